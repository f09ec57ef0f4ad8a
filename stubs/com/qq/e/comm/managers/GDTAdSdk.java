/*
 * Stand-in for the GDT ad service, which cannot be had here: only the members the ad code calls,
 * so that it can run. Not the service itself.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /**
     * Why no ad can be loaded for posId, or null when one can: the SDK must be initialised with an
     * app id, and the position id must not be empty.
     */
    public static AdError checkLoad(String posId) {
        if (appId == null || appId.isEmpty()) {
            return new AdError(AdError.NOT_INITIALISED, "SDK not initialised");
        }
        if (posId == null || posId.isEmpty()) {
            return new AdError(AdError.NO_POS_ID, "empty position id");
        }
        return null;
    }

    /** Ad events reach the app on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
