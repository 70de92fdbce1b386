/*
 * Writes a message to the Android info log, but only when the local isShow flag is true.
 */
package com.drarorel.client.utils;

import android.util.Log;

public class LogUtil {

		public static void show(String log)
		{
			boolean isShow = false;
			if(isShow)
			{
				Log.i("info",log);
			}
		}

}
