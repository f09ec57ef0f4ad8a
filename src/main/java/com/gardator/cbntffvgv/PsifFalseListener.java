/*
 * Behaves exactly like PsifFalseClickListener: on any button it reports the stored order id
 * through onFalse.
 */
package com.gardator.cbntffvgv;

import android.content.DialogInterface;

import com.gardator.xinm.PayListener;

class PsifFalseListener implements DialogInterface.OnClickListener {

    private final PayListener psif;
    private final int id;

    PsifFalseListener(PayListener psif, int id) {
        this.psif = psif;
        this.id = id;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.psif.onFalse(this.id);
    }
}
