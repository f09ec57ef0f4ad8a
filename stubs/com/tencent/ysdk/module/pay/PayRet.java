/*
 * Stand-in for the YSDK sign-in and billing service, which cannot be had here: only the members
 * the channel code calls, so that it can run. Not the service itself.
 */
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int payState;
    public String msg = "";

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", payState=" + payState + ", msg=" + msg + "}";
    }
}
