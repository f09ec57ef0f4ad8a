/*
 * Dialog click handler that uses SPUtil to store the order id under LDID and set LDIDB to true. It
 * then shows a toast and ends the process after 3000 ms. The toast tells the player the game will
 * exit in 3 seconds and asks them to re-enter and check whether the item arrived.
 */
package com.gardator.cbntffvgv;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.gardator.util.SPUtil;

class SaveIdAndExitListener implements DialogInterface.OnClickListener {
    private final ChSdkManager manager;
    private final int id;

    SaveIdAndExitListener(ChSdkManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    public void onClick(DialogInterface dialog, int which) {
        SPUtil.putValue(this.manager.context, "LDID", this.id);
        SPUtil.putValue(this.manager.context, "LDIDB", true);
        Toast.makeText(this.manager.context, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
        // Handler() needs a Looper on the thread that handles the click.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                System.exit(0);
            }
        }, 3000L);
    }
}
