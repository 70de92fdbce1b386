/*
 * Runs the app's launch screen: on the first run it shows a swipeable help tour, otherwise a
 * loading screen that hands off to ActMain. In onCreate it also sets the push alias, starts
 * GetPushService, records the screen height and may add a desktop shortcut. A background thread
 * then unpacks the local database and, when online, fetches subscription updates and registers the
 * device. That thread reports back through MyHandler message 1 on the main thread, which saves the
 * updates and, for returning users, opens ActMain after 3 seconds. A 5-second timer races the
 * handler, claimMain lets only one of them open ActMain, and a back press sets isFinish so neither
 * does.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.androidpn.ServiceManager;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.database.LocalDBHelper;
import com.drarorel.client.database.MessageInfo;
import com.drarorel.client.database.RegistOperation;
import com.drarorel.client.entity.Action;
import com.drarorel.client.entity.CanSend;
import com.drarorel.client.entity.Mobiletype;
import com.drarorel.client.entity.PutToServiceInfo;
import com.drarorel.client.entity.RegistResult;
import com.drarorel.client.entity.SubscribleUpdate;
import com.drarorel.client.service.GetPushService;
import com.drarorel.client.utils.Configure;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.Helper;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;
import com.drarorel.client.utils.NetWorkAlive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ActLoading extends ActBaseAct implements GestureDetector.OnGestureListener,
		TagAliasCallback {

	LocalDBHelper localhelper = new LocalDBHelper(this);

	/**
	 * Used by MyHandler to mark each fetched subscription code as updated under the "launcher"
	 * key.
	 */
	DbOpration database = new DbOpration(this);
	private RegistOperation operation;
	private Context context;
	private String bpushclientname;
	private JsonParseTools tools;
	private HttpTools httpTools;
	private MyHandler myHandler;
	private List<SubscribleUpdate> updateList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is chosen, so the push alias is requested on every launch,
		// whether or not the help tour is shown.
		pushSetting();// push
		SharedPreferences sharePre = getSharedPreferences("firstinfo",
				Context.MODE_PRIVATE);
		// Stored in the isFirst field, which also makes onTouchEvent pass touches to the gesture
		// detector and keeps MyHandler from opening ActMain while the tour is up.
		isFirst = sharePre.getBoolean("isfirst105", true);
		if (isFirst) {
			setContentView(R.layout.layout_help);
			setupViews();
		} else {
			setContentView(R.layout.layout_loading);
			final Timer timer = new Timer();
			// A fallback to ActMain if the background thread's message has not already claimed it,
			// for example when the thread threw before sending message 1.
			timer.schedule(new TimerTask() {

				@Override
				public void run() {
					timer.cancel();
					// claimMain is synchronized, so if this timer and MyHandler arrive together
					// only one starts ActMain.
					if (!isFinish && claimMain()) {

						Intent intent = new Intent();
						intent.setClass(ActLoading.this, ActMain.class);
						ActLoading.this.startActivityForResult(intent, 10);
						flag = 1;
					}

				}
			}, 5000);
		}

		Intent intent = new Intent(getApplicationContext(),
				GetPushService.class);
		startService(intent);

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		Constant.ScreenHeight = dm.heightPixels;

		StatService.onEvent(this, "启动软件", "start");

		SharedPreferences prefs = getSharedPreferences("first", Context.MODE_PRIVATE);

		// This local isFirst uses a different preferences file and key than the help-tour flag, so
		// the shortcut is made once per install, apart from the tour.
		boolean isFirst = prefs.getBoolean("isfrist", true);

		if (isFirst) {
			this.createDeskShortCut();
		}

		// Written on every launch, so createDeskShortCut runs only on the first one.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("isfrist", false);
		editor.commit();
		Configure.init(this);
		// Created on the main thread, so the worker thread's messages are handled on the UI
		// thread, where views and activities can be touched.
		myHandler = new MyHandler();
		context = this;
		tools = new JsonParseTools(this);

		new Thread() {

			@Override
			public void run() {
				try {
					LocalDBHelper.InitDatabase(ActLoading.this, "cnki.zip");

					// Offline, updates and registration are skipped but message 1 is still sent;
					// updateList stays null, so the handler's loop does nothing.
					if (!NetWorkAlive.haveInternet(ActLoading.this)) {
						myHandler.obtainMessage(1).sendToTarget();

					} else {
						// Runs before message 1 is sent, so updateList is already set when
						// MyHandler reads it.
						getUpdateInfo();
						initDevice();

					}
				} catch (Exception ioe) {

				}

			}

			public void initDevice() {
				// 获取客户端的PUshClientName
				SharedPreferences peferences = getSharedPreferences(
						"client_preferences", MODE_PRIVATE);
				// Falls back to the device ID when no XMPP_USERNAME is stored; the value is sent
				// as PushClientName in registDevice.
				bpushclientname = peferences.getString("XMPP_USERNAME", Constant
						.getDeviceId(context));

				operation = new RegistOperation(context);
				// A state of 1 is treated as already registered and skips the network
				// registration.
				int result = operation.checkRegistState();
				LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + result);

				if (result == 1) {
					myHandler.obtainMessage(1).sendToTarget();
				} else {
					// 验证成功直接更新注册状态
					RegistResult registresult = registDevice();
					// Only the E0001 code stores the returned Expressnum; a null result (failed
					// parse) or any other code still moves on through message 1.
					if (registresult != null
							&& "E0001".equals(registresult
									.getErrorCode())) {
						LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])
								+ registresult.getErrorCode());
						operation.updateRegistState(registresult
								.getExpressnum());
						myHandler.obtainMessage(1).sendToTarget();
					} else {
						myHandler.obtainMessage(1).sendToTarget();
					}
				}
			}
		}.start();
	}

	/**
	 * Posts a launcher description built from PutToServiceInfo as the RssList form field and
	 * parses the reply into updateList; on JSONException updateList keeps its previous value.
	 */
	private void getUpdateInfo() {
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		httpTools = new HttpTools(this);
		PutToServiceInfo service = new PutToServiceInfo();
		try {
			String launcher = tools.launcherParseToString(service);
			paramsList.add(new BasicNameValuePair("RssList", launcher));
			String result = httpTools.doPost(Constant.URL_GENGXINSHUJUYUAN,
					paramsList);
			updateList = tools.getUpdateInfo(result);
		} catch (JSONException e) {
		}

	}

	/**
	 * Sends the express number and push client name as the e and p query parameters of a GET; the
	 * reply is only logged.
	 */
	protected void bindDevicePushName(String expressnum, String pushClientName) {
		HttpTools httptools = new HttpTools(context);
		String url = Constant.URL_REGISTERDIVESCE + "?e=" + expressnum + "&p"
				+ "=" + pushClientName;
		String result = httptools.doGet(url);
		LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + result);
	}

	/**
	 * Builds five pages: four help images and a final page whose button ends the tour, which is
	 * why onFling caps index at 4.
	 */
	private void setupViews() {
		detector = new GestureDetector(this);
		flipper = findViewById(R.id.ViewFlipper1);
		flipper.addView(addImageView(R.drawable.help1));
		flipper.addView(addImageView(R.drawable.help2));
		flipper.addView(addImageView(R.drawable.help3));
		flipper.addView(addImageView(R.drawable.help4));

		flipper.addView(addView());
	}

	private View addView() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.layout_help2, null);

		// Tapping this clears isfirst105, so later launches take the loading path, then opens
		// ActMain and closes this activity.
		ImageView iv = v.findViewById(R.id.layout_gogo);
		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sharePre = getSharedPreferences(
						"firstinfo", Context.MODE_PRIVATE);

				sharePre.edit().putBoolean("isfirst105", false).commit();

				Intent intent = new Intent(getApplicationContext(),
						ActMain.class);
				startActivity(intent);
				finish();
			}
		});
		return v;
	}

	/**
	 * The alias is "Cnki_" plus the stored express number, for example "Cnki_123"; tags are null,
	 * and the outcome arrives in gotResult.
	 */
	private void pushSetting() {

		// 获取设备号

		RegistOperation registOperation = new RegistOperation(this);
		String expressnum = registOperation.queryExpressnum();
		Log.i("info", "-----exe----" + expressnum);
		String devicesn = Constant.getDeviceId(this);
		Log.i("info", "-----sn----" + devicesn);
		JPushInterface.setAliasAndTags(getApplicationContext(), "Cnki_"
				+ expressnum, null, this);

	}

	private boolean isFirst;
	private ViewFlipper flipper;
	private GestureDetector detector;
	private int index = 0;

	/**
	 * Only horizontal distance counts: a swipe from x=500 to x=300 gives 200, more than 120, so
	 * the next page shows; from 300 to 500 gives -200 and goes back. Drags of 120 px or less
	 * return false.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		if (e1.getX() - e2.getX() > 120) {

			// index follows the flipper page from 0 to 4, so swipes past either end are consumed
			// without moving.
			if (index < 4) {
				index++;
				flipper.setInAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_left_in));
				flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_left_out));
				flipper.showNext();
			}
			return true;

		} else if (e1.getX() - e2.getX() < -120) {

			if (index > 0) {
				index--;
				flipper.setInAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_right_in));
				flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
						R.anim.push_right_out));
				flipper.showPrevious();
			}
			return true;
		}
		return false;
	}

	/**
	 * Fills the parent in both directions and scales the image to fit without cropping.
	 */
	private View addImageView(int r) {
		ImageView iv = new ImageView(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 17f);
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iv.setLayoutParams(layoutParams);
		iv.setImageResource(r);
		return iv;
	}

	@Override
	public boolean onDown(MotionEvent e) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	/**
	 * detector is only created by setupViews in the first-run branch, so touches on the loading
	 * screen are never passed to it.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (isFirst) {
			return detector.onTouchEvent(event);
		} else {
			return false;
		}
	}

	/**
	 * Opens ActMain 3 seconds after the call and then finishes this activity; the delay is posted
	 * on a Handler made on the calling thread.
	 */
	public void intentToMain() {
		if (!isFinish) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent();
					intent.setClass(ActLoading.this, ActMain.class);
					ActLoading.this.startActivityForResult(intent, 10);
					finish();

				}
			}, 3000);
		}
	}

	/**
	 * Starts the ServiceManager push service with the notification icon set beforehand.
	 */
	public void startMsgPushService() {
		ServiceManager serviceManager = new ServiceManager(this);
		serviceManager.setNotificationIcon(R.drawable.notification);
		serviceManager.startService();
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + "startMsgPushService");
	}

	/*
	 * 注册设备 action UserName Expressnum Editexpressnum （初始为空值，传过来则更新） OS
	 * Mobiletype Devicesn
	 */
	public RegistResult registDevice() {
		// Most fields come from the stored registration row; CanSend is reduced to the yes or no
		// enum value.
		String action = Action.Register.getActionValue();
		String username = operation.queryUserName();
		String expressnum = operation.queryExpressnum();
		String editexpressnum = operation.queryEditexpressnum();
		String os = getOSinfo();
		String mobiletype = Mobiletype.Android.getMobiletypeValue();
		String devicesn = Constant.getDeviceId(context);
		String sendtimerange = operation.querysendtimerange();

		String cansend = operation.querycansend();
		if ("yes".equals(cansend)) {
			cansend = CanSend.yes.getCanSendValue();
		} else {
			cansend = CanSend.no.getCanSendValue();
		}

		StringBuilder sb = new StringBuilder();

		// The text values are escaped for JSON; a null value still becomes the text null inside
		// the quotes.
		sb.append("{\"Action\":\"").append(action)
				.append("\",\"UserName\":\"").append(jsonText(username))
				.append("\",\"Expressnum\":\"").append(jsonText(expressnum))
				.append("\",\"Editexpressnum\":\"").append(jsonText(editexpressnum))
				.append("\",\"OS\":\"").append(jsonText(os))
				.append("\",\"Mobiletype\":\"").append(mobiletype)
				.append("\",\"Devicesn\":\"").append(jsonText(devicesn))
				.append("\",\"SendtimeRange\":\"").append(jsonText(sendtimerange))
				.append("\",\"PushClientName\":\"")
				.append(jsonText(bpushclientname)).append("\", \"CanSend\":\"")
				.append(cansend).append("\"}");

		LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + sb.toString());
		String urlPath = Constant.URL_REGISTERHANDLER;
		HttpTools httptool = new HttpTools(context);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The hand-built JSON is sent as the Register form field.
		params.add(new BasicNameValuePair("Register", sb.toString()));
		String result = httptool.doPost(urlPath, params);
		LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + result);

		RegistResult resultinfo = null;
		try {
			// Every key is read with getString, so a reply missing any of the four fields throws
			// JSONException and null is returned.
			JSONObject jsonobject = new JSONObject(result);
			String newexpressnum = jsonobject.getString("Expressnum");
			String errorCode = jsonobject.getString("ErrorCode");
			String errorMessage = jsonobject.getString("ErrorMessage");
			String modelSID = jsonobject.getString("ModelSID");
			resultinfo = new RegistResult(newexpressnum, errorCode,
					errorMessage, modelSID);
			LogUtil.show("" + LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])
					+ resultinfo.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return resultinfo;

	}

	/**
	 * quote escapes the text and wraps it in quotes, which substring then removes: a"b becomes
	 * "a\"b" and then a\"b. String.valueOf turns null into null.
	 */
	private static String jsonText(String s) {
		String q = JSONObject.quote(String.valueOf(s));
		return q.substring(1, q.length() - 1);
	}

	/**
	 * For example "Android OS 9" when the release string is 9.
	 */
	private String getOSinfo() {
		StringBuilder sb = new StringBuilder();
		return sb.append("Android OS ").append(Build.VERSION.RELEASE)
				.toString();
	}

	public void createDeskShortCut() {
		// 创建快捷方式的Intent
		Intent shortcutintent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		// 不允许重复创建
		shortcutintent.putExtra("duplicate", false);
		// 需要现实的名称
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		// 快捷图片
		Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.icon);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// 点击快捷图片，运行的程序主入口
		Intent appinntent = new Intent(getApplicationContext(),
				ActLoading.class);
		// MAIN plus LAUNCHER makes the shortcut relaunch this activity the way the app icon does.
		appinntent.setAction(Intent.ACTION_MAIN);
		appinntent.addCategory(Intent.CATEGORY_LAUNCHER);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, appinntent);
		// 发送广播
		sendBroadcast(shortcutintent);
	}

	/**
	 * Reads the asset as GB2312 text and runs each line as one SQL statement on mylauncher.db, so
	 * every statement must fit on a single line.
	 */
	public String getFromAssets(String fileName) {
		String Result = "";
		BufferedReader br = null;
		SQLiteDatabase database = null;
		try {
			InputStream inputStream = getResources().getAssets().open(fileName);
			InputStreamReader ireader = new InputStreamReader(inputStream,
					"gb2312");
			br = new BufferedReader(ireader);
			String line;
			sqlLists = new ArrayList<String>();
			database = SQLiteDatabase.openOrCreateDatabase(
					MessageInfo.CONFG_DBPATH + "/" + "mylauncher.db", null);
			// No transaction is used: if a statement fails, the lines before it stay applied and
			// the rest are skipped.
			while ((line = br.readLine()) != null) {

				database.execSQL(line);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both the database and the reader are closed here, even when reading or SQL fails.
			if (database != null) {
				database.close();
			}
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
		}

		return Result;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = true;
		// A repeat count of 0 acts on the first press only, not on auto-repeats of a held key.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			// Both the 5-second timer and intentToMain check isFinish, so leaving with back stops
			// a later jump to ActMain.
			isFinish = true;

			finish();

		} else {
			result = super.dispatchKeyEvent(event);
		}

		return result;
	}

	class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// Each fetched entry's code is marked as updated in the local database before any
				// screen change.
				if (updateList != null && updateList.size() > 0) {
					for (int i = 0; i < updateList.size(); i++) {
						String update = updateList.get(i).getUpdate();
						Helper.flagToZhName(update);
						String subid = updateList.get(i).getCode();
						LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + subid);
						database.subscribleUpdate("launcher", subid, "UPDATE");
					}
				}

				// During the help tour, ActMain is opened only by the final page's button.
				if (!isFirst) {
					if (claimMain()) {
						intentToMain();
						flag = 1;
					}
				}
				break;

			default:
				break;
			}
		}

	}

	boolean isFinish = false;
	public HashMap<Integer, String[]> map = new HashMap<Integer, String[]>();
	/**
	 * 0 until ActMain has been claimed, then 1; read and set only through claimMain.
	 */
	private int flag = 0;
	private List<String> sqlLists = null;

	/**
	 * Check and set happen in one synchronized step, so the timer thread and the main-thread
	 * handler cannot both get true.
	 */
	private synchronized boolean claimMain() {
		if (flag != 0) {
			return false;
		}
		flag = 1;
		return true;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		case 0:
			String logs = "Set tag and alias success, alias = " + alias
					+ "; tags = " + tags;
			Log.i("info", logs);
			break;
		default:
			logs = "Failed with errorCode = " + code + " " + alias + "; tags = "
					+ tags;
			Log.e("info", logs);
			break;
		}

	}

}
