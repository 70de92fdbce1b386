/*
 * Pulls the signed-in user's reading-room subscriptions from the server and hands them to the
 * local subscription table. onStart runs only when a username is stored and the network is up.
 * synchrData posts an empty request. In the async reply it stores the server timestamp, turns each
 * content entry into a SubscribeBean and passes the collected map to Subscribes.synchrSubscribe.
 * Failures are only logged or left to the library, and nothing reports back to a caller.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.table.Subscribes;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅览室订阅源同步服务类
 */
public class JournalSubSynchoService extends Service {

	private Context mContext;
	/**
	 * Recreated on each sync and keyed by journal code, so when two entries share a code only the
	 * later one is kept.
	 */
	private HashMap<String, SubscribeBean> mSubMap;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {

		// Set before the checks, because those checks and the later async callbacks all read it.
		mContext = JournalSubSynchoService.this;

		if (!AccountUtil.isUserNameNull(mContext)) {
			if (XNet.isNetAvailable(mContext)) {
				synchrData();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void synchrData() {

		mSubMap = new HashMap<String, SubscribeBean>();

		// Sends no parameters, and the results arrive on the handler callbacks after synchrData
		// has already returned.
		CnkiRestClient.post(ApiUrls.packJournalSyncUrl(mContext), (com.loopj.android.http.RequestParams) null, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("appdev", "返回同步结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					if ("E0001".endsWith(ErrorCode)) {
						String Timestamp = response.getString("timestamp");
						// Stored before the content is parsed, so it is kept even if a later entry
						// throws.
						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
						JSONArray Content = response.getJSONArray("content");
						// An empty content array leaves the local table unchanged, because
						// synchrSubscribe is reached only with at least one entry.
						if (Content != null && Content.length() > 0) {
							for (int i = 0; i < Content.length(); i++) {
								JSONObject object = Content.getJSONObject(i);
								SubscribeBean bean = new SubscribeBean();
								// username comes from the stored account, not from the reply, so
								// every bean is filed under the current user.
								String username = AccountUtil.getUserName(mContext);
								// org.json reads a JSON null as the text "null", and that text
								// becomes an empty string. A missing key throws JSONException,
								// which drops the whole reply before the table is touched.
								String type = object.getString("type") == null ? "" : object.getString("type").equals("null") ? "" : object.getString("type");
								String code = object.getString("code") == null ? "" : object.getString("code").equals("null") ? "" : object.getString("code");
								String title = object.getString("title") == null ? "" : object.getString("title").equals("null") ? "" : object.getString("title");
								String year = object.getString("year") == null ? "" : object.getString("year").equals("null") ? "" : object.getString("year");
								String period = object.getString("period") == null ? "" : object.getString("period").equals("null") ? "" : object.getString("period");
								String day = object.getString("day") == null ? "" : object.getString("day").equals("null") ? "" : object.getString("day");
								// isnew is not normalized, so it may hold the text "null".
								String isnew = object.getString("isnew");
								// Built from the normalized values, so blank fields are passed in
								// as empty strings.
								String coverurl = ImageUtil.packCoverUrl(type, code, year, period);
								bean.setUsername(username);
								bean.setType(type);
								bean.setCode(code);
								bean.setTitle(title);
								bean.setYear(year);
								bean.setPeriod(period);
								bean.setDay(day);
								bean.setIsnew(isnew);
								bean.setCoverurl(coverurl);
								mSubMap.put(code, bean);
							}
							Subscribes.getInstance(mContext).synchrSubscribe(mSubMap);
						}
					} else {
						DebugLog.e("appdev", "同步失败[" + ErrorCode + "]");
					}
				} catch (JSONException e) {
					// Parse errors are only printed, and the timestamp stored above remains.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// Failures fall through to the library's default handling, and no local state
				// changes.
				super.onFailure(statusCode, headers, throwable, errorResponse);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}

		});
	}

}
