package com.gardator.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the game's activities so that exit can finish them all before the process ends.
 */
public class ExitManager {
	private static ExitManager instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ExitManager getInstance() {
		if (instance == null) {
			instance = new ExitManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
