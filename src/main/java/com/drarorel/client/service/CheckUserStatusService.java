/*
 * Periodically posts the logged-in user's status info to the server and keeps the locally stored
 * UID in step with the one the server returns. onCreate caches the context and the "config"
 * preferences, onStartCommand takes the CheckUserStatusInfo extra, and onStart schedules
 * CheckUserStatusTask on a single background thread. Each run posts the info as JSON only when a
 * network is available, and hands the reply to checkStrResult. When the returned UID differs,
 * checkStrResult writes it to the info object, Constant.UserAccountInfo and the "LoginUID"
 * preference. onDestroy shuts the scheduler down.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckUserStatusService extends Service {
	private String CheckUserStatusURL = Constant.BASEURL
			+ "Api/CheckUserStatusHandler.ashx";
	private ScheduledExecutorService scheduledExecutorService;
	private SharedPreferences preferences;
	private CheckUserStatusInfo checkUserStatusInfo;
	private Context context;

	@Override
	public void onCreate() {
		context = this;
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			// The info object stays null when the service is restarted without an intent; every
			// task run reads this field.
			checkUserStatusInfo = intent.getParcelableExtra("CheckUserStatusInfo");
		}
		// The default Service.onStartCommand calls onStart, so the extra is read before onStart
		// schedules the task.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// With fixed delay, the first run starts 2 seconds after scheduling and each later run
		// starts 15*60 = 900 seconds (15 minutes) after the previous one ends.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// 第二个参数为首次执行的延时时间，第三个参数为定时执行的间隔时间
		scheduledExecutorService.scheduleWithFixedDelay(new CheckUserStatusTask(), 2, 15*60,
				TimeUnit.SECONDS);
		super.onStart(intent, startId);
	}
	
	/**
	 * Runs on the executor's thread, so the blocking doPost call never holds the main thread.
	 */
	private class CheckUserStatusTask implements Runnable {
		@Override
		public void run() {
			// Without a network the run is skipped and simply retried at the next 15-minute
			// interval.
			if(checkNet()){
				HttpTools tools = new HttpTools(context);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("UserInfo",checkUserStatusInfo.getJson()));
				checkStrResult(tools.doPost(CheckUserStatusURL, params));
			}
		}
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdown();
		}
		super.onDestroy();
	}

	/**
	 * Only a reply whose UID differs (ignoring case) changes state; an equal UID leaves everything
	 * as is, and a reply that is not valid JSON or lacks "UID" is logged and ignored.
	 */
	public void checkStrResult(String strResult) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(strResult);
			String UID = (String) jsonObject.get("UID");
			if (!checkUserStatusInfo.getUid().equalsIgnoreCase(UID)) {
				checkUserStatusInfo.setUid(UID);
				Constant.UserAccountInfo.setUid(UID);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("LoginUID", UID);
				// commit writes synchronously, which is acceptable here because this runs on the
				// scheduler thread.
				editor.commit();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * True only when there is an active network that reports itself available.
	 */
	private boolean checkNet(){
		ConnectivityManager cmanager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo info = 	cmanager.getActiveNetworkInfo();
    	if(info == null || !info.isAvailable()) 
    		return false;
    	else
    		return true;
	}
}
