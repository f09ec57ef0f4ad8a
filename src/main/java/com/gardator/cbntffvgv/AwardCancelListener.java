/*
 * Dialog click handler that sets the shared ChSdkManager's isaward flag to false, whichever button
 * index it receives.
 */
package com.gardator.cbntffvgv;

import android.content.DialogInterface;

class AwardCancelListener implements DialogInterface.OnClickListener {
    AwardCancelListener(ChSdkManager manager) {
        this.manager = manager;
    }

    private final ChSdkManager manager;

    public void onClick(DialogInterface dialog, int which) {
        this.manager.isaward = false;
    }
}
