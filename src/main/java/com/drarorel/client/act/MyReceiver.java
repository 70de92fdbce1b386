/*
 * Handles JPush broadcasts: registration, unregistration, custom-message, notification-received
 * and rich-push events are only logged. Only a user opening a notification leads to navigation.
 * That path reads the EXTRA_EXTRA JSON, parses it into a PushExtrasInfo and starts the screen
 * chosen by its type letter. The context of the latest broadcast sits in a static field that the
 * static helpers use to check the foreground task and start activities, so onReceive must store it
 * before any of them run.
 */
package com.drarorel.client.act;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.drarorel.client.entity.PushExtrasInfo;
import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;

import org.json.JSONObject;

/**
 * 自定义接收器
 * 
 * 如果不定义这个 Receiver，则： 1) 默认用户会打开主界面 2) 接收不到自定义消息
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Overwritten on every broadcast; read by toDiffAct and isShowingOnScreen.
	 */
	private static Context context;
	private final static String TAG = "info";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Must come first, because getExtras leads to helpers that read this static context.
		MyReceiver.context = context;
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "接收Registration Id : " + regId);
		} else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "接收UnRegistration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "用户点击打开了通知");
			getExtras(bundle);
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d(TAG, "用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Builds a dump with one "key:..., value:..." line per entry. The notification ID is read as
	 * an int and every other key as a string, each logged as it goes.
	 */
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			Log.i(TAG, "------key--------" + key);
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				Log.i(TAG, "-==================" + JPushInterface.EXTRA_NOTIFICATION_ID);
				Log.i(TAG, "------Valueint--------" + bundle.getInt(key));
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else {
				Log.i(TAG, "------ValueString--------" + bundle.getString(key));
				if (key.equals(JPushInterface.EXTRA_EXTRA)) {
					Log.i(TAG, "------客户端需要的信息------" + "key:" + key + "    value:" + bundle.getString(key));
				}
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}

		}
		Log.i(TAG, "-----------接收到的附加数据-----------" + sb.toString());
		return sb.toString();
	}

	/**
	 * Navigates only if the EXTRA_EXTRA key exists and its JSON parses; other keys are ignored,
	 * and with no such key nothing opens.
	 */
	private static void getExtras(Bundle bundle) {
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				String extras = bundle.getString(key);
				PushExtrasInfo mPushExtrasInfo = checkExtrasJson(extras);
				if (mPushExtrasInfo != null) {
					toDiffAct(mPushExtrasInfo);
				}
			}
		}
	}

	/**
	 * Needs string fields "c", "t" and "p", stored as code, type and date. Any exception, such as
	 * malformed JSON or a missing key, returns null. For example, {"c":"XYZ","t":"N","p":"12"}
	 * yields code XYZ, type N and date 12.
	 */
	private static PushExtrasInfo checkExtrasJson(String extras) {
		PushExtrasInfo mPushExtrasInfo = null;
		try {
			mPushExtrasInfo = new PushExtrasInfo();
			JSONObject json = new JSONObject(extras);
			String code = json.getString("c");
			String t = json.getString("t");
			String p = json.getString("p");
			mPushExtrasInfo.setCode(code);
			mPushExtrasInfo.setDate(p);
			mPushExtrasInfo.setType(t);
		} catch (Exception e) {
			return null;
		}
		return mPushExtrasInfo;
	}

	/**
	 * c:期刊代码 t:消息类型 p:刊期（或文章id）</br>
	 * 根据t值打开对应的界面：P 学术期刊目录，M 大众杂志目录，I 学科手机报目录，N 报纸目录，W 主界面，S 推送文章详细页
	 * */
	private static void toDiffAct(PushExtrasInfo mPushExtrasInfo) {
		// date holds the "p" value: an issue string for P, M and N, and an article id for S.
		final String msgtype = mPushExtrasInfo.getType();
		final String code = mPushExtrasInfo.getCode();
		final String date = mPushExtrasInfo.getDate();

		Intent intent = new Intent();
		String fromact = "actpush";
		// Tells the target screen whether the app's screen was already in front when the
		// notification was opened.
		if (isShowingOnScreen()) {
			intent.putExtra("isShowing", true);
		} else {
			intent.putExtra("isShowing", false);
		}

		// Required because the context is a receiver's context, not an Activity, so launching
		// needs a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if ("P".equalsIgnoreCase(msgtype)) {// P 期刊文章更新
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("databasesource", "期刊");
			bundle.putString("from", "academic");
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "academicPeriodical");
			/**
			 * 该key用于说明：外部打开的目录界面，在返回时的Intent
			 */
			bundle.putString("fromact", fromact);
			// Without '-', p is taken as the year and the period is empty. "a-b" gives year "a" and period "b".
			if (date != null) {
				String[] dates = date.split("-");
				String year = dates[0];
				String period = dates.length > 1 ? dates[1] : "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			} else {
				String year = "";
				String period = "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}
			bundle.putBoolean("iswangqi", true);
			bundle.putString("from", "academic");
			intent.putExtras(bundle);
			intent.setClass(context, C_Act_CataLog.class);
		} else if ("M".equalsIgnoreCase(msgtype)) {
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("databasesource", "期刊");
			bundle.putString("from", "magazine");
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "mall");
			/**
			 * 该key用于说明：外部打开的目录界面，在返回时的Intent
			 */
			bundle.putString("fromact", fromact);
			if (date != null) {
				String[] dates = date.split("-");
				String year = dates[0];
				String period = dates.length > 1 ? dates[1] : "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			} else {
				String year = "";
				String period = "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}
			bundle.putBoolean("iswangqi", true);
			bundle.putString("from", "magazine");
			intent.putExtras(bundle);
			intent.setClass(context, C_Act_CataLog.class);
		} else if ("I".equalsIgnoreCase(msgtype)) {
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("fromwhere", "liebiao");
			bundle.putString("fromact", fromact);
			intent.putExtras(bundle);
			intent.setClass(context, ActPhonePaperCateLog.class);
		} else if ("N".equalsIgnoreCase(msgtype)) {
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("databasesource", "报纸");
			bundle.putString("from", "newspaper");
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "newspaper");
			bundle.putString("from", "newspaper");
			bundle.putBoolean("iswangqi", true);
			bundle.putString("fromact", fromact);
			if (date != null) {
				bundle.putString("period", date);
			} else {
				bundle.putString("period", "");
			}
			intent.putExtras(bundle);
			intent.setClass(context, C_Act_CataLog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if ("W".equalsIgnoreCase(msgtype)) {
			Bundle bundle = new Bundle();
			bundle.putString("category", msgtype);

			intent.putExtras(bundle);
			intent.setClass(context, ActMain.class);

		} else if ("S".equalsIgnoreCase(msgtype)) {
			StatService.onEvent(context, "进入编辑推送文章页", "into_edit_article");
			Bundle bundle = new Bundle();
			bundle.putString("id", date);
			bundle.putString("fromact", "notify");
			intent.putExtras(bundle);
			intent.setClass(context, ActPushArticleContent.class);
		}
		// An unknown or null type sets no target class, so nothing is started.
		if (intent.getComponent() != null) {
			context.startActivity(intent);
		}
	}

	/** 判断前台是否运行(栈顶Activity的包名是否是com.cnki.client.act) */
	private static boolean isShowingOnScreen() {

		// Reads the top activity of the most recent running task, assuming getRunningTasks returns
		// at least one entry.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		String pkg = cn.getPackageName();
		String cls = cn.getClassName();

		// Logs the top package and class, each prefixed with this call site's line info.
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + "pkg:" + pkg);
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0]) + "cls:" + cls);

		// True only when the top activity's package equals this string, ignoring case.
		return pkg.equalsIgnoreCase("com.drarorel.client.act");
	}
}
