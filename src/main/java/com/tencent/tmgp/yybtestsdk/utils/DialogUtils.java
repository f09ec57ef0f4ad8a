/*
 * Shows a dialog through its owner activity, refusing when the dialog or owner is missing or the
 * activity is finishing, and queuing show() on the decor view rather than calling it directly.
 */
package com.tencent.tmgp.yybtestsdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

public class DialogUtils {

    private static final String TAG = "DialogUtils";

    private DialogUtils() {
    }

    public static boolean showSelf(final Dialog dialog) {
        if (dialog == null) {
            return false;
        }
        final Activity act = dialog.getOwnerActivity();
        if (act == null) {
            Log.e(TAG, "act is null");
            return false;
        }
        if (act.isFinishing()) {
            Log.e(TAG, "activity is finishing");
            return false;
        }
        try {
            act.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the view's thread, so a true return only means the call was
                    // queued.
                    dialog.show();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "showSelf error " + e.getLocalizedMessage());
            return false;
        }
        return true;
    }
}
