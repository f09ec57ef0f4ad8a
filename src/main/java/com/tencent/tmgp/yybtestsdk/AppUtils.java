package com.tencent.tmgp.yybtestsdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AppUtils {

    private static WeakReference<Activity> sCurrentActivity;

    private AppUtils() {
    }

    /**
     * Keeps the activity the game is on now, without holding it past its life.
     */
    public static void updateActivity(Activity activity) {
        sCurrentActivity = new WeakReference<Activity>(activity);
    }
}
