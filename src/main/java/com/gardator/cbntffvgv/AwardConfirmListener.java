/*
 * Dialog click handler that sets the shared manager's isaward flag to true and then starts
 * RequestPermActivity from the stored activity. The flag is written before the launch, so code in
 * the new activity sees it already set.
 */
package com.gardator.cbntffvgv;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.gardator.RequestPermActivity;

class AwardConfirmListener implements DialogInterface.OnClickListener {
    private final Activity actContext;
    private final ChSdkManager manager;

    AwardConfirmListener(ChSdkManager manager, Activity actContext) {
        this.manager = manager;
        this.actContext = actContext;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.manager.isaward = true;
        // The intent targets the application context but is started through the activity, so it
        // joins the activity's task.
        Intent in = new Intent(this.actContext.getApplicationContext(), RequestPermActivity.class);
        this.actContext.startActivity(in);
    }
}
