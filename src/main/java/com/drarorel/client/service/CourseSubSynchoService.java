/*
 * Downloads the user's subject-hall subscription list and hands it to the local Literature table
 * as a map keyed by code. A static SyncListener set with setListener is told refreshCompleted when
 * a start ends, whether the request succeeded, failed, returned another error code or was never
 * sent. onStart posts only when a user name is stored and the network is up. Otherwise it finishes
 * at once, and it adds a toast only when the network is missing.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.database.table.Literature;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.toast.XToast;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学科馆订阅同步服务类: fetches the user's subject subscriptions and reconciles the local table
 * with them, then tells the listener that the refresh is over.
 */
public class CourseSubSynchoService extends Service {

	private Context mContext;
	/**
	 * This is static so it carries into the instance Android creates on startService, so set it
	 * before starting the service.
	 */
	static SyncListener syncListener;

	public static void setListener(SyncListener listener) {
		syncListener = listener;
	}

	/**
	 * 同步回调接口: called once per start, whether the sync worked, failed or could not run.
	 */
	public interface SyncListener {
		void refreshCompleted();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		mContext = CourseSubSynchoService.this;
		if (!AccountUtil.isUserNameNull(mContext) && XNet.isNetAvailable(mContext)) {
			synchrData();
		} else {
			if (!XNet.isNetAvailable(mContext)) {
				XToast.showToast(mContext, "网络连接错误");
			}
			rCompleted();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void synchrData() {
		CnkiRestClient.post(ApiUrls.packCourseSyncUrl(mContext), (RequestParams) null, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("appdev", "返回同步结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					if ("E0001".endsWith(ErrorCode)) {
						// The timestamp is stored before the content is read. A response that
						// lacks "content" therefore keeps the new timestamp but leaves the table
						// unchanged.
						String Timestamp = response.getString("timestamp");
						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
						JSONArray Content = response.getJSONArray("content");
						// The map is keyed by code, so duplicate codes keep only the last entry's
						// name. A missing code or name becomes an empty string through optString.
						HashMap<String, LiteratureBean> map = new HashMap<String, LiteratureBean>();
						String username = AccountUtil.getUserName(mContext);
						for (int i = 0; i < Content.length(); i++) {
							JSONObject object = Content.getJSONObject(i);
							String code = object.optString("code");
							map.put(code, new LiteratureBean(username, code, object.optString("name")));
						}
						Literature.getInstance(mContext).syncLiterature(map);
					} else {
						DebugLog.e("appdev", "同步失败[" + ErrorCode + "]");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// This runs after both the error-code branch and a caught JSONException, so every
				// successful HTTP exchange ends with the listener being told.
				rCompleted();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				rCompleted();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				rCompleted();
			}
		});
	}

	private void rCompleted() {
		if (syncListener != null) {
			syncListener.refreshCompleted();
		}
	}
}
