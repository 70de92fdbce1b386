/*
 * Shows a launch screen for a fixed four seconds and then opens HomeActivity, while starting
 * background setup work. On create it turns off swipe-back, starts the countdown, finds the advert
 * image view and fills it either from the network or from a locally stored picture URL. It then
 * registers for push messages, registers the device id with the server and unpacks the bundled
 * database on a worker thread. The device registration result is kept in preferences so that later
 * launches can skip the request. Pressing back cancels the countdown and closes the screen without
 * opening the home screen.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.tools.BaseDBReleaser;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.smartimage.SmartImageView;
import image.BitmapLoader;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动界面
 */
public class SplashActivity extends BaseActivity {
	/**
	 * Delay in milliseconds before the home screen opens, so 4000 gives four seconds whether or
	 * not the advert has loaded.
	 */
	private static final long ARRANGEMENT_TIME = 4000;

	private SmartImageView iv_advert;

	/**
	 * Holds the stored "device"/"registstate" flag read in registDeviceId.
	 */
	private boolean mRegistState;

	private Timer mTimer;

	ArrayList<View> mGuideViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_splash);
		StatService.onEvent(this, "启动应用程序", "启动应用程序");
		init();
	}

	/**
	 * The countdown is scheduled inside initSplashAct before the push, device and database steps,
	 * so it starts before the remaining setup runs.
	 */
	public void init() {
		initSwipEnable();
		initSplashAct();
		registMsgPushs();
		registDeviceId();
		releaserBaseDB();
	}

	private void initSwipEnable() {
		this.setSwipeBackEnable(false);
	}

	// 初始化SplashView
	private void initSplashAct() {
		// The view lookup must come before initSplaData, because setAdvert uses iv_advert directly
		// without checking for null.
		initSplaTask();
		initSplaView();
		initSplaData();
	}

	/**
	 * 注册信鸽消息
	 */
	private void registMsgPushs() {
		XGPushConfig.enableDebug(this, true);
		// 注册信鸽服务的接口
		XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				Logger.e("【信鸽推送】注册成功，注册码：" + data);
			}

			@Override
			public void onFail(Object data, int errCode, String msg) {
				Logger.e("【信鸽推送】注册失败，错误码：" + errCode + ",错误信息：" + msg);
			}
		});
	}

	/**
	 * 注册设备号
	 */
	private void registDeviceId() {
		//获取注册状态
		mRegistState = SPUtil.getBoolean(this, "device", "registstate", false);
		// The flag becomes true only after a server reply whose errorCode is E0001. Any other code
		// writes false, so the request is sent again on the next launch. A failed request leaves
		// the stored flag unchanged.
		if (mRegistState) {
			Logger.e("设备号[" + XSystem.getDeviceId(this) + "]已经注册");
		} else {
			CnkiRestClient.get(ApiUrls.packDeviceRegistUrl(getApplicationContext()), null, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					try {
						String ErrorCode = response.getString("errorCode");
						if ("E0001".equals(ErrorCode)) {
							SPUtil.putBoolean(SplashActivity.this, "device", "registstate", true);
							Logger.e("设备号[" + XSystem.getDeviceId(SplashActivity.this) + "]注册成功");
						} else {
							SPUtil.putBoolean(SplashActivity.this, "device", "registstate", false);
							Logger.e("设备号[" + XSystem.getDeviceId(SplashActivity.this) + "]注册失败");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				                      JSONObject errorResponse) {
					Logger.e("设备号[" + XSystem.getDeviceId(SplashActivity.this) + "]注册失败");
				}
			});
		}
	}

	/**
	 * 释放基础数据库
	 */
	private void releaserBaseDB() {
		new Thread() {
			@Override
			public void run() {
				// Runs on its own thread so that unpacking the archive does not block the UI
				// thread, and the splash countdown does not wait for it to finish.
				BaseDBReleaser.InitDatabase(SplashActivity.this, "cnki.zip");
			}
		}.start();
	}

	private void initSplaTask() {
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Called on the timer's thread. cutToHome also finishes this activity, so the
				// splash screen is not kept behind the home screen.
				cutToHome();
			}
		}, ARRANGEMENT_TIME);
	}

	// 初始化SPlashView
	private void initSplaView() {
		this.iv_advert = this.findViewById(R.id.iv_advert);
	}

	private void initSplaData() {
		if (XNet.isNetAvailable(this)) {
			// 有网络
			getAdvert();
		} else {
			// 无网络
			setAdvert();
		}
	}

	private void setAdvert() {
		String advePicUrl = SPUtil.getString(getApplicationContext(), "config", "advepicurls", "");
		DebugLog.e("jdoe", "SharedPreferencesUtil 取出 advePicUrl = " + advePicUrl);
		// Runs only when a URL has been stored. If the loader returns no bitmap, the view keeps
		// its layout image.
		if (!"".equals(advePicUrl)) {
			BitmapLoader webImageCache = new BitmapLoader(this.getApplicationContext());
			Bitmap bitmap = webImageCache.load(advePicUrl);
			if (bitmap != null) {
				iv_advert.setImageBitmap(bitmap);
			}
		}
	}

	private void getAdvert() {
		CnkiRestClient.get(ApiUrls.GetAdsPic, null, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					// The advert reply uses capitalised keys and carries the image URL in
					// ErrorMessage when ErrorCode is E0001. Any other code leaves the image
					// unchanged.
					String ErrorCode = response.getString("ErrorCode");
					String ErrorMessage = response.getString("ErrorMessage");
					if ("E0001".equals(ErrorCode)) {
						getAdvertUrlPic(ErrorMessage);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void getAdvertUrlPic(String advertUrl) {
		// A blank URL such as "  " trims to length 0 and is ignored.
		if (iv_advert != null && advertUrl != null && advertUrl.trim().length() > 0) {
			iv_advert.setImageUrl(advertUrl);
		}
	}

	/** 直接进入首页 */
	protected void cutToHome() {
		Intent intent = new Intent();
		intent.setClass(this, HomeActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of the back key is handled here; repeats and the up event get
		// the default handling. Cancelling the timer stops cutToHome from later opening
		// HomeActivity after this screen has closed.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
			mTimer.cancel();
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}
