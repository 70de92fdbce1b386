/*
 * Shows a paged list of journal subscriptions for one code taken from the fragment arguments,
 * fetching pages from a REST endpoint and appending them to a ListView as the user scrolls. Setup
 * in onViewCreated registers a local broadcast receiver, creates the list and adapter, wires the
 * views, then requests page 1. Each response is parsed into SubscriptionBean items and passed to
 * bindView, which replaces or appends the data, advances mCurrentPage and swaps the footers. A
 * ViewAnimator shows the Loading, Success, Failure or Blank child, selected by State ordinal. The
 * isFinsh flag is cleared when a request starts and set again when a page is bound, so the scroll
 * listener does not start overlapping requests.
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

public class JournalSubsListJourFragment extends SubScribeBaseFragment
		implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Backing list shared with the adapter; page 1 replaces this reference, later pages append to
	 * it, and onItemClick indexes into it by row position.
	 */
	private ArrayList<SubscriptionBean> mSubscriptionBeans;
	private SubScribeListAdapter mAdapter;
	/**
	 * Both footers are inflated once in onCreateView and reused: the loading footer while another
	 * page may follow, the no-more footer once paging has ended.
	 */
	private View mFooterViewLoading;
	private View mFooterViewNomore;
	/**
	 * Next page to request, starting at 1; bindView increments it after each non-empty page, so
	 * after page 2 is bound it holds 3.
	 */
	private int mCurrentPage = 1;
	/**
	 * Page count from the response "total" field; the scroll listener keeps requesting while
	 * mCurrentPage <= mTotalPage.
	 */
	private int mTotalPage;
	private String mCode;
	private SubionChangeReceiver mSubionChangeReceiver;

	private SubListOnScrollListener mScrollListener;

	private LinearLayout mFailView;

	private ViewAnimator mSwitcher;

	private ListView mSubsView;
	/**
	 * True while no request is in flight; loadSubscribeList clears it and bindView, or an empty
	 * later page, sets it again.
	 */
	private boolean isFinsh=true;

	/**
	 * Stores the code under "Code", which prepData reads back in onCreate; an instance made
	 * without these arguments has no code to load.
	 */
	public static JournalSubsListJourFragment getInstance(String code) {
		JournalSubsListJourFragment subScribeListFragment = new JournalSubsListJourFragment();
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent because the ListView attaches footers itself through
		// addFooterView.
		mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading,
				null);
		mFooterViewNomore = inflater.inflate(
				R.layout.list_footer_view_nomores, null);
		return inflater.inflate(R.layout.fragment_subscribe_list, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * Order matters: initData must create the scroll listener and adapter before initView attaches
	 * them, and the views must exist before loadData's callbacks touch mSwitcher and mSubsView.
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
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mSubionChangeReceiver, subionChangefilter);
	}

	private void initData() {
		mScrollListener = new SubListOnScrollListener();
		mSubscriptionBeans = new ArrayList<>();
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
	 * Searches the fragment's root view, so it only works after onCreateView has returned a view.
	 */
	private View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * Resetting to page 1 sends the result down bindView's replace path instead of the append
	 * path.
	 */
	private void loadData() {
		mCurrentPage = 1;
		loadSubscribeList(mCode, mCurrentPage);
	}

	/**
	 * Marks a request as in flight, then fetches one page asynchronously; the handler callbacks
	 * below update the views directly.
	 */
	private void loadSubscribeList(String code, int page) {
			  isFinsh=false;
		CnkiRestClient.get(ApiUrls.packJournalSubsUrl(code, page), null,
				new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {

						try {
							DebugLog.d("devtag", response.toString());

							String ErrorCode = response
									.getString("errorCode");
							// Only "E0001" counts as success; any other error code switches to the
							// Failure view.
							if ("E0001".equals(ErrorCode)) {
								mTotalPage = response
										.getInt("total");
								JSONArray content = response
										.getJSONArray("content");
								// Three outcomes: a non-empty page is bound; an empty first page
								// shows Blank; an empty later page is taken as the end, so
								// mTotalPage drops to the last bound page (empty page 4 sets it to
								// 3), which stops the scroll listener, and the no-more footer
								// replaces the loading one.
								if (content != null && content.length() > 0) {
									ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										
										String _$Code = item.getString("code")==null?"":
												item.getString("code");
												String _$Name = item.getString("name")==null?"":
														item.getString("name"); 
														String _$Publisher = item.getString("publisher")==null?"":
																item.getString("publisher");
																// The publication type is fixed to the P tag for
																// every item rather than read from the JSON; the
																// cover URL is then built from that type, the code
																// and the latest period.
																String _$Publicatontype = SubscribeTag.P.getCode();
																String _$Period = item.getString("period")==null?"":
																		item.getString("period");
																		String _$Place = item.getString("place")==null?"":
																				item.getString("place");
																				String _$Language = item.getString("language")==null?"":
																						item.getString("language");
																						String _$Latestperiod = item.getString("latestperiod")==null?"":
																								item.getString("latestperiod");
																								String _$Imageurl = ImageUtil.packCoverUrl(_$Publicatontype,_$Code	,
																										_$Latestperiod);
																								// getBoolean throws JSONException when a key is
																								// absent or not a boolean, which sends the whole
																								// page to the catch below.
																								boolean _$Core = item
																										.getBoolean("core") == true ? true
																												: false;
																										boolean _$Sci = item
																												.getBoolean("sci") == true ? true
																														: false;
																												boolean _$Ei = item
																														.getBoolean("ei") == true ? true
																																: false;
																												boolean _$Exclusive = item
																														.getBoolean("exclusive") == true ? true
																																: false;
																												boolean _$Priority = item
																														.getBoolean("priority") == true ? true
																																: false;
																												boolean _$Awards = item
																														.getBoolean("awards");

										SubscriptionBean subscriptionBean = new SubscriptionBean();
										subscriptionBean.setCode(_$Code);
										subscriptionBean.setName(_$Name);
										subscriptionBean
												.setPublisher(_$Publisher);
										subscriptionBean
												.setPublicatontype(_$Publicatontype);
										subscriptionBean.setPeriod(_$Period);
										subscriptionBean.setPlace(_$Place);
										subscriptionBean
												.setLanguage(_$Language);
										subscriptionBean
												.setLatestperiod(_$Latestperiod);
										subscriptionBean
												.setImageurl(_$Imageurl);
										subscriptionBean.setCore(_$Core);
										subscriptionBean.setSci(_$Sci);
										subscriptionBean.setEi(_$Ei);
										subscriptionBean
												.setExclusive(_$Exclusive);
										subscriptionBean
												.setPriority(_$Priority);
										subscriptionBean.setAwards(_$Awards);
										subscriptionBeans.add(subscriptionBean);
									}
									bindView(subscriptionBeans);
									DebugLog.e("devtag",
											subscriptionBeans.toString());
								} else if (mCurrentPage == 1) {
									mSwitcher
											.setDisplayedChild(State.Blank
													.ordinal());
								} else {
									mTotalPage = mCurrentPage - 1;
									mSubsView.removeFooterView(mFooterViewLoading);
									mSubsView.addFooterView(mFooterViewNomore, null, false);
									isFinsh = true;
								}
							} else {
								mSwitcher
										.setDisplayedChild(State.Failure
												.ordinal());
							}
						} catch (JSONException e) {
							// Any parse error, even in a single item, discards the whole page and
							// shows the Failure view.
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
	 * Applies one parsed page: the first page replaces the list and attaches the adapter, later
	 * pages append and notify; both paths advance mCurrentPage and set isFinsh again.
	 */
	protected void bindView(
			ArrayList<SubscriptionBean> subscriptionBeans) {

		if (subscriptionBeans != null && subscriptionBeans.size() > 0) {

			if (mCurrentPage == 1) {

				mSubscriptionBeans = subscriptionBeans;
				mAdapter.setData(mSubscriptionBeans);
				// Adding a footer before setAdapter makes the ListView wrap the adapter for
				// footers, which platform versions before KitKat require for the footers the
				// scroll listener adds later.
				mSubsView.addFooterView(mFooterViewLoading, null, false);
				mSubsView.setAdapter(mAdapter);
				mSubsView.removeFooterView(mFooterViewLoading);
				mCurrentPage++;
				isFinsh=true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			} else {
					mSubscriptionBeans.addAll(subscriptionBeans);
					mAdapter.notifyDataSetChanged();
					mCurrentPage++;
					isFinsh=true;
					mSwitcher.setDisplayedChild(State.Success.ordinal());
			}
			// With total 3, binding page 3 moves mCurrentPage to 4, which is greater than 3, so
			// the no-more footer replaces the loading footer and onScroll stops requesting.
			if(mCurrentPage>mTotalPage){
				mSubsView.removeFooterView(mFooterViewLoading);
				mSubsView.addFooterView(mFooterViewNomore, null, false);
				
			}
		} else {
			// Empty input shows Failure on the first page; on later pages it only drops the
			// loading footer if one is attached.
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

		// Row position maps straight into mSubscriptionBeans because no header views are added,
		// and footers are added as non-selectable, so they produce no clicks.
		SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);
		String subscriber = AccountUtil.getUserName(getActivity());
		String type = subscriptionBean.getPublicatontype();
		String code = subscriptionBean.getCode();
		String name = subscriptionBean.getName();
		String latest_year;
		String latest_num;
		String period = subscriptionBean.getLatestperiod();
		// formatLatestPeriod returns year, issue number and period at indexes 0, 1 and 2; period
		// is then overwritten with the third element.
		String[] timess = XData.formatLatestPeriod(period);
		latest_year = timess[0];
		latest_num = timess[1];
		period = timess[2];
		String cover = subscriptionBean.getImageurl();
		// Passed as the string "false", not a boolean.
		String subscribed = "false";
		SubscribeBean subscribeBean = new SubscribeBean(subscriber, type, code,
				name, latest_year, latest_num, period, cover, subscribed);
		Switcher.switchSubscribe(getActivity(), subscribeBean);
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.fragment_subscribe_list_failure:
			// Retries mCurrentPage, which still names the failed page because bindView only
			// advances it after a page is bound.
			mSwitcher.setDisplayedChild(State.Loading.ordinal());
			loadSubscribeList(mCode, mCurrentPage);
			break;
		}
	}

	private void registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {
		getActivity().registerReceiver(receiver, filter);
	}

	public enum State {
		Loading, Success, Failure, Blank
	}

	/**
	 * On a subscription-change broadcast it redraws the existing rows without fetching anything
	 * again.
	 */
	class SubionChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.subion.change")) {
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	private class SubListOnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// lastItem is one past the last visible row; totalItemCount includes footers, so first
			// 10, visible 8 and total 18 means the bottom is reached and the next page is
			// requested if pages remain and no request is in flight.
			int lastItem = firstVisibleItem + visibleItemCount;
			// load the next page once the end of the list is reached
			if ((mCurrentPage <= mTotalPage) && (lastItem == totalItemCount)&&isFinsh==true) {
				// Adds the loading footer only when no footer is attached, so repeated scroll
				// events do not stack footers.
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

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onViewCreated, so a recreated view does not leave an
		// extra receiver behind.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
				mSubionChangeReceiver);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start here pairs with the page end in onPause under the same page name.
		StatService.onPageStart(getActivity(), "JournalSubsListJourFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubsListJourFragment");
	}
}
