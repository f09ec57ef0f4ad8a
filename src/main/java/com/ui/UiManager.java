package com.ui;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Holds the game's activity and the kit's shared state.
 */
public class UiManager {
	static UiManager instance;
	Activity activity;
	public boolean dialogLibaoShow;

	public static UiManager getInstance() {
		if (instance == null) {
			instance = new UiManager();
		}
		return instance;
	}

	/**
	 * Sets MyCanvasView's screen size and scale from the activity's display, as a new
	 * MyCanvasView would, so buttons and fonts made before the first canvas are scaled.
	 */
	public void uiInit(Activity activity) {
		this.activity = activity;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		MyCanvasView.screenWidth = dm.widthPixels;
		MyCanvasView.screenHeight = dm.heightPixels;
		MyCanvasView.setWH(MyCanvasView.mnwidth, MyCanvasView.mnheight);
	}
}
