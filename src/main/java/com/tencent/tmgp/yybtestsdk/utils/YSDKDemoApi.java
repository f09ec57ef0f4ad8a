/*
 * Shows YSDK anti-addiction notices as a modal dialog on whichever activity sActivityRef holds,
 * and logs out through YSDKApi.
 */
package com.tencent.tmgp.yybtestsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.lang.ref.WeakReference;

public class YSDKDemoApi {

    /**
     * The reference is public and weak; if the field is null or the activity has been collected,
     * executeInstruction returns without showing anything.
     */
    public static WeakReference<Activity> sActivityRef;

    private YSDKDemoApi() {
    }

    /**
     * Shows an anti-addiction notice on the current activity. A notice that tells the player to
     * leave logs them out when its button is pressed.
     */
    public static void executeInstruction(final AntiAddictRet ret) {
        Activity activity = sActivityRef == null ? null : sActivityRef.get();
        if (activity == null) {
            return;
        }
        // The dialog is not cancelable, so back or an outside tap cannot close the notice; only
        // the button can, and pressing it also dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(ret.title)
                .setMessage(ret.content)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any other type just closes the dialog and leaves the player logged in.
                        if (ret.type == AntiAddictRet.TYPE_LOGOUT) {
                            userLogout();
                        }
                    }
                })
                .create();
        dialog.setOwnerActivity(activity);
        DialogUtils.showSelf(dialog);
    }

    public static void userLogout() {
        YSDKApi.logout();
    }
}
