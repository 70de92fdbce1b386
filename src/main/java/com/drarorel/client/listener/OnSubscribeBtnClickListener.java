/*
 * Toggles a journal's subscription from a button. A click converts the SubscriptionBean into
 * SubscribeBeans and serialises them as issue JSON. It then chooses, by the SubStatus of the code,
 * whether to post to the subscribe or the delete endpoint. The static SubscribeCodes set, also
 * used by OnSubscribeAddClickListener, marks codes with a request in flight: each request adds the
 * code and broadcasts, and each outcome removes it. Success updates Constant.SubscribeCodes and
 * the Subscribes table, while failure only broadcasts again.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.bean.SubscriptionBean;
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
import com.drarorel.client.variable.enums.SubStatus;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashSet;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称：OnSubscribeBtnClickListener.java<br>
 * 描述：订阅按钮点击监听器<br>
 */
public class OnSubscribeBtnClickListener implements View.OnClickListener {

	/* 正在执行增删操作的期刊code */
	public static HashSet<String> SubscribeCodes = new HashSet<String>();

	private Context mContext;
	private SubscriptionBean mBean;
	/**
	 * This list is refilled on every click before any request is sent. The success and failure
	 * handlers call get(0), so it must hold at least one bean by then.
	 */
	private ArrayList<SubscribeBean> mSubBeans;

	public OnSubscribeBtnClickListener(Context context, SubscriptionBean bean) {
		mBean = bean;
		mContext = context;
	}

	@Override
	public void onClick(View v) {
		if (XNet.isNetAvailable(mContext)) {
			if (AccountUtil.isUserLogin(mContext)) {
				// The conversion is redone on each click, so the payload reflects the bean's
				// current contents.
				mSubBeans = XConverter.toSubscribeBeans(mBean, mContext);
				String issue = JSON.toJSONString(XConverter.toIssueBeans(mSubBeans));

				DebugLog.e("devlog", "提交订阅参数：" + issue);

				// 未订阅 leads to AddSub and 已订阅 leads to DelSub; any other status sends nothing and
				// leaves the in-progress set unchanged.
				switch (SubStatus.getStatus(mBean.getCode())) {
				case 未订阅:
					AddSub(issue);
					break;
				case 已订阅:
					DelSub(issue);
					break;
				default:
					break;
				}
			} else {
				ActivityLauncher.startLoginActivity(mContext);
			}
		} else {
			XToast.showToast(mContext, "网络连接错误");
		}
	}

	/**
	 * 删除订阅接口
	 */
	private void DelSub(String issue) {
		// The code is marked before posting so that the broadcast shows it as in progress while
		// the deletion runs.
		SubscribeCodes.add(mBean.getCode()); // 变为进行中...
		notifyDataSetChanged();

		RequestParams DelParams = new RequestParams("issue", issue);

		String DelUrl = ApiUrls.packJournalDeleteUrl(mContext);
		CnkiRestClient.post(DelUrl, DelParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("devlog", "返回删除结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					// This branch is taken when errorCode is a suffix of "E0001", for example
					// "E0001" itself; anything else goes to onDelSubFailure.
					if ("E0001".endsWith(ErrorCode)) {
						// On success the server timestamp replaces the "device"/"rsstimestamp"
						// preference, the same key the add path writes.
						String Timestamp = response.getString("timestamp"); // 获取
						// Timestamp

						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp); // RSS
						// Timestamp

						onDelSubSuccess();
					} else {
						onDelSubFailure();
					}
				} catch (JSONException e) {
					// A missing errorCode or timestamp key ends as a failed deletion.
					e.printStackTrace();
					onDelSubFailure();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				onDelSubFailure();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				onDelSubFailure();
			}
		});
	}

	/**
	 * 添加新订阅接口
	 */
	private void AddSub(String issue) {
		SubscribeCodes.add(mBean.getCode()); // 变为进行中...
		notifyDataSetChanged();

		RequestParams AddParams = new RequestParams("issue", issue);

		String SubUrl = ApiUrls.packJournalSubscrUrl(mContext);
		CnkiRestClient.post(SubUrl, AddParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				DebugLog.d("devlog", "返回添加结果：" + response.toString());
				try {
					String ErrorCode = response.getString("errorCode");
					// This uses the same suffix check as the delete path, so "E0001" counts as
					// success.
					if ("E0001".endsWith(ErrorCode)) {
						String Timestamp = response.getString("timestamp"); // 获取
						// Timestamp

						SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp); // RSS
						// Timestamp

						onAddSubSuccess();
					} else {
						onAddSubFailure();
					}
				} catch (JSONException e) {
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
	 * 添加订阅成功
	 */
	protected void onAddSubSuccess() {
		// Success is keyed on the first converted bean's code and stores that bean, while
		// onAddSubFailure uses mBean's code instead.
		SubscribeCodes.remove(mSubBeans.get(0).getCode());
		Constant.SubscribeCodes.add(mSubBeans.get(0).getCode());
		Subscribes.getInstance(mContext).insertSubscribe(mSubBeans.get(0));
	}

	/**
	 * 添加订阅失败
	 */
	protected void onAddSubFailure() {
		SubscribeCodes.remove(mBean.getCode());
		notifyDataSetChanged();
	}

	/**
	 * 删除订阅成功
	 */
	protected void onDelSubSuccess() {
		// The first bean's code is taken out of the in-progress and subscribed sets, but the whole
		// mSubBeans list is passed to the table deletion.
		SubscribeCodes.remove(mSubBeans.get(0).getCode());
		Constant.SubscribeCodes.remove(mSubBeans.get(0).getCode());
		Subscribes.getInstance(mContext).deleteSubscribe(mSubBeans);
	}

	/**
	 * 删除订阅失败
	 */
	protected void onDelSubFailure() {
		// The code is read from the first converted bean, so this handler depends on the list
		// filled in onClick.
		SubscribeCodes.remove(mSubBeans.get(0).getCode());
		notifyDataSetChanged();
	}

	/**
	 * 发送订阅源改变的广播
	 */
	private void notifyDataSetChanged() {
		BroadcastSender.sendSubionChangeAction(mContext);
	}
}
