package com.gardator.xinm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * A login-and-pay channel: set up once per application and per activity, then paid through and
 * handed the activity's lifecycle.
 */
public interface ChannelInterface {
	void appInit(Application context);

	void activityInit(Activity context);

	void mcpay(int id, float price, String goodName, PayListener payListener);

	void more();

	void exit(ExitListener exitListener);

	void doQuery(PayListener payListener);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
