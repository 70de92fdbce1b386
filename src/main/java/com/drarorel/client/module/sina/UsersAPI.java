package com.drarorel.client.module.sina;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Asks Weibo for a signed-in user's profile. Weibo's sign-in service is not part of this build
 * (its SDK is a stand-in), so no profile can be fetched: show reports a WeiboException to the
 * listener.
 */
public class UsersAPI {

	private final Oauth2AccessToken accessToken;

	public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public void show(long uid, RequestListener listener) {
		if (listener != null) {
			listener.onWeiboException(new WeiboException("Weibo user service unavailable"));
		}
	}
}
