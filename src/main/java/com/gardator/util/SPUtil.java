/*
 * Reads and writes values in one private SharedPreferences file, opened again from the given
 * Context on each call.
 */
package com.gardator.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The channel's stored values, in one SharedPreferences file.
 */
public class SPUtil {
	public static final String SP_NAME = "gardator_sp";

	private static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static String getValue(Context context, String key, String defaultValue) {
		return getSp(context).getString(key, defaultValue);
	}

	public static void putValue(Context context, String key, int value) {
		// apply() updates the in-memory copy at once and writes to disk in the background, so a
		// read that follows already sees the value.
		getSp(context).edit().putInt(key, value).apply();
	}

	public static void putValue(Context context, String key, boolean value) {
		getSp(context).edit().putBoolean(key, value).apply();
	}
}
