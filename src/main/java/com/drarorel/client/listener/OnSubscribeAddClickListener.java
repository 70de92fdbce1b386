/*
 * Subscribes one journal when its button is tapped. A click first checks for a network, then for a
 * login; only then does it mark the journal's code as in progress in the static set on
 * OnSubscribeBtnClickListener, broadcast a change, and post the journal as JSON to the subscribe
 * endpoint. A successful reply moves the code into Constant.SubscribeCodes and inserts the bean
 * into the Subscribes table. Any other outcome clears the in-progress mark and broadcasts again.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.table.Subscribes;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OnSubscribeAddClickListener implements View.OnClickListener {

	private Context mContext;
	private SubscribeBean mSubion;
	/**
	 * Holds only the constructor's bean, so that XConverter.toIssueBeans can be given a list.
	 */
	private ArrayList<SubscribeBean> mSubBeans = new ArrayList<SubscribeBean>();

	public OnSubscribeAddClickListener(Context context, SubscribeBean subionbean) {
		mSubBeans.add(subionbean);
		mContext = context;
		mSubion = subionbean;
	}

	@Override
	public void onClick(View v) {
		// Without a network a toast is shown, and without a login the login screen opens; in both
		// cases no request is sent.
		if (XNet.isNetAvailable(mContext)) {
			if (AccountUtil.isUserLogin(mContext)) {
				AddSubs();
			} else {
				ActivityLauncher.startLoginActivity(mContext);
			}
		} else {
			XToast.showToast(mContext, "网络连接错误");
		}
	}

	/**
	 * 添加新订阅接口
	 */
	private void AddSubs() {
		// The code is marked before the request so that the broadcast reports it as in progress;
		// every outcome removes it again.
		OnSubscribeBtnClickListener.SubscribeCodes.add(mSubion.getCode()); // 变为进行中...
		notifyDataSetChanged();

		// The body is one form field, "issue", holding the JSON of the issue beans converted from
		// the single bean.
		String issue = JSON.toJSONString(XConverter.toIssueBeans(mSubBeans));
		RequestParams AddParams = new RequestParams("issue", issue);

		String SubUrl = ApiUrls.packJournalSubscrUrl(mContext);
		CnkiRestClient.post(SubUrl, AddParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("devlog", "返回添加结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					// This branch is taken when the returned errorCode is a suffix of "E0001",
					// such as "E0001" itself; any other value goes to onAddSubFailure.
					if ("E0001".endsWith(ErrorCode)) {
						// The server timestamp overwrites the "rsstimestamp" entry in the "device"
						// preferences on each success.
						String Timestamp = response.getString("timestamp"); // 获取
						// Timestamp

						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp); // RSS
						// Timestamp

						onAddSubSuccess();
					} else {
						onAddSubFailure();
					}
				} catch (JSONException e) {
					// A missing errorCode or timestamp key is treated like a server failure.
					DebugLog.e("devlog", "出现异常");
					e.printStackTrace();
					onAddSubFailure();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				onAddSubFailure();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				onAddSubFailure();
			}
		});
	}

	/**
	 * Only the in-progress mark is undone, and a broadcast lets receivers see the code is no
	 * longer pending.
	 */
	protected void onAddSubFailure() {
		OnSubscribeBtnClickListener.SubscribeCodes.remove(mSubion.getCode());
		notifyDataSetChanged();
	}

	protected void onAddSubSuccess() {
		OnSubscribeBtnClickListener.SubscribeCodes.remove(mSubion.getCode());
		Constant.SubscribeCodes.add(mSubion.getCode());
		Subscribes.getInstance(mContext).insertSubscribe(mSubion);
	}

	private void notifyDataSetChanged() {
		BroadcastSender.sendSubionChangeAction(mContext);
	}
}
