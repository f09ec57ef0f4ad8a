/*
 * Stand-in for the GDT ad service, which cannot be had here: only the members the ad code calls,
 * so that it can run. Not the service itself.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * The banner is a view: once its ad is in it shows a plain orange placeholder, and a click on it
 * is the ad's click.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed) {
                    UnifiedBannerView.this.listener.onADClicked();
                }
            }
        });
    }

    /** The stand-in serves one ad and does not refresh it. */
    public void setRefresh(int seconds) {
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
                setBackgroundColor(Color.rgb(255, 140, 0));
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
