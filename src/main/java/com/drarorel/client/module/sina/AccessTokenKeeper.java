/*
 * Saves a Weibo OAuth token into a private SharedPreferences file under three keys; a null context
 * or token writes nothing.
 */
package com.drarorel.client.module.sina;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo sign-in (uid, token and expiry) in the app's preferences.
 */
public class AccessTokenKeeper {

	/**
	 * Any code that reads the token back must use this file name and the keys below.
	 */
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		if (context == null || token == null) {
			return;
		}
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("uid", token.getUid());
		editor.putString("access_token", token.getToken());
		editor.putLong("expires_in", token.getExpiresTime());
		// apply saves to disk in the background, while reads in this process see the new values at
		// once.
		editor.apply();
	}
}
