package com.gardator.xinm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * An ad channel: interstitial, banner and reward-video ads, each reported to its AdCallback, and
 * the activity's lifecycle.
 */
public interface MchGGinterface {
	void appInit(Application context);

	void activityInit(Activity context);

	void showInterstitialAd(AdCallback callback);

	void showBannerAd(AdCallback callback);

	void showRewardVideoAd(AdCallback callback);

	void preloadSping();

	boolean isSpingReady();

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
