/*
 * Signs in through the Weibo SDK's SSO flow and later loads the user's profile. login builds an
 * AuthInfo and SsoHandler and keeps them, with the activity, in static fields. onActivityResult
 * passes the matching result to the SsoHandler, which calls AuthListener. AuthListener parses the
 * token, creates the UsersAPI client that getUserInfo uses, reports the uid and stores valid
 * tokens. getUserInfo therefore needs a completed authorization, and a newer login replaces the
 * stored activity and handler.
 */
package com.drarorel.client.module.thirdlogin.engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarorel.client.module.sina.AccessTokenKeeper;
import com.drarorel.client.module.sina.UsersAPI;
import com.drarorel.client.module.sina.model.User;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.Constant;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class SinaLoginEngine {

	/**
	 * Activity of the latest login; AuthListener uses it for the UsersAPI client, the cancel toast
	 * and token storage.
	 */
	private static Activity mActivity;

	/**
	 * 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能
	 */
	private static Oauth2AccessToken mAccessToken;

	private static AuthInfo mAuthInfo;

	/**
	 * Created only in AuthListener.onComplete, so it exists only after an authorization has
	 * completed.
	 */
	private static UsersAPI usersAPI;

	/**
	 * SSO 授权认证实例
	 */
	private static SsoHandler mSsoHandler;


	public static void login(Activity activity, ThirdLoginEngine.ILoginCallBack callBack) {

		mActivity = activity;

		// Permission scopes requested during authorization, given as one comma-separated list.
		mAuthInfo = new AuthInfo(activity, "YOUR_SINA_APP_KEY", Constant.REDIRECT_URL,
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");

		mSsoHandler = new SsoHandler(activity, mAuthInfo);

		// The listener holds the caller's callback itself, unlike the activity, which is shared
		// static state.
		mSsoHandler.authorize(new AuthListener(callBack));

	}

	public static void getUserInfo(String uid, ThirdLoginEngine.IUserInfoCallBack callBack) {
		// The uid must be a decimal number; a non-numeric value makes Long.parseLong throw
		// NumberFormatException here instead of reaching the callback.
		usersAPI.show(Long.parseLong(uid), new SinaRequestListener(callBack));
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		//SSO 授权回调，重要：发起 SSO登陆的 Activity必须重写 onActivityResult
		if (32973 == requestCode && mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	static class AuthListener implements WeiboAuthListener {

		private ThirdLoginEngine.ILoginCallBack mCallBack;

		public AuthListener(ThirdLoginEngine.ILoginCallBack callBack) {
			this.mCallBack = callBack;
		}

		@Override
		public void onComplete(Bundle values) {
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			usersAPI = new UsersAPI(mActivity, "YOUR_SINA_APP_KEY", mAccessToken);

			// The uid is reported before the session check, so a login can be reported as
			// successful even when its token is not valid and is not saved.
			String uid = mAccessToken.getUid();

			if (!XString.isEmpty(uid)) {
				if (mCallBack != null) {
					mCallBack.loginSuccess(uid);
				}
			} else {
				if (mCallBack != null) {
					mCallBack.loginFailure("uid is empty");
				}
			}

			// Only a valid session is written to storage; the callback has already fired either
			// way.
			if (mAccessToken.isSessionValid()) {
				// 保存 Token
				AccessTokenKeeper.writeAccessToken(mActivity, mAccessToken);
			}
		}

		@Override
		public void onCancel() {
			Toast.makeText(mActivity, "取消授权", Toast.LENGTH_LONG).show();
			if (mCallBack != null) {
				mCallBack.loginFailure("sina author cancel");
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			if (mCallBack != null) {
				mCallBack.loginFailure("sina login exception");
			}
		}
	}


	/**
	 * Parses the users API JSON reply into a User and reports its high-resolution avatar and name.
	 */
	private static class SinaRequestListener implements RequestListener {

		ThirdLoginEngine.IUserInfoCallBack mCallBack;

		public SinaRequestListener(ThirdLoginEngine.IUserInfoCallBack callBack) {
			this.mCallBack = callBack;
		}

		@Override
		public void onComplete(String res) {
			// An empty or null reply counts as a failure; a null avatar_hd becomes an empty
			// string, so the callback never gets a null icon.
			if (!TextUtils.isEmpty(res)) {
				// 调用 User#parse 将JSON串解析成User对象
				User user = User.parse(res);
				Logger.e("获取的用户信息为：" + res.toString());
				String s = (user.avatar_hd == null) ? "" : user.avatar_hd;
				String nickName = user.name;
				if (mCallBack != null) {
					mCallBack.loadUserInfoSuccess(s, nickName);
				}
			} else {
				if (mCallBack != null) {
					mCallBack.loadUserInfoFailure("user info is empty");
				}
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Logger.e("获取用户信息过程中出现异常" + e.toString());
			if (mCallBack != null) {
				mCallBack.loadUserInfoFailure("出现异常 " + e);
			}
		}
	}

}
