/*
 * Stand-in for the app's sign-in with the service's OAuth server (WebService.getAuthUrl and
 * getTokenUrl), a sign-in service that is not rebuilt: the app asks for no token and holds none,
 * so both calls return at once and the app goes on as without a token.
 */
package com.drarorel.client.utils.sputil;

import android.content.Context;

public class OAuthUtil {

	/** Would sign the app in with the OAuth server; the stand-in does nothing. */
	public static void initAuth(Context context) {
	}

	/** Would renew the app's token with the OAuth server; the stand-in does nothing. */
	public static void refreshAuth(Context context) {
	}
}
