/*
 * Implements ChotInterface with empty bodies. Every payment, exit, lifecycle and ad method accepts
 * its arguments and returns without calling any PayListener, ExitListener or AdCallback, so
 * callers waiting on them receive nothing.
 */
package com.gardator.sdkadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.gardator.xinm.AdCallback;
import com.gardator.xinm.ChotInterface;
import com.gardator.xinm.ExitListener;
import com.gardator.xinm.PayListener;
import com.gardator.xinm.ReturnCallback;

public class ChotSdkAdapter implements ChotInterface {
	@Override
	public void appInit(Application context) {}

	@Override
	public void activityInit(Activity context) {}

	@Override
	public void mcpay(int PayPrice, float showPrice, String goodName,
			final PayListener payListener) {
	}

	@Override
	public void more() {
	}

	@Override
	public void exit(ExitListener exitListener) {
	}

	@Override
	public void doQuery(PayListener payListener) {
	}


	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onNewIntentInvoked(Intent intent) {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * getMessage likewise never invokes the ReturnCallback. The native, banner-hiding and splash
	 * methods below are also empty.
	 */
	public void getMessage(String message, ReturnCallback callback) {
		
	}

	@Override
	public void showInterstitialAd(AdCallback callback) {
		
	}

	@Override
	public void showBannerAd(AdCallback callback) {
	}

	@Override
	public void showRewardVideoAd(AdCallback callback) {
	}

	public void nativeCpingObg(int x, int y, int size,
			AdCallback adCallback) {
		
	}

	public void hideNativeCpingObg() {
		
	}

	public void hideHengfObg() {
		
	}

	public void fsSpingObj(AdCallback adCallback) {
		
	}

	@Override
	public void preloadSping() {
		
	}

	@Override
	public boolean isSpingReady() {
		// Reports splash as never ready, the opposite of ChggManager, whose version always returns
		// true.
		return false;
	}
}
