package com.drarorel.client.utils.log;

import android.util.Log;

/**
 * Tagged log lines of the older screens, written to android.util.Log.
 */
public class DebugLog {

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
