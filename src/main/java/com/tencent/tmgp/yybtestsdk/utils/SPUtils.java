/*
 * Stores and reads boolean flags in one private preferences file, caching the SharedPreferences
 * instance in a static field on first use so later calls ignore the context they pass.
 */
package com.tencent.tmgp.yybtestsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static final String KEY_LOGIN_ACTIVITY_MODE = "KEY_LOGIN_ACTIVITY_MODE";

    public static final String KEY_PRIVACY = "KEY_PRIVACY";

    public static final String KEY_YSDK_SUPPORT_NOTCH = "KEY_YSDK_SUPPORT_NOTCH";

    public static final String KEY_APP_IS_SUPPORT_NOTCH = "KEY_APP_IS_SUPPORT_NOTCH";


    private static final String SP_NAME = "demo_sp_data";

    private SPUtils() {
    }

    private static SharedPreferences sSp;

    private static SharedPreferences getSp(Context context) {
        if (sSp != null) {
            return sSp;
        }
        sSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sSp;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk asynchronously, so a write failure is not reported to the caller,
        // while the in-memory value is visible to getBoolean at once.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getSp(context).getBoolean(key, defaultValue);
    }
}
