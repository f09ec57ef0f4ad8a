/*
 * Stand-in for the YSDK sign-in and billing service, which cannot be had here: only the members
 * the channel code calls, so that it can run. Not the service itself.
 */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
    public int flag;
}
