/*
 * Builds the account screen: on each resume it shows either the login/register panel or the
 * signed-in panel, based on network availability and the LoginUID and LoginUserName stored in the
 * "config" preferences. When the query button is pressed, it requests the balance and coupon
 * asynchronously, stores the parsed result in Constant.UserAccountInfo and swaps the sync notice
 * for the figures. It also labels the message, collection and download entries with row counts
 * from DbOpration, and removes download records whose PDF file no longer exists on disk. The other
 * buttons and entries open their own activities.
 */
package com.drarorel.client.act;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.CollectionInfo;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.bean.UserAccountBean;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActMyCnki extends ActBaseAct implements View.OnClickListener {
	// ActMyCnki layout
	private Button btn_mycnki_login, btn_mycnki_register, btn_mycnki_query,
			btn_mycnki_recharge;
	private TextView tv_mycnki_username, tv_mycnki_count, tv_mycnki_coupon,
			tv_syncnotice;
	private LinearLayout layout_mycnki_before_login,
			layout_mycnki_login_success, ll_syncuserinfo, ll_useinfo,
			ll_mycnki_message, ll_mycnki_collection, ll_mycnki_download,
			ll_userinfo;
	private TextView tv_mycnki_message, tv_mycnki_collection,
			tv_mycnki_download;
	private ImageView iv_loading;
	private AnimationDrawable loadAnimation;

	/**
	 * Opened in initData from the private "config" file; LoginUID and LoginUserName read from it
	 * decide the login state, the sync request uid and the recharge link.
	 */
	private SharedPreferences preferences;
	/**
	 * Rebuilt on every E0001 response and then assigned to the static Constant.UserAccountInfo,
	 * which is what the display code reads.
	 */
	private UserAccountBean userAccountInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_mycnki);
		// Order matters: initView must assign iv_loading before initAnim uses it, and initData
		// must set preferences before onResume reads it.
		init();
	}

	/**
	 * @Description:初使化
	 * @return void
	 */
	private void init() {
		initView();
		initData();
		initAnim();
	}

	/**
	 * @Description:初始化Data
	 * @return void
	 */
	private void initData() {
		preferences = getSharedPreferences("config", MODE_PRIVATE);
	}

	/**
	 * @Description:初始化Anim
	 * @return void
	 */
	private void initAnim() {
		iv_loading.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		// The background was just set from a drawable resource, so the cast relies on that
		// resource being an animation-list.
		loadAnimation = (AnimationDrawable) iv_loading.getBackground();
	}

	/**
	 * @Description:初始化View
	 * @return void
	 */
	private void initView() {
		// ActMyCnki layout
		btn_mycnki_login = findViewById(R.id.btn_mycnki_login);
		btn_mycnki_login.setOnClickListener(this);
		btn_mycnki_register = findViewById(R.id.btn_mycnki_register);
		btn_mycnki_register.setOnClickListener(this);
		btn_mycnki_query = findViewById(R.id.btn_mycnki_query);
		btn_mycnki_query.setOnClickListener(this);
		btn_mycnki_recharge = findViewById(R.id.btn_mycnki_recharge);
		btn_mycnki_recharge.setOnClickListener(this);

		ll_mycnki_message = findViewById(R.id.ll_mycnki_message);
		ll_mycnki_message.setOnClickListener(this);
		tv_mycnki_message = findViewById(R.id.tv_mycnki_message);
		ll_mycnki_collection = findViewById(R.id.ll_mycnki_collection);
		ll_mycnki_collection.setOnClickListener(this);
		tv_mycnki_collection = findViewById(R.id.tv_mycnki_collection);
		ll_mycnki_download = findViewById(R.id.ll_mycnki_download);
		ll_mycnki_download.setOnClickListener(this);
		tv_mycnki_download = findViewById(R.id.tv_mycnki_download);

		layout_mycnki_before_login = findViewById(R.id.layout_mycnki_before_login);
		layout_mycnki_login_success = findViewById(R.id.layout_mycnki_login_success);
		tv_mycnki_username = findViewById(R.id.tv_mycnki_username);
		tv_mycnki_count = findViewById(R.id.tv_mycnki_count);
		tv_mycnki_coupon = findViewById(R.id.tv_mycnki_coupon);
		iv_loading = findViewById(R.id.iv_loading);

		ll_syncuserinfo = findViewById(R.id.ll_syncuserinfo);
		ll_useinfo = findViewById(R.id.ll_useinfo);
		tv_syncnotice = findViewById(R.id.tv_syncnotice);
		ll_userinfo = findViewById(R.id.ll_userinfo);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Every listener registered in initView routes here; the login, register, collection,
		// download and message entries each start an activity, while the query button stays on
		// this screen.
		switch (v.getId()) {
		case R.id.btn_mycnki_login:
			intent = new Intent(this, ActLogin.class);
			startActivity(intent);
			break;
		case R.id.btn_mycnki_register:
			intent = new Intent(this, ActRegister.class);
			startActivity(intent);
			break;
		case R.id.btn_mycnki_query:
			syncUserAccountInfo();
			break;
		case R.id.btn_mycnki_recharge:
			Intent intentRecharge = new Intent(this, ActRecharge.class);
			// The link is built at click time, so it uses whatever LoginUID is stored at that
			// moment.
			intentRecharge.putExtra("RechargeURL", getRechargeURL());
			startActivity(intentRecharge);
			break;
		case R.id.ll_mycnki_message://消息中心
			StatService.onEvent(this,"进入消息中心","into_msg_center");
			Intent msgIntent=new Intent(this,ActMsgPush.class);
			startActivity(msgIntent);
			break;
		case R.id.ll_mycnki_collection://我的收藏
			Intent collectionIntent=new Intent(this,ActCollection.class);
			startActivity(collectionIntent);
			break;
		case R.id.ll_mycnki_download://我的下载
			Intent downloadIntent=new Intent(this,ActDownLoadPDF.class);
			startActivity(downloadIntent);
			break;
		default:
			break;
		}
	}

	/**
	 * @Description:获取充值链接
	 * @return String
	 */
	private String getRechargeURL() {
		return "http://wap.portal.example/mclient.aspx?uid="
				+ preferences.getString("LoginUID", null)
				+ "&turl=recharge/chongzhi/cz_index.aspx";
	}

	@Override
	protected void onResume() {
		ActMain.radio_2.setChecked(true);
		// Each resume restores the query button and hides the progress block, so a sync state from
		// an earlier visit never carries over.
		btn_mycnki_query.setVisibility(View.VISIBLE);
		ll_userinfo.setVisibility(View.GONE);
		// checkNet runs first, so with no active network the logged-out panel appears even when
		// credentials are stored.
		if (checkNet() && isUserLogin()) {
			// 用户已经登录
			tv_mycnki_username.setText(preferences.getString("LoginUserName",
					null));
			layout_mycnki_before_login.setVisibility(View.GONE);
			layout_mycnki_login_success.setVisibility(View.VISIBLE);
			ll_syncuserinfo.setVisibility(View.VISIBLE);
			ll_useinfo.setVisibility(View.GONE);
		} else {
			// 用户没有登录
			layout_mycnki_before_login.setVisibility(View.VISIBLE);
			layout_mycnki_login_success.setVisibility(View.GONE);
		}
		// The counts are recomputed on every resume, so changes made in the collection, download
		// or message screens show up on return.
		tv_mycnki_message.setText(GetMessageSize());
		tv_mycnki_collection.setText(GetCollectionSize());
		tv_mycnki_download.setText(GetDownLoadSize());
		super.onResume();
	}

	/**
	 * @Description:判断用户是否登录
	 * @return boolean
	 */
	private boolean isUserLogin() {
		String loginUID = preferences.getString("LoginUID", null);
		String loginUserName = preferences.getString("LoginUserName", null);
		// Both keys must be present; a stored UID without a user name still counts as logged out.
		if (loginUID == null || loginUserName == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 检查手机网络状况
	 */
	private boolean checkNet() {
		ConnectivityManager cmanager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is checked
		// before isAvailable.
		NetworkInfo info = cmanager.getActiveNetworkInfo();
		if (info == null || !info.isAvailable()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Description:同步用户信息
	 * @return void
	 */
	private void syncUserAccountInfo() {
		// The query button stays hidden until the sync fails or the next onResume shows it again.
		btn_mycnki_query.setVisibility(View.GONE);
		tv_syncnotice.setText("正在同步账户信息，请稍后...");
		// Posting to the view's queue starts the frame animation on the UI thread after the
		// current layout work, once the drawable is attached.
		iv_loading.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});
		ll_userinfo.setVisibility(View.VISIBLE);
		RequestParams params = new RequestParams();
		// The request is keyed only by the stored LoginUID.
		params.put("uid", preferences.getString("LoginUID", null));
		AsynchronousHttpClientUtil.get(Constant.GetUserAccountURL, params,
				new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String content) {
						// The response body is parsed on the callback; only a transport failure
						// goes through onFailure.
						checkUserAccountResult(content);
					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						showSyncFailed();
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});

	}

	/**
	 * @Description:处理GetUserAccountInfo接口返回数据
	 * @param content
	 * @return void
	 */
	protected void checkUserAccountResult(String content) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			String ErrorCode = jsonObject.getString("ErrorCode");
			// Only the code "E0001" is handled; any other code falls through without changing the
			// views.
			if ("E0001".equalsIgnoreCase(ErrorCode)) {
				JSONObject jsonObject1 = (JSONObject) jsonObject.get("Content");
				userAccountInfo = new UserAccountBean();
				userAccountInfo.setUserName(preferences.getString(
						"LoginUserName", null));
				userAccountInfo.setUid(preferences.getString("LoginUID", null));
				userAccountInfo.setBalance(jsonObject1.getString("Balance"));
				userAccountInfo.setCoupon(jsonObject1.getString("Coupon"));
				Constant.UserAccountInfo = userAccountInfo;

				// 同步信息成功
				if (Constant.UserAccountInfo == null
						|| Float.valueOf(Constant.UserAccountInfo.getBalance()) == -1) {
					tv_syncnotice.setText("同步账户信息失败，请重新登录！");
				} else {
					// For Balance "12.5" and Coupon "3" the labels read 账户余额：12.5元 and 赠券余额：3元.
					tv_mycnki_count.setText("账户余额："
							+ Constant.UserAccountInfo.getBalance() + "元");
					tv_mycnki_coupon.setText("赠券余额："
							+ Constant.UserAccountInfo.getCoupon() + "元");
					ll_useinfo.setVisibility(View.VISIBLE);
					ll_syncuserinfo.setVisibility(View.GONE);
				}
			}
		} catch (JSONException e) {
			// Malformed JSON, or a missing ErrorCode, Content, Balance or Coupon key, lands here
			// and takes the same path as a network failure.
			e.printStackTrace();
			showSyncFailed();
		}
	}

	/**
	 * @Description:同步失败时停止加载并允许重新查询
	 * @return void
	 */
	private void showSyncFailed() {
		// Stopping the animation and showing the query button again lets the user retry from the
		// same screen.
		loadAnimation.stop();
		tv_syncnotice.setText("同步账户信息失败，请重试！");
		btn_mycnki_query.setVisibility(View.VISIBLE);
	}

	/**
	 * 获取消息的行数
	 */
	private String GetMessageSize() {
		ArrayList<PushItemInfo> messageData = new ArrayList<PushItemInfo>();
		DbOpration myDB = new DbOpration(this);
		messageData = (ArrayList<PushItemInfo>) myDB.findAllPushInfo("");
		// Three stored rows yield "消息（3）"; a null or empty result yields the plain label without a
		// count.
		if (messageData != null && messageData.size() > 0) {
			return "消息（" + messageData.size() + "）";
		} else {
			return "消息";
		}

	}

	/**
	 * 获取收藏的行数
	 */
	private String GetCollectionSize() {

		ArrayList<CollectionInfo> collectionData = new ArrayList<CollectionInfo>();
		DbOpration myDB = new DbOpration(this);
		collectionData = myDB.getCollections();
		// Same labelling rule as messages: the count is shown in full-width brackets only when at
		// least one row exists.
		if (collectionData != null && collectionData.size() > 0) {
			return "收藏（" + collectionData.size() + "）";
		} else {
			return "收藏";
		}
	}

	/**
	 * 获取PDF的行数
	 */
	private String GetDownLoadSize() {


		ArrayList<DownLoadPDFInfo> collectionData = new ArrayList<DownLoadPDFInfo>();
		DbOpration myDB = new DbOpration(this);
		collectionData = (ArrayList<DownLoadPDFInfo>) myDB
				.findAllFdf(" where ishaspdf = 1");
		if (collectionData != null && collectionData.size() > 0) {
			for (int i = 0; i < collectionData.size(); i++) {
				DownLoadPDFInfo downLoadPDFInfo = collectionData.get(i);
				String pdfsavepath = downLoadPDFInfo.getSavepath();
				File pdffile = new File(pdfsavepath);
				if (!pdffile.exists()) {
					Log.i("info", "----PDF被删除 ----");
					// Removing an element shifts the later ones left, so i-- makes the next pass
					// re-read the same index. Example: with [A, B, C] and B missing at i = 1, the
					// list becomes [A, C], i drops to 0 and then advances to 1, which checks C.
					collectionData.remove(downLoadPDFInfo);
					// The database row is deleted too, so a record whose file has been removed is
					// not fetched again on the next resume.
					myDB.DeletePDFByCode(downLoadPDFInfo.getCode());
					i--;
				}

			}

		}
		// The count reflects the list after pruning, so it matches the PDFs that still exist.
		if (collectionData != null && collectionData.size() > 0) {
			return "下载（" + collectionData.size() + "）";
		} else {
			return "下载";
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue = true;
		// Only the first down event of a back press opens the dialog; held-key repeats and other
		// keys go to the superclass. Returning true consumes the press, so the activity is not
		// finished here.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			// Dialog id 1 is resolved by onCreateDialog, and the dialog is shown directly rather
			// than through showDialog.
			Dialog dialog = onCreateDialog(1);
			dialog.show();
		} else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}

}
