/*
 * Shows a paged list of journal subscriptions for the code passed in the fragment's arguments.
 * onCreate reads the code, and onViewCreated registers a local broadcast receiver, builds the
 * adapter and listeners, then requests page 1. Each JSON response is parsed into SubscriptionBean
 * items and handed to bindView, which fills the ListView, advances mCurrentPage and picks the
 * ViewAnimator child. The scroll listener and the failure view's click both request further pages.
 * These callbacks share mCurrentPage, mTotalPage and isFinsh, which together decide which page is
 * asked for next and whether a request may start.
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
import android.widget.AbsListView;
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

public class JournalSubsListLifeFragment extends SubScribeBaseFragment implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * The child to display is chosen by a State constant's ordinal, not by a view id.
	 */
	private ViewAnimator mSwitcher;
	private LinearLayout mFailView;
	private ListView mSubsView;

	private View mFooterViewLoading;
	private View mFooterViewNomore;

	private SubListOnScrollListener mScrollListener;

	private String mCode;
	private SubionChangeReceiver mSubionChangeReceiver;
	private ArrayList<SubscriptionBean> mSubscriptionBeans;
	private SubScribeListAdapter mAdapter;

	/**
	 * The 1-based number of the next page to request. bindView raises it only after a page with
	 * items, so a failed page is asked for again. isFinsh below is false while a request is in
	 * flight and blocks the scroll listener from starting another.
	 */
	private int mCurrentPage = 1;
	/**
	 * The "total" field of the last successful response, compared against mCurrentPage to stop
	 * paging.
	 */
	private int mTotalPage;
	// 是否加载成功
	private boolean isFinsh = true;

	/**
	 * ordinal() is passed to setDisplayedChild, so the order of these constants is the order of
	 * the switcher's children: Loading 0, Success 1, Failure 2, Blank 3.
	 */
	public enum State {
		Loading, Success, Failure, Blank
	}

	/**
	 * Stores the code under "Code", the key prepData reads back. An instance built any other way
	 * has no arguments, and prepData would fail on them.
	 */
	public static JournalSubsListLifeFragment getInstance(String code) {
		JournalSubsListLifeFragment subScribeListFragment = new JournalSubsListLifeFragment();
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
		DebugLog.e("dev_user", mCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent because bindView and the scroll listener attach and detach
		// them as list footers.
		mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading,
				null);
		mFooterViewNomore = inflater.inflate(R.layout.list_footer_view_nomores,
				null);

		return inflater.inflate(R.layout.fragment_subscribe_list, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * The receiver and adapter must exist before loadData, because the response handler uses the
	 * adapter and the views set up by initView.
	 */
	private void init() {
		regiRecr();
		initData();
		initView();
		loadData();
	}


	private void regiRecr() {
		// 注册本地广播监听器,当订阅状态变化的时候，会收到广播。
		mSubionChangeReceiver = new SubionChangeReceiver();
		IntentFilter subionChangefilter = new IntentFilter();
		subionChangefilter.addAction("com.drarorel.client.subion.change");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mSubionChangeReceiver, subionChangefilter);
	}

	private void initData() {
		mScrollListener = new SubListOnScrollListener();
		mSubscriptionBeans = new ArrayList<SubscriptionBean>();
		mAdapter = new SubScribeListAdapter(getActivity());
	}

	private void initView() {
		mSwitcher = (ViewAnimator) findViewById(R.id.fragment_subscribe_list_switcher);
		mFailView = (LinearLayout) findViewById(R.id.fragment_subscribe_list_failure);
		mSubsView = (ListView) findViewById(R.id.fragment_subscribe_list_sublist);

		mSubsView.setOnScrollListener(mScrollListener);
		mSubsView.setOnItemClickListener(this);

		mFailView.setOnClickListener(this);
	}

	private View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * Resetting to 1 makes bindView treat the response as a first page, replacing the data and
	 * setting the adapter.
	 */
	private void loadData() {
		mCurrentPage = 1;
		loadSubscribeList(mCode, mCurrentPage);
	}

	// 请求自定义订阅list的数据
	private void loadSubscribeList(String code, int page) {

		// Only the non-empty branch of bindView sets this back to true.
		isFinsh = false;

		CnkiRestClient.get(ApiUrls.packMagazineSubsUrl(code, page), null,
				new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							DebugLog.d("dev_user", response.toString());

							String ErrorCode = response.getString("errorCode");

							// "E0001" is the only errorCode treated as success. Any other code
							// shows the failure view.
							if ("E0001".equals(ErrorCode)) {
								mTotalPage = response.getInt("total");

								JSONArray content = response
										.getJSONArray("content");
								// An empty content array on page 1 shows the blank view. On a
								// later page it goes to bindView as an empty list, which removes
								// the loading footer.
								if (content != null && content.length() > 0) {
									ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<SubscriptionBean>();

									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);

										String code = item.getString("code") == null ? ""
												: item.getString("code");

										String name = item.getString("name") == null ? ""
												: item.getString("name");

										String publisher = item
												.getString("publisher") == null ? ""
												: item.getString("publisher");

										// The publication type comes from SubscribeTag.P rather
										// than from the item. It feeds the cover URL and the bean
										// later opened on click.
										String publicatontype = SubscribeTag.P
												.getCode();

										String period = item.getString("period") == null ? ""
												: item.getString("period");

										String place = item.getString("place") == null ? ""
												: item.getString("place");

										String language = item
												.getString("language") == null ? ""
												: item.getString("language");

										String latestperiod = item
												.getString("latestperiod") == null ? ""
												: item.getString("latestperiod");

										// The cover URL is built from the type, the code and the
										// latest period, so it depends on "latestperiod" being
										// present.
										String imageurl = ImageUtil
												.packCoverUrl(
														publicatontype,
														code,
														latestperiod);
										boolean core = item.getBoolean("core") ? true : false;
										boolean sci = item.getBoolean("sci") ? true : false;
										boolean ei = item.getBoolean("ei") ? true : false;
										boolean exclusive = item
												.getBoolean("exclusive") ? true
												: false;

										boolean priority = item
												.getBoolean("priority") ? true
												: false;
										boolean awards = item
												.getBoolean("awards");

										SubscriptionBean subscriptionBean = new SubscriptionBean();
										subscriptionBean.setCode(code);
										subscriptionBean.setName(name);
										subscriptionBean.setPublisher(publisher);
										subscriptionBean
												.setPublicatontype(publicatontype);
										subscriptionBean.setPeriod(period);
										subscriptionBean.setPlace(place);
										subscriptionBean
												.setLanguage(language);
										subscriptionBean
												.setLatestperiod(latestperiod);
										subscriptionBean.setImageurl(imageurl);
										subscriptionBean.setCore(core);
										subscriptionBean.setSci(sci);
										subscriptionBean.setEi(ei);
										subscriptionBean
												.setExclusive(exclusive);
										subscriptionBean
												.setPriority(priority);
										subscriptionBean
												.setAwards(awards);

										subscriptionBeans
												.add(subscriptionBean);
									}

									// The beans are built in a separate list and bound in one
									// call, so a JSONException partway through binds none of them.
									bindView(subscriptionBeans);

									DebugLog.e("dev_user",
											subscriptionBeans.toString());
								} else if (mCurrentPage == 1) {
									mSwitcher.setDisplayedChild(State.Blank
											.ordinal());
								} else {
									bindView(new ArrayList<SubscriptionBean>());
								}
							} else {
								mSwitcher.setDisplayedChild(State.Failure
										.ordinal());
							}
						} catch (JSONException e) {
							// JSONObject's getString, getInt and getBoolean throw on a missing
							// key, so a single incomplete item makes the whole page show the
							// failure view.
							mSwitcher.setDisplayedChild(State.Failure.ordinal());
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}

				});
	}

	/**
	 * Merges one page of results into the list and advances paging. It is called only from the
	 * success path of the response handler.
	 */
	protected void bindView(ArrayList<SubscriptionBean> subscriptionBeans) {
		if (null != subscriptionBeans && subscriptionBeans.size() > 0) {
			if (mCurrentPage == 1) {
				mSubscriptionBeans = subscriptionBeans;
				mAdapter.setData(mSubscriptionBeans);
				// 只有当数据大于0的时候，才会添加这个FooterView
				mSubsView.addFooterView(mFooterViewLoading, null, false);
				mSubsView.setAdapter(mAdapter);
				mSubsView.removeFooterView(mFooterViewLoading);

				mCurrentPage += 1;
				isFinsh = true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			} else {
				mSubscriptionBeans.addAll(subscriptionBeans);
				mAdapter.notifyDataSetChanged();
				mCurrentPage += 1;
				isFinsh = true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			}

			// For example, if "total" is 2, binding page 2 raises mCurrentPage to 3. Since 3 > 2,
			// the loading footer gives way to the no-more footer and the scroll listener stops
			// requesting.
			if (mCurrentPage > mTotalPage) {
				mSubsView.removeFooterView(mFooterViewLoading);
				mSubsView.addFooterView(mFooterViewNomore, null, false);
			}
		} else {
			// An empty first page reaching here shows the failure view, not the blank one.
			if (mCurrentPage == 1) {
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			} else {
				if (mSubsView.getFooterViewsCount() != 0) {
					mSubsView.removeFooterView(mFooterViewLoading);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the data list directly. Footers come after the items and are added as
		// non-selectable, so they don't raise clicks.
		SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);

		String username = AccountUtil.getUserName(getActivity());
		String type = subscriptionBean.getPublicatontype();
		String code = subscriptionBean.getCode();
		String name = subscriptionBean.getName();

		String latestperiod = subscriptionBean.getLatestperiod();
		// The array must hold at least three entries, since times[0] to times[2] are passed on.
		String[] times = XData.formatLatestPeriod(latestperiod);
		String cover = subscriptionBean.getImageurl();
		SubscribeBean bean = new SubscribeBean(username, type, code, name,
				times[0], times[1], times[2], cover, "false");
		Switcher.switchSubscribe(getActivity(), bean);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_subscribe_list_failure:
			mSwitcher.setDisplayedChild(State.Loading.ordinal());
			// Retries with mCurrentPage, which is still the page that failed.
			loadSubscribeList(mCode, mCurrentPage);
			break;
		}
	}

	private class SubListOnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// For example, 10 + 5 = 15 with a totalItemCount of 15 means the last row, possibly
			// the footer, is visible, which triggers the next page.
			int lastItemId = firstVisibleItem + visibleItemCount;
			if (mCurrentPage <= mTotalPage && lastItemId == totalItemCount
					&& isFinsh) {
				// The check keeps the loading footer from being added twice while scrolling
				// continues.
				if (mSubsView.getFooterViewsCount() == 0) {
					mSubsView.addFooterView(mFooterViewLoading, null, false);
				}

				loadSubscribeList(mCode, mCurrentPage);
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

	private void registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {
		getActivity().registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroyView() {
		// Pairs with regiRecr in onViewCreated, so each created view registers the receiver
		// exactly once.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
				mSubionChangeReceiver);
		super.onDestroyView();
	}

	class SubionChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"com.drarorel.client.subion.change")) {
				// Only redraws the rows already loaded so the adapter can show the changed
				// subscription state. No new data is fetched.
				mAdapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The same page name is passed to onPageEnd in onPause, so the two statistics calls pair
		// up.
		StatService.onPageStart(getActivity(), "JournalSubsListLifeFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubsListLifeFragment");
	}
}
