/*
 * Drives QQ login through the Tencent SDK, then fetches the logged-in user's profile. A static
 * Tencent instance and one static listener keep state between calls. login stores the caller's
 * callback and starts the SDK flow. The SDK answers mListener, either directly or through
 * onActivityResultData. On success the listener stores the token and openid on the Tencent
 * instance. getUserInfo builds its request from that stored token, so it belongs after a
 * successful login.
 */
package com.drarorel.client.module.thirdlogin.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lanvarix.utils.library.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class QQLoginEngine {

	/**
	 * Created by init and read by login, isSupportSSOLogin, getUserInfo and the listener, so init
	 * or login must run before the others.
	 */
	private static Tencent mTencent;

	/**
	 * Holds the callback of the latest login call; each new login replaces it, so only the most
	 * recent caller gets results.
	 */
	private static ThirdLoginEngine.ILoginCallBack mCallBack;

	/**
	 * Shared by login and onActivityResultData; each SDK outcome becomes one loginSuccess or
	 * loginFailure call when a callback is set.
	 */
	private static IUiListener mListener = new IUiListener() {
		@Override
		public void onError(UiError uiError) {
			if (mCallBack != null) {
				mCallBack.loginFailure("error" + uiError);
			}
		}

		@Override
		public void onComplete(Object response) {
			// The cast throws if response is not a JSONObject, and getString throws on a missing key.
			// Both cases end in the catch and are reported as loginFailure.
			try {
				JSONObject json = (JSONObject) response;
				String token = json.getString("access_token");
				String expires = json.getString("expires_in");
				String openId = json.getString("openid");

				// All three values must be non-empty; storing them on the Tencent instance is what
				// gives getUserInfo a usable token later.
				if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
					mTencent.setAccessToken(token, expires);
					mTencent.setOpenId(openId);
					if (mCallBack != null) {
						mCallBack.loginSuccess(openId);
					}
				} else {
					if (mCallBack != null) {
						mCallBack.loginFailure("openid is empty");
					}
				}
			} catch (Exception e) {
				if (mCallBack != null) {
					mCallBack.loginFailure("exception" + e);
				}
			}
		}

		@Override
		public void onCancel() {
			if (mCallBack != null) {
				mCallBack.loginFailure("cancel");
			}
		}
	};

	public static void init(Context context) {
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
	}

	public static void login(Activity activity, ThirdLoginEngine.ILoginCallBack callBack) {
		// Lazy init lets login work without an earlier init call, using the activity as the
		// context.
		if (mTencent == null) init(activity);
		// Without SSO support the callback is not stored and no login result is reported; only a
		// toast notice is shown.
		if (isSupportSSOLogin(activity)) {
			mCallBack = callBack;
			// A still-valid session is logged out first, so every call runs a fresh login and
			// reports the openid it returns.
			if (!mTencent.isSessionValid()) {
				mTencent.login(activity, "all", mListener);
			} else {
				mTencent.logout(activity);
				mTencent.login(activity, "all", mListener);
			}
		} else {
			ToastUtils.notice(activity, "未安装手机QQ");
		}
	}

	public static boolean isSupportSSOLogin(Activity activity) {
		return mTencent.isSupportSSOLogin(activity);
	}

	public static void getUserInfo(Activity activity, String mScope, ThirdLoginEngine.IUserInfoCallBack callBack) {
		// Takes the token that a successful login stored on the shared instance.
		UserInfo info = new UserInfo(activity, mTencent.getQQToken());
		info.getUserInfo(new BaseUIListener(activity, mScope, callBack));
	}

	/**
	 * Relays SDK profile callbacks to its Handler, whose handleMessage calls the user-info
	 * callback on the handler's thread.
	 */
	static class BaseUIListener implements IUiListener {

		private static final int ON_COMPLETE = 0;

		@SuppressWarnings("all")
		private static final int ON_ERROR = 1;

		@SuppressWarnings("all")
		private static final int ON_CANCEL = 2;

		private Context mContext;
		private String mScope;
		private ThirdLoginEngine.IUserInfoCallBack mCallBack;
		/**
		 * Set by cancel; after that, incoming SDK callbacks are dropped and nothing is posted.
		 */
		private boolean mIsCaneled;

		/**
		 * A Handler made with no arguments binds to the looper of the thread that builds this
		 * listener.
		 */
		private android.os.Handler mHandler = new android.os.Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case ON_COMPLETE:
						JSONObject response = (JSONObject) msg.obj;
						Log.d("sam", "user info " + response);
						try {
							// The figureurl_qq_2 value becomes the avatar URL; a missing key here
							// or for nickname throws JSONException, reported as a failure.
							String s = (response.getString("figureurl_qq_2") == null) ? "" : response.getString("figureurl_qq_2");
							String nickName = response.getString("nickname");
							if (mCallBack != null) {
								mCallBack.loadUserInfoSuccess(s, nickName);
							}
						} catch (JSONException e) {
							if (mCallBack != null) {
								mCallBack.loadUserInfoFailure("exception " + e);
							}
						}
						break;
					case ON_ERROR:
						UiError e = (UiError) msg.obj;
						if (mCallBack != null) {
							mCallBack.loadUserInfoFailure("error " + e);
						}
						break;
					case ON_CANCEL:
						if (mCallBack != null) {
							mCallBack.loadUserInfoFailure("cancel ");
						}
						break;
				}
			}
		};

		public BaseUIListener(Context mContext, String mScope, ThirdLoginEngine.IUserInfoCallBack callBack) {
			this.mContext = mContext;
			this.mScope = mScope;
			this.mCallBack = callBack;
		}

		public void cancel() {
			this.mIsCaneled = true;
		}

		/**
		 * ---------------------------- Callback ------------------------------
		 */

		@Override
		public void onComplete(Object response) {
			if (!mIsCaneled) {
				// obtainMessage takes a pooled Message already targeted at mHandler, so
				// sendMessage delivers it to handleMessage above.
				Message msg = mHandler.obtainMessage();
				msg.what = ON_COMPLETE;
				msg.obj = response;
				mHandler.sendMessage(msg);
			}
		}

		@Override
		public void onError(UiError e) {
			if (!mIsCaneled) {
				Message msg = mHandler.obtainMessage();
				msg.what = ON_ERROR;
				msg.obj = e;
				mHandler.sendMessage(msg);
			}
		}

		@Override
		public void onCancel() {
			if (!mIsCaneled) {
				Message msg = mHandler.obtainMessage();
				msg.what = ON_CANCEL;
				mHandler.sendMessage(msg);
			}
		}

		/**
		 * ------------------------- SET/GET ---------------------------
		 */

		public Context getmContext() {
			return mContext;
		}

		public void setmContext(Context mContext) {
			this.mContext = mContext;
		}

	}

	/**
	 * The activity's onActivityResult must forward here so the SDK can hand the login result to
	 * mListener; other request codes are ignored.
	 */
	public static void onActivityResultData(int requestCode, int resultCode, Intent data) {
		// 11101: request code of the QQ login activity
		if (requestCode == 11101) {
			Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
		}
	}

}
