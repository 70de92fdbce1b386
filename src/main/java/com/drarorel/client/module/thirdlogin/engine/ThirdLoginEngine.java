/*
 * Joins the platform sign-ins to the app's own account service. qqLogin and sinaLogin each obtain
 * a third-party id, show a progress box and ask ThirdLoginService whether that id is bound to an
 * account. A bound id is stored as the logged-in account and broadcast; an unbound id leads to
 * loading the platform avatar and opening BindThirdAccountActivity. onActivityResultData must be
 * called from the hosting activity's onActivityResult so both SDKs receive their results. The box
 * lives in the static ThirdLoginBox.mBox, is replaced on each login, and is dismissed when the
 * service call or the follow-up profile load reports back.
 */
package com.drarorel.client.module.thirdlogin.engine;

import android.app.Activity;
import android.content.Intent;

import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.module.thirdlogin.ThirdLoginService;
import com.drarorel.client.module.thirdlogin.activity.BindThirdAccountActivity;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.actionbox.ThirdLoginBox;
import com.orhanobut.logger.Logger;

public class ThirdLoginEngine {

	public static void qqLogin(Activity activity) {
		QQLoginEngine.login(activity, new ILoginCallBack() {
			@Override
			public void loginSuccess(String openId) {
				// The box appears only after the platform returns an id; a platform failure only
				// logs, so no box is left open.
				ThirdLoginBox.mBox = new ThirdLoginBox(activity).build();
				ThirdLoginBox.mBox.show();
				// Describes the QQ openid to the account service, which answers through one of
				// three callbacks.
				ThirdLoginBean bean = new ThirdLoginBean("exist", "qq", openId);
				ThirdLoginService.login(bean, new ThirdLoginService.IThirdLoginCallBack() {
					@Override
					public void loginSuccess(String uid, String openId, String userName) {

						ThirdLoginBox.mBox.dismiss();
						loginCnkiSuccess(activity,uid,openId,userName);

					}

					@Override
					public void unBindCnki(ThirdLoginBean bean) {
						// An unbound openid needs the QQ avatar for the bind screen, so the box
						// stays open until the profile load reports back.
						QQLoginEngine.getUserInfo(activity, "get_user_info", new IUserInfoCallBack() {
							@Override
							public void loadUserInfoSuccess(String headicon, String nickName) {
								toBindCnkiActivity(activity, bean, headicon);
							}

							@Override
							public void loadUserInfoFailure(String errorMsg) {
								Logger.e("sam load user Info failure " + errorMsg);
								ThirdLoginBox.mBox.dismiss();
							}
						});
					}

					@Override
					public void loginFailure(ThirdLoginBean bean) {
						Logger.e("sam login cnki account Failure");
						ThirdLoginBox.mBox.dismiss();
					}
				});
			}

			@Override
			public void loginFailure(String errorMsg) {
				Logger.e("sam login get openid failure " + errorMsg);
			}
		});
	}

	public static void sinaLogin(Activity activity) {
		SinaLoginEngine.login(activity, new ILoginCallBack() {
			@Override
			public void loginSuccess(String openId) {
				ThirdLoginBox.mBox = new ThirdLoginBox(activity).build();
				ThirdLoginBox.mBox.show();
				ThirdLoginBean bean = new ThirdLoginBean("exist", "sina", openId);
				ThirdLoginService.login(bean, new ThirdLoginService.IThirdLoginCallBack() {
					@Override
					public void loginSuccess(String uid, String openId, String userName) {
						ThirdLoginBox.mBox.dismiss();
						loginCnkiSuccess(activity, uid, openId, userName);
					}

					@Override
					public void unBindCnki(ThirdLoginBean bean) {
						// Looks up the Weibo profile by the bean's third-party id, which
						// SinaLoginEngine parses as a number.
						SinaLoginEngine.getUserInfo(bean.getThirdOpenID(), new IUserInfoCallBack() {
							@Override
							public void loadUserInfoSuccess(String headIcon, String nickName) {
								toBindCnkiActivity(activity, bean, headIcon);
							}

							@Override
							public void loadUserInfoFailure(String errorMsg) {
								Logger.e("sam login load user info failure " + errorMsg);
								ThirdLoginBox.mBox.dismiss();
							}
						});
					}

					@Override
					public void loginFailure(ThirdLoginBean bean) {
						Logger.e("sam login cnki account failure ");
						ThirdLoginBox.mBox.dismiss();
					}
				});
			}

			@Override
			public void loginFailure(String errorMsg) {
				Logger.e("sam login get openid failure " + errorMsg);
			}
		});
	}

	/**
	 * Each engine filters by its own request code, so the same result can be passed to both.
	 */
	public static void onActivityResultData(int requestCode, int resultCode, Intent data) {
		QQLoginEngine.onActivityResultData(requestCode, resultCode, data);
		SinaLoginEngine.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reports a platform sign-in: the QQ openid or Weibo uid on success, or an error text.
	 */
	public interface ILoginCallBack {

		void loginSuccess(String openId);

		void loginFailure(String errorMsg);
	}

	public interface IUserInfoCallBack {

		void loadUserInfoSuccess(String headIcon, String nickName);

		void loadUserInfoFailure(String errorMsg);
	}

	/**
	 * Only the avatar is stored in the bean, not the nickname; the bean travels to the bind screen
	 * under the "ThirdLoginBean" key, and its result returns to this activity's onActivityResult
	 * with request code 999.
	 */
	private static void toBindCnkiActivity(Activity activity, ThirdLoginBean bean, String headicon) {
		bean.setIcon(headicon);
		Intent intent = new Intent(activity, BindThirdAccountActivity.class);
		intent.putExtra("ThirdLoginBean", bean);
		activity.startActivityForResult(intent, 999);
		ThirdLoginBox.mBox.dismiss();
	}

	/**
	 * Records the third-party session as the logged-in user with an empty password, adds the name
	 * to the saved account table, and broadcasts the avatar and login changes.
	 */
	private static void loginCnkiSuccess(Activity activity, String uid, String openId, String userName) {
		AccountPrefs.setLoginUserName(userName);
		AccountPrefs.setLoginPassWord("");
		AccountPrefs.setLoginUid(uid);
		AccountPrefs.setOpenId(openId);
		AccountBean accountBean = new AccountBean(userName, null);
		AcounTable.getInstance(activity).insertAccount(accountBean);
		BroadCastSender.sendAccountAvatarAction(activity);
		BroadCastSender.sendLoginSuccessAction(activity);
		ThirdLoginBox.mBox.dismiss();
	}
}
