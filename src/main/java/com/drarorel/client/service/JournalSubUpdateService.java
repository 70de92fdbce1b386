/*
 * Sends the signed-in user's local reading-room subscriptions to the server and writes the
 * returned updates back into the local subscription table. onStart needs a stored username. With
 * no network it only notifies and shows an error toast. Otherwise updateData serializes the user's
 * subscriptions, posts them, stores the server timestamp and passes the parsed entries to
 * Subscribes.updateSubscribe. Every path past the username check reports completion through the
 * static UpdateListener, including failures and parse errors, so a waiting screen can end its
 * refresh.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.table.Subscribes;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.toast.XToast;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新服务类
 */
public class JournalSubUpdateService extends Service {

	private Context mContext;
	private ArrayList<SubscribeBean> mSubions;
	private HashMap<String, SubscribeBean> mSubMap;
	/**
	 * Static, so one listener is shared by every start of this service and stays until it is
	 * replaced. When it is null, completion is silently dropped.
	 */
	static UpdateListener updateListener;

	/**
	 * Call this before starting the service, because with no network a completion fires during
	 * onStart itself.
	 */
	public static void setListener(UpdateListener listener) {
		updateListener = listener;
	}

	/**
	 * 更新回调接口，向activity传递状态是否更新完成
	 */
	public interface UpdateListener {
		public void refreshCompleted();
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {

		mContext = JournalSubUpdateService.this;

		// With no stored username nothing runs and the listener is never called.
		if (!AccountUtil.isUserNameNull(mContext)) {
			if (XNet.isNetAvailable(mContext)) {
				updateData();
			} else {
				netInvalid();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void updateData() {

		// Records a statistics event for each update attempt before any data is read.
		StatService.onEvent(this, "同步订阅更新", "同步订阅更新");

		mSubions = Subscribes.getInstance(mContext).querySubscribe(AccountUtil.getUserName(mContext));

		// A null query result skips the request and only reports completion, but an empty list is
		// still posted.
		if (mSubions != null) {

			// Recreated on every update so that entries from an earlier run are not written again.
			mSubMap = new HashMap<String, SubscribeBean>();
			String issueBeans = JSON.toJSONString(XConverter.toIssueBeans(mSubions));
			Logger.e("提交同步订阅更新参数");
			Logger.json(issueBeans);
			RequestParams AddParams = new RequestParams();
			AddParams.put("issue", issueBeans);

			CnkiRestClient.post(ApiUrls.packJournalUpdateUrl(mContext), AddParams, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					Logger.e("返回同步订阅更新结果");
					Logger.json(response.toString());
					try {
						String ErrorCode = response.getString("errorCode");
						if ("E0001".endsWith(ErrorCode)) {
							String Timestamp = response.getString("timestamp");
							SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
							JSONArray Content = response.getJSONArray("content");
							// With an empty content array the map stays empty, but updateSubscribe
							// below is still called with it.
							if (Content != null && Content.length() > 0) {
								for (int i = 0; i < Content.length(); i++) {
									JSONObject object = Content.getJSONObject(i);
									SubscribeBean bean = new SubscribeBean();
									String username = AccountUtil.getUserName(mContext);
									String type = object.getString("type") == null ? "" : object.getString("type").equals("null") ? "" : object.getString("type");
									// Uses the same normalization as the sync service: the text
									// "null" becomes an empty string. A missing key throws
									// JSONException, which skips the table write but still reports
									// completion.
									String code = object.getString("code") == null ? "" : object.getString("code").equals("null") ? "" : object.getString("code");
									String title = object.getString("title") == null ? "" : object.getString("title").equals("null") ? "" : object.getString("title");
									String year = object.getString("year") == null ? "" : object.getString("year").equals("null") ? "" : object.getString("year");
									String period = object.getString("period") == null ? "" : object.getString("period").equals("null") ? "" : object.getString("period");
									String day = object.getString("day") == null ? "" : object.getString("day").equals("null") ? "" : object.getString("day");
									String isnew = object.getString("isnew");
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
									// Keyed by code, so a repeated code keeps its last entry.
									mSubMap.put(code, bean);
								}
							}
							Subscribes.getInstance(mContext).updateSubscribe(mSubMap);
						} else {
							DebugLog.e("appdev", "更新失败[" + ErrorCode + "]");
						}
						// Reached after a matching errorCode and after a non-matching one, so the
						// listener fires once per reply either way.
						rCompleted();
					} catch (JSONException e) {
						e.printStackTrace();
						rCompleted();
					}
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

		} else {
			rCompleted();
		}

	}

	/**
	 * The single exit point for completion; it does nothing when no listener is registered.
	 */
	private void rCompleted() {
		if (updateListener != null) {
			updateListener.refreshCompleted();
		}
	}

	/**
	 * Used when no network is available: the caller is told the refresh is done even though
	 * nothing was sent.
	 */
	private void netInvalid() {
		rCompleted();
		XToast.showToast(mContext, "网络连接错误");
	}

}
