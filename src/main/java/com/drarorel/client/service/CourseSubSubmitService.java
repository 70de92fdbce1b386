package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.database.table.Literature;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.General;
import com.drarorel.client.utils.sputil.SPUtil;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学科馆订阅源全量提交服务类（订阅存于 Literature 表，与阅览室的提交方式相同）
 */
public class CourseSubSubmitService extends Service {

	private Context mContext;

	private boolean mSubmitFailed;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Nothing is recorded when the network is down, so the submit is tried again on a later
		// start.
		if (XNet.isNetAvailable(this)) {
			// Once this flag is true, every later start skips the upload entirely.
			if (General.isCourseSubmit(this)) {
				DebugLog.e("appdev", "学科馆之前已经提交成功");
			} else {
				DebugLog.e("appdev", "学科馆第一次提交订阅源");
				// submitData and its response callbacks read mContext, so it has to be set before
				// them.
				setContext();
				submitData();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void setContext() {
		mContext = CourseSubSubmitService.this;
	}

	private void submitData() {
		ArrayList<AccountBean> accountArrayList = AcounTable.getInstance(mContext).queryAccount();
		mSubmitFailed = false;
		// Each account with subscriptions sends its own request, and every callback writes the
		// same flag, which stays false once any request of this round has failed. Accounts without
		// subscriptions send nothing, and if none have any, the flag is never set.
		if (accountArrayList != null && accountArrayList.size() > 0) {
			for (int i = 0; i < accountArrayList.size(); i++) {
				ArrayList<LiteratureBean> subscribeArrayList = Literature.getInstance(mContext).queryLiterature(accountArrayList.get(i).getUsername());
				if (subscribeArrayList != null && subscribeArrayList.size() > 0) {
					String issueBeans = JSON.toJSONString(XConverter.toLiteraIssueBeans(subscribeArrayList));
					RequestParams AddParams = new RequestParams("issue", issueBeans);
					CnkiRestClient.post(ApiUrls.packCourseAddUrl(mContext), AddParams, new JsonHttpResponseHandler () {
						@Override
						public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
							DebugLog.d("appdev", "返回提交结果：" + response.toString());
							try {
								String ErrorCode = response.getString("errorCode");
								if ("E0001".endsWith(ErrorCode)) {
									String Timestamp = response.getString("timestamp");
									// The server timestamp is saved first, and only on this path.
									SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
									General.putCourseSubmitState(mContext, !mSubmitFailed);
									DebugLog.e("appdev", "E0001提交成功了");
								} else {
									mSubmitFailed = true;
									General.putCourseSubmitState(mContext, false);
								}
							} catch (JSONException e) {
								DebugLog.e("appdev", "出现异常");
								mSubmitFailed = true;
								General.putCourseSubmitState(mContext, false);
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
							mSubmitFailed = true;
							General.putCourseSubmitState(mContext, false);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
							mSubmitFailed = true;
							General.putCourseSubmitState(mContext, false);
						}

					});
				}
			}
		} else {
			// With no stored account there is nothing to upload, so the flag is set to true at
			// once.
			DebugLog.e("appdev", "学科馆：初次安装用户，状态置为已提交");
			General.putCourseSubmitState(mContext, true);
		}
	}

}
