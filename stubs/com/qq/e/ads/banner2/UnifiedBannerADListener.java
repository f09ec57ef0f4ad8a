/*
 * Stand-in for the GDT ad service, which cannot be had here: only the members the ad code calls,
 * so that it can run. Not the service itself.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
