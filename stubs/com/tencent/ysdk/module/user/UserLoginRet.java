/*
 * Stand-in for the YSDK sign-in and billing service, which cannot be had here: only the members
 * the channel code calls, so that it can run. Not the service itself.
 */
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

public class UserLoginRet {
    public int flag;
    public String msg = "";
    public ePlatform platform;
    public String open_id = "";

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", msg=" + msg + ", platform=" + platform
                + ", open_id=" + open_id + "}";
    }
}
