/*
 * Stand-in for the GDT ad service, which cannot be had here: only the members the ad code calls,
 * so that it can run. Not the service itself.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean shown;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        final AdError error = GDTAdSdk.checkLoad(posId);
        GDTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    /**
     * Nothing is drawn here, unlike the GDT SDK, which shows the interstitial over the activity;
     * only the opened and exposure callbacks are posted.
     */
    public void show() {
        GDTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                shown = true;
                listener.onADOpened();
                listener.onADExposure();
            }
        });
    }

    public void close() {
        if (shown && !destroyed) {
            shown = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
