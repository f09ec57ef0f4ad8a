/*
 * Stand-in for the YSDK sign-in and billing service, which cannot be had here: only the members
 * the channel code calls, so that it can run. Not the service itself. It signs every login in with
 * a new open id and answers every payment unpaid; the set... and send... calls are a test's own,
 * for what only the service decides or sends.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Map;
import java.util.UUID;

public class YSDKApi {
    static final int PAY_STATE_FAILED = -1;

    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static AntiRegisterWindowCloseListener registerWindowCloseListener;
    private static UserLoginRet loginRecord;
    private static int nextLoginFlag;
    private static PayRet nextPayRet;

    /** The last order buyGoods was given, as the service receives it. */
    public static PayItem lastPayItem;
    public static byte[] lastAppResData;

    private YSDKApi() {
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(boolean autoLogin) {
        loginRecord = null;
    }

    /** The stand-in starts no activity on a wake-up. */
    public static void setMainActivity(String activityName) {
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        registerWindowCloseListener = listener;
    }

    public static void login(final ePlatform platform) {
        final UserLoginRet ret = new UserLoginRet();
        ret.flag = nextLoginFlag;
        ret.platform = platform;
        nextLoginFlag = 0;
        if (ret.flag == 0) {
            ret.open_id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            loginRecord = ret;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (userListener != null) {
                    userListener.OnLoginNotify(ret);
                }
            }
        });
    }

    public static void logout() {
        loginRecord = null;
    }

    public static boolean isVisitorState() {
        return false;
    }

    public static void buyGoods(boolean isCanChange, String zoneId, PayItem item, String appKey,
            byte[] appResData, String midasExt, String ysdkExt, final PayListener listener) {
        lastPayItem = item;
        lastAppResData = appResData;
        final PayRet ret;
        if (nextPayRet != null) {
            ret = nextPayRet;
            nextPayRet = null;
        } else {
            ret = new PayRet();
            ret.payState = PAY_STATE_FAILED;
            ret.msg = "unpaid";
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.OnPayNotify(ret);
            }
        });
    }

    /** Roles are not recorded by the stand-in. */
    public static void reportGameRoleInfo(String zoneId, String zoneName, String roleId,
            String roleName, int fight, int level, int vipLevel, Map<String, String> ext) {
    }

    /** Play-time limits are the service's; the stand-in only sends what a test asks for. */
    public static void setAntiAddictGameStart() {
    }

    public static void setAntiAddictGameEnd() {
    }

    /** Wake-ups from the platforms' apps do not happen here. */
    public static void handleIntent(Intent intent) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // A test's own calls, for what only the service decides or sends.

    public static boolean isLoggedIn() {
        return loginRecord != null;
    }

    public static void setNextLoginFlag(int flag) {
        nextLoginFlag = flag;
    }

    public static void setNextPayResult(int ret, int payState) {
        nextPayRet = new PayRet();
        nextPayRet.ret = ret;
        nextPayRet.payState = payState;
    }

    public static void sendWakeup(int flag) {
        final WakeupRet ret = new WakeupRet();
        ret.flag = flag;
        if (loginRecord != null) {
            ret.platform = loginRecord.platform;
            ret.open_id = loginRecord.open_id;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                userListener.OnWakeupNotify(ret);
            }
        });
    }

    public static void sendAntiAddictNotice(final AntiAddictRet ret, final boolean loginLimit) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (loginLimit) {
                    antiAddictListener.onLoginLimitNotify(ret);
                } else {
                    antiAddictListener.onTimeLimitNotify(ret);
                }
            }
        });
    }

    public static void closeRegisterWindow() {
        onMain(new Runnable() {
            @Override
            public void run() {
                registerWindowCloseListener.onWindowClose();
            }
        });
    }
}
