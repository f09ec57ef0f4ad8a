/*
 * Stand-in for the YSDK sign-in and billing service, which cannot be had here: only the members
 * the channel code calls, so that it can run. Not the service itself.
 */
package com.tencent.ysdk.module.antiaddiction.model;

/**
 * An anti-addiction notice: ret 0 is one to show; type says whether it only informs the player or
 * tells them to leave.
 */
public class AntiAddictRet {
    public static final int TYPE_TIPS = 1;
    public static final int TYPE_LOGOUT = 2;

    public int ret;
    public int type = TYPE_TIPS;
    public String title = "";
    public String content = "";
}
