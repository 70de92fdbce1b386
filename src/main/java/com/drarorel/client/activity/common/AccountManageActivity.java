/*
 * Account management screen: it loads the saved accounts from the local account table into a list
 * adapter, shows the current user's avatar from its file on disk, and lets the user switch, delete
 * or sign out of accounts. The visibility of the exit-account view doubles as the mode flag. While
 * it is visible, list taps switch accounts. While it is hidden, the adapter is in delete mode and
 * reports deletions back through deleteUser. Switching logs the current user out, posts a login
 * request and, on success, saves the new credentials and broadcasts the change. A new avatar goes
 * camera or gallery, then crop, then a forced cache reload.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.UserIconAdapter;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.BitMapTools;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sdcard.SdCardUtil;
import com.drarorel.client.utils.string.XString;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.actionbox.ActionBox;
import com.drarorel.client.widget.circleimage.CircleImageView;
import com.drarorel.client.widget.cropimage.ChooseCropDialog;
import com.drarorel.client.widget.cropimage.MediaStoreUtils;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号管理
 */
public class AccountManageActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, UserIconAdapter.OnDeleteListener {
	/**
	 * The three request codes only tell apart the results that arrive in onActivityResult, so each
	 * must stay distinct.
	 */
	private static int CAMERA_REQUEST_CODE = 0;// 拍照
	private static int PHOTOS_REQUEST_CODE = 1;// 相册图片
	private static int RESULT_REQUEST_CODE = 2;// 相册裁剪图片

	/**
	 * The adapter is given this same list instance, so removing items here and calling
	 * notifyDataSetChanged is how rows disappear.
	 */
	private List<AccountBean> mAccountList;
	private UserIconAdapter mAdapter;

	private View mBackView;
	private LinearLayout mEditView;

	private ImageView mManageView;

	private View mExitAccountView;

	private View mUpdateIconView;

	private NoScrollListView mListView;

	private String mLoginUID;

	private CheckUserStatusInfo mLoginInfo;

	private CircleImageView mUserIconView;

	private ImageView mDefaultIconView;

	private View mUserIconContainerView;
	
