/*
 * Deletes reading-room subscriptions on the server from a started service. The caller stores the
 * SubscribeBean list with setData and a DeleteListener with setListener, both static, and then
 * starts the service. onStart checks the network, and deleteData posts the list as the "issue"
 * parameter, converted with XConverter.toIssueBeans and serialized to JSON. The listener hears
 * onDeleteSubBefores before the post and then success or failure from the response. Success also
 * saves the server timestamp under device/rsstimestamp.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.toast.XToast;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅览室订阅源删除服务类: posts the selected subscriptions to the delete service and reports the
 * result; the caller removes them from the local table on success.
 */
public class JournalSubDeleteService extends Service {

	private Context mContext;
	/**
	 * Static fields carry the caller's data into the instance Android creates. Calling setData
	 * again before the next start replaces the list.
	 */
	static ArrayList<SubscribeBean> mData;
	static DeleteListener deleteListener;

	public static void setData(ArrayList<SubscribeBean> data) {
		mData = data;
	}

	public static void setListener(DeleteListener listener) {
		deleteListener = listener;
	}

	/**
	 * 删除回调接口: before the request, and on its success or failure.
	 */
	public interface DeleteListener {
		void onDeleteSubBefores();

		void onDeleteSubSuccess();

		void onDeleteSubFailure();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		mContext = JournalSubDeleteService.this;
		if (XNet.isNetAvailable(mContext)) {
			deleteData();
		} else {
			// No callback fires on this path, so a caller waiting on the listener is not told that
			// the delete was skipped.
			XToast.showToast(mContext, "网络连接错误");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void deleteData() {
		if (deleteListener != null) {
			deleteListener.onDeleteSubBefores();
		}
		RequestParams DelParams = new RequestParams("issue", JSON.toJSONString(XConverter.toIssueBeans(mData)));
		CnkiRestClient.post(ApiUrls.packJournalDeleteUrl(mContext), DelParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("appdev", "返回删除结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					if ("E0001".endsWith(ErrorCode)) {
						String Timestamp = response.getString("timestamp");
						// The timestamp is saved before the success callback. Without a
						// "timestamp" key, getString throws and the catch reports a failure.
						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
						deleteSucceeded();
					} else {
						deleteFailed();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					deleteFailed();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				deleteFailed();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				deleteFailed();
			}
		});
	}

	private void deleteSucceeded() {
		if (deleteListener != null) {
			deleteListener.onDeleteSubSuccess();
		}
	}

	private void deleteFailed() {
		if (deleteListener != null) {
			deleteListener.onDeleteSubFailure();
		}
	}
}
