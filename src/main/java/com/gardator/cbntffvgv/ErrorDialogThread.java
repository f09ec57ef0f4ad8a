/*
 * Shows a non-cancellable error dialog from a fresh background thread; its only button ends the
 * process. The thread prepares its own Looper so the dialog and its handlers can be created off
 * the main thread. It then loops to keep the dialog responsive.
 */
package com.gardator.cbntffvgv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;

class ErrorDialogThread extends Thread {
    ErrorDialogThread(ChSdkManager manager, final String msg) {
        this.manager = manager;
        this.msg = msg;
    }

    final private ChSdkManager manager;
    final private String msg;

    public void run() {
        // Must come before building the dialog, because this new thread has no Looper yet.
        Looper.prepare();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.manager.context);
        builder.setTitle("程序出错啦:").setMessage(this.msg)
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        System.exit(0);
                    }
                });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        alert.show();
        // Blocks this thread while the dialog is shown; pressing the button ends the process.
        Looper.loop();
    }
}
