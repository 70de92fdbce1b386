/*
 * Shows a paged, scrollable list of subscription entries for the code passed in through
 * getInstance, fetching each page as JSON and turning every item into a SubscriptionBean. onCreate
 * reads the code, and onViewCreated registers a local broadcast receiver, builds the list and
 * adapter, and requests page one. Each response goes to bindView, which replaces the list on the
 * first page and appends on later ones. The scroll listener asks for the next page when the last
 * row shows, and isFinsh guards against overlapping requests. A ViewAnimator switches between
 * loading, success, failure and blank children, and a tapped row becomes a SubscribeBean handed to
 * Switcher.
 */
package com.drarorel.client.fragment.subscribe;

import android.annotation.SuppressLint;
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

public class JournalSubsListNewsFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Backs the adapter and is indexed by onItemClick. The page-one result replaces it, and later
	 * pages are appended to it.
	 */
	private ArrayList<SubscriptionBean> mSubscriptionBeans;
	/**
	 * Next page to request. It starts at 1 and is advanced only in bindView after a non-empty
	 * page, so a failed request leaves it unchanged and a retry asks for the same page.
	 */
	private int mCurrentPage = 1;
	/**
	 * Taken from the response's "total" and compared with mCurrentPage as a page count.
	 */
	private int mTotalPage;

	private View mFooterViewLoading;
	private View mFooterViewNomore;

	private SubScribeListAdapter mAdapter;

	private String mCode;

	private ListView mSubsView;
	private ViewAnimator mSwitcher;
	private LinearLayout mFailView;

	private SubListOnScrollListener mScrollListener;
	private SubionChangeReceiver mSubionChangeReceiver;

	/**
	 * False while a request is in flight and set back to true only in bindView after a non-empty
	 * page. The scroll listener loads only when it is true.
	 */
	private boolean isFinsh = true;

	/**
	 * Stores the code under "Code", the key prepData reads back, so the fragment must be created
	 * through this method.
	 */
	public static JournalSubsListNewsFragment getInstance(String code) {
		JournalSubsListNewsFragment subScribeListFragment = new JournalSubsListNewsFragment();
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

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Footers are inflated without a parent because the ListView attaches them itself later.
		mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
		mFooterViewNomore = inflater.inflate(R.layout.list_footer_view_nomores, null);
		return inflater.inflate(R.layout.fragment_subscribe_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * Order matters: initData creates the scroll listener and adapter before initView attaches
	 * them, and loadData runs last because its callback writes into both.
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

	/**
	 * Delegates to the fragment's root view, so it works only after onCreateView has returned,
	 * which is why init runs from onViewCreated.
	 */
	private View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * Each ordinal is used as the ViewAnimator child index (Loading 0, Success 1, Failure 2, Blank
	 * 3), so the constant order must match the layout's child order.
	 */
	public enum State {
		Loading,
		Success,
		Failure,
		Blank
	}

	private void loadData() {
		mCurrentPage = 1;
		loadSubscribeList(mCode, mCurrentPage);
	}

	/** 获取数据 */
	private void loadSubscribeList(String code, int page) {
		// Cleared before the request so that repeated onScroll callbacks cannot start a second
		// request for the same page.
		isFinsh = false;
		CnkiRestClient.get(ApiUrls.packNewsPaperSubsUrl(code, page), null, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					String ErrorCode;
					DebugLog.d("devtag", response.toString());
					ErrorCode = response.getString("errorCode");
					// Only this error code counts as success, and any other code shows the failure
					// child.
					if ("E0001".equals(ErrorCode)) {
						mTotalPage = response.getInt("total");
						JSONArray content = response.getJSONArray("content");
						// An empty first page switches to the blank view; an empty later page
						// keeps the loaded list and only drops the loading footer.
						if (content != null && content.length() > 0) {
							ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<SubscriptionBean>();
							for (int i = 0; i < content.length(); i++) {
								JSONObject item = content.getJSONObject(i);
								// A missing key makes getString throw JSONException, which the
								// catch below turns into the failure view, so one malformed item
								// fails the whole page.
								String code = item.getString("code") == null ? "" : item.getString("code");
								String name = item.getString("name") == null ? "" : item.getString("name");
								String publisher = item.getString("publisher") == null ? "" : item.getString("publisher");
								// Fixed for every item instead of read from JSON, and it feeds
								// both the cover URL and the type passed on in onItemClick.
								String publicatontype = SubscribeTag.N.getCode();
								String period = item.getString("period") == null ? "" : item.getString("period");
								String place = item.getString("place") == null ? "" : item.getString("place");
								String language = item.getString("language") == null ? "" : item.getString("language");
								String latestperiod =
										item.getString("latestperiod") == null ? "" : item.getString("latestperiod");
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
						} else if (mCurrentPage == 1) {
							mSwitcher.setDisplayedChild(State.Blank.ordinal());
						} else {
							mSubsView.removeFooterView(mFooterViewLoading);
							mSwitcher.setDisplayedChild(State.Success.ordinal());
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
	 * With a total of 3, page one moves mCurrentPage to 2, page two to 3, and page three to 4.
	 * Since 4 > 3, the loading footer is swapped for the no-more footer, and the scroll listener's
	 * mCurrentPage <= mTotalPage test stops further loads.
	 */
	protected void bindView(ArrayList<SubscriptionBean> subscriptionBeans) {

		if (subscriptionBeans != null && subscriptionBeans.size() > 0) {
			if (mCurrentPage == 1) {
				mSubscriptionBeans = subscriptionBeans;
				mAdapter.setData(mSubscriptionBeans);
				// Before Android 4.4, a ListView may take footers after setAdapter only if one was
				// present when the adapter was set. Adding and then removing the loading footer
				// lets the scroll listener add footers later.
				mSubsView.addFooterView(mFooterViewLoading, null, false);
				mSubsView.setAdapter(mAdapter);
				mSubsView.removeFooterView(mFooterViewLoading);
				mCurrentPage++;
				isFinsh = true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			} else {
				mSubscriptionBeans.addAll(subscriptionBeans);
				mAdapter.notifyDataSetChanged();
				mCurrentPage++;
				isFinsh = true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			}

			if (mCurrentPage > mTotalPage) {
				mSubsView.removeFooterView(mFooterViewLoading);
				mSubsView.addFooterView(mFooterViewNomore, null, false);
			}
		} else {
			// Page one with nothing to show is treated as a failure, while a later page just drops
			// the loading footer if any footer is attached.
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position maps straight into the list because no header views are added. Footers are
		// added as not selectable, so taps on them do not produce a usable row here.
		SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);
		String username = AccountUtil.getUserName(getActivity());
		String type = subscriptionBean.getPublicatontype();
		String code = subscriptionBean.getCode();
		String name = subscriptionBean.getName();
		String latestperiod = subscriptionBean.getLatestperiod();
		// Indexing up to times[2] requires the formatted period to have at least three parts.
		String[] times = XData.formatLatestPeriod(latestperiod);
		String cover = subscriptionBean.getImageurl();
		SubscribeBean bean =
				new SubscribeBean(username, type, code, name, times[0], times[1], times[2], cover, "false");
		Switcher.switchSubscribe(getActivity(), bean);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Shows the loading child and retries with the current mCurrentPage, which a failed
			// request never advanced.
			case R.id.fragment_subscribe_list_failure:
				mSwitcher.setDisplayedChild(State.Loading.ordinal());
				loadSubscribeList(mCode, mCurrentPage);
				break;
		}
	}

	/*********************** 注册广播 **********************/

	/** 动态注册广播 */
	private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		getActivity().registerReceiver(receiver, filter);
	}

	/**
	 * Redraws the rows from the adapter when the subscription-change broadcast arrives. It is
	 * registered through LocalBroadcastManager in regiRecr and unregistered in onDestroyView.
	 */
	class SubionChangeReceiver extends BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.subion.change")) {
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	private class SubListOnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			/**这里并没有用到*/
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			/**
			 * firstVisibleItem:屏幕显示的第一个item这个position
			 * visibleItemCount:屏幕总共显示的item个数 
			 * totalItemCount:总共的item个数 
			 */
			int index = firstVisibleItem + visibleItemCount; // 最后可见item之后的位置
			// Loads when pages remain, the last row (footers included in totalItemCount) is
			// visible, and no request is running. With 20 rows, first visible 12 and 8 visible, 12
			// + 8 == 20 requests the next page.
			if (mCurrentPage <= mTotalPage && index == totalItemCount && isFinsh) {
				// The count check keeps the loading footer from being added twice while the
				// request is pending.
				if (mSubsView.getFooterViewsCount() == 0) {
					mSubsView.addFooterView(mFooterViewLoading, null, false);
				}
				loadSubscribeList(mCode, mCurrentPage);
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Unregistering here pairs with the registration made during onViewCreated, so each
		// created view holds exactly one registration.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSubionChangeReceiver);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The same page name must be passed to onPageStart and onPageEnd so the statistics service
		// can pair the two calls.
		StatService.onPageStart(getActivity(), "JournalSubsListNewsFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubsListNewsFragment");
	}
}