	/** 保存用户头像缓存 **/
	private LruCache<String, Bitmap> mCachedUserIcon = new LruCache<String, Bitmap>(20);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "进入帐号管理", "进入帐号管理");
		setContentView(R.layout.layout_account_management);
		// prepData must run before initView, because initView hands mAdapter to the list view and
		// would otherwise pass null.
		prepData();
		initView();
		setUserIconImage(false);
	}

	/** 获取账号数据 **/
	public void prepData() {
		mAccountList = AcounTable.getInstance(this).queryAccount();
		mAdapter = new UserIconAdapter(this, mAccountList, mCachedUserIcon);
	}

	public void initView() {
		mBackView = findViewById(R.id.account_manage_returnback);
		mBackView.setOnClickListener(this);

		mEditView = findViewById(R.id.account_manage_edit);
		mEditView.setOnClickListener(this);
		mManageView = findViewById(R.id.account_manage_mode);

		mExitAccountView = findViewById(R.id.exit_account_container);
		mExitAccountView.setOnClickListener(this);

		mUpdateIconView = findViewById(R.id.update_user_icon_container);
		mUpdateIconView.setOnClickListener(this);

		mDefaultIconView = findViewById(R.id.account_manage_current_user_icon);
		mUserIconView = findViewById(R.id.account_current_circle_icon);

		mListView = findViewById(R.id.nslv_accountment);
		mUserIconContainerView = findViewById(R.id.update_user_icon_container_view);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

		mAdapter.setOnDeleteListener(this);
	}

	/**
	 * The avatar path is derived from the current user name. If no file exists there, the default
	 * icon is shown and the circular view is hidden. Pass true after the file has been rewritten,
	 * so the cached bitmap is replaced instead of reused.
	 */
	private void setUserIconImage(boolean isAvaterUpdate) {
		String userName = AccountUtil.getUserName(this);
		String userIconPath = ImageUtil.packUserIcon(userName);
		File file = new File(userIconPath);
		if (file.exists()) {
			mDefaultIconView.setVisibility(View.GONE);
			mUserIconView.setVisibility(View.VISIBLE);
			Bitmap bitmap = getMemoryCacheBitmap(userName, isAvaterUpdate);
			mUserIconView.setImageBitmap(bitmap);
		} else {
			mDefaultIconView.setVisibility(View.VISIBLE);
			mUserIconView.setVisibility(View.GONE);
		}
	}

	/**
	 * 作用描述：获取图片缓存
	 */
	private Bitmap getMemoryCacheBitmap(String key, boolean isAvaterUpdate) {
		// Checked on a snapshot so the lookup does not count as a use in the LRU order. A key that
		// is not cached, or a forced update, decodes the file again. For example, after a crop,
		// key "alice" is reloaded even though it is already cached.
		boolean hasCached = mCachedUserIcon.snapshot().containsKey(key);
		if (!hasCached || isAvaterUpdate) {
			Bitmap bitmap = BitMapTools.compressImageFromFile(ImageUtil.packUserIcon(key));
			mCachedUserIcon.put(key, bitmap);
		}
		return mCachedUserIcon.get(key);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.account_manage_returnback:
			// 返回
			ActivityFinisher.finish(this);
			break;
		case R.id.account_manage_edit:
			// 切换模式
			changeMode();
			break;
		case R.id.update_user_icon_container:
			// 更换头像
			changeUserIconShow();
			break;
		case R.id.exit_account_container:
			// 退出账号
			if (mExitAccountView.getVisibility() == View.VISIBLE) {
				doQuitAction();
			}
			break;
		default:
			break;
		}

	}

	/** 切换模式 **/
	private void changeMode() {
		// 退出台 显示 -> 不显示
		if (mExitAccountView.getVisibility() == View.VISIBLE) {// 当前为编辑模式
			mManageView.setImageResource(R.drawable.mycnki_account_manage_complete);
			mExitAccountView.setVisibility(View.INVISIBLE);
			mUserIconContainerView.setVisibility(View.INVISIBLE);
		} else {// 当前为删除模式
			mManageView.setImageResource(R.drawable.mycnki_account_manage_edit);
			mExitAccountView.setVisibility(View.VISIBLE);
			mUserIconContainerView.setVisibility(View.VISIBLE);
		}
		// 切换删除状态
		mAdapter.setDelete(mExitAccountView.getVisibility() != View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// In delete mode the exit view is hidden, so list taps are ignored and only the adapter's
		// delete controls act.
		if (mExitAccountView.getVisibility() != View.VISIBLE) {
			// 删除模式下不能操作列表项
			return;
		}
		String username = mAccountList.get(position).getUsername();
		String password = mAccountList.get(position).getPassword();

		StatService.onEvent(this, "切换用户帐号", "切换用户帐号");

		// A non-empty password, and not the literal text "null", marks an account that logged in
		// locally. Accounts added by third-party login are stored with a null password, so they
		// fall to the toast branch.
		if (!XString.isEmpty(password) && !"null".equals(password)) {// 本地登录用户
			if (XNet.isNetAvailable(this)) {
				String oldUserName = AccountUtil.getUserName(this);
				// Choosing the account that is already logged in, compared without case, does
				// nothing.
				if (!username.equalsIgnoreCase(oldUserName)) {
					// 弹出登录提示框
					ActionBox.mActionBox = new ActionBox(this).builder()
							.setLoadBar("正在切换账号...").setCancelable(false).show();
					quitCurrentUser();
					initLoginInfo(username, password);
					postLoginRequest(mLoginInfo);
				}
			} else {
				Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "第三方登录暂时不支持账户切换！", Toast.LENGTH_SHORT).show();
		}
	}

	private void initLoginInfo(String userName, String userPsw) {
		mLoginInfo = new CheckUserStatusInfo();
		mLoginInfo.setUserName(userName);
		mLoginInfo.setUserPassword(userPsw);
		// The user type and platform are fixed values sent with every switch request.
		mLoginInfo.setUserType("个人用户");
		mLoginInfo.setPlatform("android");
	}

	public void changeUserIconShow() {
		ChooseCropDialog chooseCropDialog = new ChooseCropDialog(this);
		chooseCropDialog.setOnItemChoosedListener(new ChooseCropDialog.OnItemChoosedListener() {
			@Override
			public void gallery() {
				startActivityForResult(MediaStoreUtils.getPickImageIntent(AccountManageActivity.this),PHOTOS_REQUEST_CODE);
			}

			@Override
			public void camera() {
				startActivityForResult(MediaStoreUtils.getCameraIntent(AccountManageActivity.this),CAMERA_REQUEST_CODE);
			}

			@Override
			public void cancel() {
			}
		});
		chooseCropDialog.show();
	}

	/**
	 * Sends the logout for the stored UID. The response handler overrides nothing, so the result
	 * is ignored and the caller carries on right away.
	 */
	private void quitCurrentUser() {
		String loginUID = AccountUtil.getLoginUID(this);
		RequestParams params = new RequestParams();
		params.put("uid", loginUID);
		CnkiRestClient.get(ApiUrls.UserLogout, params,
				new JsonHttpResponseHandler() {
				});
	}

	/**
	 * Logs out on the server, clears the local account and sets the auto-login flag. It then
	 * broadcasts the quit, opens the login screen and closes both this screen and any live
	 * AccountActivity instance.
	 */
	public void doQuitAction() {
		StatService.onEvent(this, "退出当前帐号", "退出当前帐号");
		quitCurrentUser();
		AccountUtil.exitAccount(this);
		AccountUtil.putAutLogin(this, true);
		BroadcastSender.sendQuitsSuccessAction(this);
		ActivityLauncher.startLoginActivity(this);
		finish();
		if (AccountActivity.instance != null) {
			AccountActivity.instance.finish();
		}
	}

	// 切换登录结果的相应处理
	protected void checkStrResult(String strResult) {
		// Only "E0001" and "E0002" are handled. Any other code, or JSON that fails to parse,
		// leaves the state as it is, shows no message, and the user is not told.
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			String errorCode = jsonObject.getString("ErrorCode");
			if ("E0001".equalsIgnoreCase(errorCode)) {// 登录成功
				mLoginUID = jsonObject.getString("UID");
				saveUserInfo();
				// 更新用户头像
				setUserIconImage(false);
				// 发送广播，更新头像
				sendChangeUserIconBroadCast();
				// 发送广播，通知帐号已切换
				sendSwitchLoginBroadCast();
				mAdapter.notifyDataSetChanged();
				Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
			} else if ("E0002".equalsIgnoreCase(errorCode)) {// 登录失败
				AccountUtil.putAutLogin(this, true);
				Toast.makeText(this, "切换失败", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Depends on mLoginInfo having been filled in by initLoginInfo for the same switch, and on
	 * mLoginUID having been set from the response.
	 */
	private void saveUserInfo() {
		AccountUtil.putLoginUID(this, mLoginUID);
		AccountUtil.putUserName(this, mLoginInfo.getUserName());
		AccountUtil.putPassWord(this, mLoginInfo.getUserPassword());
	}

	private void sendSwitchLoginBroadCast() {
		BroadcastSender.sendSwitchAcountAction(this);
	}

	private void postLoginRequest(CheckUserStatusInfo loginInfo) {
		String loginJson = loginInfo.getJson();

		RequestParams params = new RequestParams();
		params.put("UserInfo", loginJson);

		CnkiRestClient.post(ApiUrls.UserLogin, params,
				new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						// Every outcome dismisses the loading box shown in onItemClick. Both
						// failure overloads show the same timeout message, whether the error body
						// was JSON or text.
						ActionBox.mActionBox.dismiss();
						checkStrResult(response.toString());
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						ActionBox.mActionBox.dismiss();
						Toast.makeText(getApplicationContext(), "登录超时，请重新登录！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						ActionBox.mActionBox.dismiss();
						Toast.makeText(getApplicationContext(), "登录超时，请重新登录！", Toast.LENGTH_SHORT).show();
					}

				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop writes straight to the current user's avatar path, whether the source is the
		// camera cache file or the picked gallery URI. A cancelled step returns a result other
		// than OK, so nothing changes.
		if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			 startActivityForResult(MediaStoreUtils.getCropIntent(this,
					 Uri.fromFile(MediaStoreUtils.mCameraCacheFile),new File(ImageUtil.packUserIcon(AccountUtil.getUserName(this)))),RESULT_REQUEST_CODE);
		} else if (requestCode == PHOTOS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// 判断存储卡是否可以用，可用进行存储
			if (SdCardUtil.hasSdcard()) {//相册选取
				startActivityForResult(MediaStoreUtils.getCropIntent(this, data.getData(), new File(ImageUtil.packUserIcon(AccountUtil.getUserName(this)))),RESULT_REQUEST_CODE);
			}
		} else if (requestCode == RESULT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {// 图片切割
			// The file on disk has changed, so the reload is forced. The adapter, which shares the
			// cache, is refreshed, and other screens are told by broadcast.
			setUserIconImage(true);
			mAdapter.notifyDataSetChanged();
			sendChangeUserIconBroadCast();
		}
	}

	/**
	 * 作用描述：发送广播，更新头像
	 */
	public void sendChangeUserIconBroadCast() {
		BroadcastSender.sendAcountAvatarAction(this);
	}

	@Override
	public void deleteUser(boolean isCurrentUser, int position) {
		// 删除帐号
		AcounTable.getInstance(this).deleteAccount(mAccountList.get(position).getUsername());
		mAccountList.remove(position);
		mAdapter.notifyDataSetChanged();
		// 删除当前登录帐号
		if (isCurrentUser) {
			doQuitAction();
		}
	}
	
}
