/*
 * Shows the whole subscription list for the code passed in the fragment arguments, fetched in one
 * request with no paging. Once the view exists, init registers a local broadcast receiver, creates
 * the list and adapter, wires the row and retry clicks, and fetches the list. The JSON reply
 * becomes SubscriptionBean objects, which bindView hands to the adapter. A ViewAnimator, indexed
 * by State ordinals, switches between loading, success, failure and blank panes, and tapping a row
 * opens that subscription's detail screen.
 */
package com.drarorel.client.fragment.subscribe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SubScribeListAdapter;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.bean.SubscriptionBean;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.switcher.Switcher;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.SubscribeTag;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalSubsListPhoneFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	private ArrayList<SubscriptionBean> mSubscriptionBeans;

	private SubScribeListAdapter mAdapter;

	private String mCode;

	private ListView mSubsView;
	private ViewAnimator mSwitcher;
	private LinearLayout mFailView;

	private SubionChangeReceiver mSubionChangeReceiver;

	/**
	 * Stores the code under the "Code" key, which prepData reads back in onCreate.
	 */
	public static JournalSubsListPhoneFragment getInstance(String code) {
		JournalSubsListPhoneFragment subScribeListFragment = new JournalSubsListPhoneFragment();
		Bundle bundle = new Bundle();
		bundle.putString("Code", code);
		subScribeListFragment.setArguments(bundle);
		return subScribeListFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepData();
	}

	private void prepData() {
		mCode = getArguments().getString("Code");
		DebugLog.e("devtag", mCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_subscribe_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * loadData comes last because its callbacks show panes through mSwitcher, which initView sets.
	 */
	private void init() {
		regiRecr();
		initData();
		initView();
		loadData();
	}

	private void regiRecr() {
		mSubionChangeReceiver = new SubionChangeReceiver();
		IntentFilter subionChangefilter = new IntentFilter();
		subionChangefilter.addAction("com.drarorel.client.subion.change");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSubionChangeReceiver, subionChangefilter);
	}

	private void initData() {
		mSubscriptionBeans = new ArrayList<SubscriptionBean>();
		mAdapter = new SubScribeListAdapter(getActivity());
	}

	private void initView() {
		mSwitcher = (ViewAnimator) findViewById(R.id.fragment_subscribe_list_switcher);
		mFailView = (LinearLayout) findViewById(R.id.fragment_subscribe_list_failure);
		mSubsView = (ListView) findViewById(R.id.fragment_subscribe_list_sublist);
		mSubsView.setOnItemClickListener(this);
		mFailView.setOnClickListener(this);
	}

	/**
	 * Looks views up in the fragment's root view, so it only works once onViewCreated has run.
	 */
	private View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * The constant order must match the ViewAnimator's child order, because ordinal() is used as
	 * the child index in setDisplayedChild.
	 */
	public enum State {
		Loading, Success, Failure, Blank
	}

	private void loadData() {
		loadSubscribeList(mCode);
	}

	/** 获取数据 */
	private void loadSubscribeList(String code) {
		// The handled replies end by switching the animator to success, blank or failure. HTTP
		// errors, a non-"E0001" code and a JSONException from a missing or mistyped field all show
		// the failure pane.
		CnkiRestClient.get(ApiUrls.packiNewsPaperSubsUrl(code), null, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					String ErrorCode;
					DebugLog.d("devtag", response.toString());
					ErrorCode = response.getString("errorCode");
					if ("E0001".equals(ErrorCode)) {
						JSONArray content = response.getJSONArray("content");
						// An empty content array shows the blank pane instead of calling bindView.
						if (content != null && content.length() > 0) {
							ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<SubscriptionBean>();
							for (int i = 0; i < content.length(); i++) {
								JSONObject item = content.getJSONObject(i);
								String code = item.getString("code") == null ? "" : item.getString("code");
								String name = item.getString("name") == null ? "" : item.getString("name");
								// A publisher given as the literal text "null" is replaced by a
								// fixed default name; every other string field is stored as the
								// item holds it.
								String publisher = item.getString("publisher").equals("null") ? "中国知网" : item
										.getString("publisher");
								// The type is fixed for this list rather than read from the item,
								// and it goes into the cover URL built below.
								String publicatontype = SubscribeTag.I.getCode();
								String period = item.getString("period") == null ? "" : item.getString("period");
								String place = item.getString("place") == null ? "" : item.getString("place");
								String language = item.getString("language") == null ? "" : item.getString("language");
								String latestperiod = item.getString("latestperiod") == null ? "" : item
										.getString("latestperiod");
								String imageurl = ImageUtil.packCoverUrl(publicatontype, code, latestperiod);
								boolean core = item.getBoolean("core") == true ? true : false;
								boolean sci = item.getBoolean("sci") == true ? true : false;
								boolean ei = item.getBoolean("ei") == true ? true : false;
								boolean exclusive = item.getBoolean("exclusive") == true ? true : false;
								boolean priority = item.getBoolean("priority");
								SubscriptionBean bean = new SubscriptionBean();
								bean.setCode(code);
								bean.setName(name);
								bean.setPublisher(publisher);
								bean.setPublicatontype(publicatontype);
								bean.setPeriod(period);
								bean.setPlace(place);
								bean.setLanguage(language);
								bean.setLatestperiod(latestperiod);
								bean.setImageurl(imageurl);
								bean.setCore(core);
								bean.setSci(sci);
								bean.setEi(ei);
								bean.setExclusive(exclusive);
								bean.setPriority(priority);
								subscriptionBeans.add(bean);
							}
							bindView(subscriptionBeans);
							DebugLog.e("devtag", subscriptionBeans.toString());
						} else {
							mSwitcher.setDisplayedChild(State.Blank.ordinal());
						}
					} else {
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}
				} catch (JSONException e) {
					mSwitcher.setDisplayedChild(State.Failure.ordinal());
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			}

		});
	}

	/**
	 * Replaces the list and the adapter's data on each reply, so a retry shows the new reply in
	 * full instead of appending. An empty or null list shows the blank pane.
	 */
	protected void bindView(ArrayList<SubscriptionBean> subscriptionBeans) {
		if (subscriptionBeans != null && subscriptionBeans.size() > 0) {
			mSubscriptionBeans = subscriptionBeans;
			mAdapter.setData(mSubscriptionBeans);
			mSubsView.setAdapter(mAdapter);
			mSwitcher.setDisplayedChild(State.Success.ordinal());
		} else {
			mSwitcher.setDisplayedChild(State.Blank.ordinal());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes mSubscriptionBeans directly, which matches because this list adds no
		// header or footer views.
		SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);
		String username = AccountUtil.getUserName(getActivity());
		String type = subscriptionBean.getPublicatontype();
		String code = subscriptionBean.getCode();
		String name = subscriptionBean.getName();
		String latestperiod = subscriptionBean.getLatestperiod();
		// The result is read at indexes 0 to 2, so it must hold at least three entries.
		String[] times = XData.formatLatestPeriod(latestperiod);
		String cover = subscriptionBean.getImageurl();
		SubscribeBean bean =
				new SubscribeBean(username, type, code, name, times[0], times[1], times[2], cover, "false");
		Switcher.switchSubscribe(getActivity(), bean);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fragment_subscribe_list_failure:
				// The retry shows the loading pane first, then repeats the whole request; the
				// result replaces that pane through the same callbacks.
				mSwitcher.setDisplayedChild(State.Loading.ordinal());
				loadSubscribeList(mCode);
				break;
		}
	}

	/*********************** 注册广播 **********************/

	/** 动态注册广播 */
	private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		getActivity().registerReceiver(receiver, filter);
	}

	/**
	 * When a subscription-change broadcast arrives, the rows are redrawn from the current data
	 * without a new request.
	 */
	class SubionChangeReceiver extends BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.subion.change")) {
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Pairs with regiRecr in onViewCreated, so each view registers one receiver and
		// unregisters it when the view is destroyed.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSubionChangeReceiver);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page statistics start here and end in onPause, and both calls must use the same page
		// name.
		StatService.onPageStart(getActivity(), "JournalSubsListPhoneFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubsListPhoneFragment");
	}
}
