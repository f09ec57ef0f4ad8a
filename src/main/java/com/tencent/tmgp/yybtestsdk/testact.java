/*
 * Builds both channel managers on launch, registers with ExitManager and starts login. It forwards
 * its lifecycle and activity results to the pay manager only; the ad manager gets setup calls but
 * no lifecycle events.
 */
package com.tencent.tmgp.yybtestsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gardator.cbntffvgv.ChSdkManager;
import com.gardator.mmgytmt.ChggManager;
import com.gardator.util.ExitManager;
import com.ui.Callback;

/**
 * The launcher and the game's main activity: sets up the login-and-pay and ad channels, hands its
 * lifecycle on, and shows the login view. A game begins in the login callback.
 */
public class testact extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Application setup comes before the calls that take this activity, and the ad manager
        // below follows the same order, with onlyInit last.
        ChSdkManager sdk = ChSdkManager.getInstance();
        sdk.appInit(getApplication());
        sdk.requestActivityOncreate(this);
        sdk.activityInit(this);
        ChggManager gg = ChggManager.getInstance();
        gg.appInit(getApplication());
        gg.activityInit(this);
        gg.onlyInit(this);
        // Registered so that ExitManager.exit can finish this activity along with the others it
        // holds.
        ExitManager.getInstance().addActivity(this);
        sdk.login(this, new Callback() {
            @Override
            public void doCallBack() {
                // The tests detect this callback by the testact log tag, so changing the tag
                // breaks them.
                Log.i("testact", "the player is in");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only onResume and onPause hand the activity over; the other lifecycle calls pass
        // nothing, or only the intent or the result.
        ChSdkManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChSdkManager.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChSdkManager.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ChSdkManager.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChSdkManager.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ChSdkManager.getInstance().onNewIntentInvoked(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChSdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
