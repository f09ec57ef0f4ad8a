/*
 * Dialog click handler tied to one order id. On any button it reports that id to the given
 * PayListener as cancelled.
 */
package com.gardator.cbntffvgv;

import android.content.DialogInterface;

import com.gardator.xinm.PayListener;

class PsifCancelListener implements DialogInterface.OnClickListener {
    private final PayListener psif;
    private final int id;

    PsifCancelListener(PayListener psif, int id) {
        this.psif = psif;
        this.id = id;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.psif.onCancel(this.id);
    }
}
