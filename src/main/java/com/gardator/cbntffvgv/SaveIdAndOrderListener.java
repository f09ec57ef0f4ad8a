/*
 * Dialog click handler that uses SPUtil to record the order id under LDID with LDIDB set to true.
 * It then has the manager replay its last purchase through doOrder. The id stored here comes from
 * this listener, not from the replayed order.
 */
package com.gardator.cbntffvgv;

import android.content.DialogInterface;

import com.gardator.util.SPUtil;

class SaveIdAndOrderListener implements DialogInterface.OnClickListener {
    private final ChSdkManager manager;
    private final int id;

    SaveIdAndOrderListener(ChSdkManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    public void onClick(DialogInterface dialog, int which) {
        SPUtil.putValue(this.manager.context, "LDID", this.id);
        SPUtil.putValue(this.manager.context, "LDIDB", true);
        this.manager.doOrder();
    }
}
