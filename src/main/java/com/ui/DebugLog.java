/*
 * Writes a message to the Android log at info level; the context argument is ignored.
 */
package com.ui;

import android.content.Context;
import android.util.Log;

public class DebugLog {

	public DebugLog() {
	}

	public static void log(Context context, String msg) {
		Log.i("oppoprint", msg);
		
	}
	
}
