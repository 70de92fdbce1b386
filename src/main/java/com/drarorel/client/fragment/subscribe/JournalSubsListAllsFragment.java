/*
 * Shows a paged list of subscribable publications for the code passed to getInstance, fetching
 * each page as JSON over HTTP and appending it as the user scrolls. onViewCreated registers a
 * local broadcast receiver, builds the adapter and scroll listener, then requests page 1. The
 * response callback parses the items into SubscriptionBean objects and hands them to bindView,
 * which either replaces the list (page 1) or appends to it. mCurrentPage, mTotalPage and isFinsh
 * are shared by the callback, bindView and the scroll listener to decide when another page may be
 * fetched. A ViewAnimator switches between loading, list, failure and blank children, and tapping
 * the failure view retries the current page.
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
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that lists one code's publications page by page, refreshes rows on a local broadcast
 * and opens a subscribe screen when an item is tapped.
 */
public class JournalSubsListAllsFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Next page number to request; it starts at 1 and bindView increments it after each non-empty
     * page.
     */
    private int mCurrentPage = 1;
    /**
     * Taken from the response's "total" field and compared with mCurrentPage as the last page
     * number.
     */
    private int mTotalPage;
    /**
     * True while no page request is outstanding; loadSubscribeList clears it and bindView sets it
     * again, so the scroll listener cannot start overlapping requests.
     */
    private boolean isFinsh = true;
    private String mCode;
    private SubScribeListAdapter mAdapter;
    /**
     * Backing list shared with the adapter on page 1, so later pages appended here show up after
     * notifyDataSetChanged and onItemClick can index it by position.
     */
    private ArrayList<SubscriptionBean> mSubscriptionBeans;

    // view
    private ViewAnimator mSwitcher;
    private LinearLayout mFailView;
    private ListView mSubsView;

    private SubionChangeReceiver mSubionChangeReceiver;
    /**
     * Footers inflated once and added to or removed from the list as paging proceeds; they are
     * added as non-selectable.
     */
    private View mFooterViewLoading, mFooterViewNomore;
    private SubListOnScrollListener mScrollListener;


    /**
     * Stores the code in the arguments Bundle under "Code", which prepData reads back, so it
     * survives the system recreating the fragment.
     */
    public static JournalSubsListAllsFragment getInstance(String code) {
        JournalSubsListAllsFragment subScribeListFragment = new JournalSubsListAllsFragment();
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
        // getArguments() is expected to be non-null here, so the fragment should be built through
        // getInstance.
        mCode = getArguments().getString("Code");

        DebugLog.e("logtag", mCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent because they are attached later through addFooterView, not to
        // the container.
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
     * Order matters: initData must create the scroll listener and adapter before initView wires
     * them to the list, and loadData needs the views in place for its callback.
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
        subionChangefilter.addAction("com.drarorel.client.subion.change");// 自定义fileter
        // Registered when the view is created and unregistered in onDestroyView, so the pair
        // follows the view's lifecycle.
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

    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void loadData() {
        // Resets paging so the response is treated as the first page by bindView.
        mCurrentPage = 1;
        loadSubscribeList(mCode, mCurrentPage);
    }

    private void loadSubscribeList(String code, final int page) {
        isFinsh = false;
        // The URL is built from the code and page number; the handler's callbacks update the
        // views, so they run after the view exists.
        CnkiRestClient.get(ApiUrls.packPublicationSubsUrl(code, page), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                String ErrorCode;
                try {
                    DebugLog.d("logtag", response.toString());
                    ErrorCode = response.getString("errorCode");
                    // Only the code E0001 leads to parsing; any other code shows the failure
                    // child.
                    if ("E0001".equals(ErrorCode)) {
                        // getInt, getJSONArray, getString and getBoolean throw JSONException for a
                        // missing or mistyped key, so one bad field in any item sends the whole
                        // page to the catch block and the failure child.
                        mTotalPage = response.getInt("total");
                        JSONArray content = response.getJSONArray("content");
                        // An empty or missing content array shows the blank child on the first page.
                        // A later page only takes the loading footer down and keeps the list.
                        if (null == content || content.length() <= 0) {
                            if (mCurrentPage == 1) {
                                mSwitcher.setDisplayedChild(State.Blank.ordinal());
                            } else {
                                bindView(new ArrayList<SubscriptionBean>());
                            }
                            return;
                        }
                        String code, name, publisher, publicatontype, period, place, language, latestperiod, imageurl;
                        boolean core, sci, ei, exclusive, priority, awards;
                        ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<SubscriptionBean>();
                        for (int i = 0; i < content.length(); i++) {
                            JSONObject item = content.getJSONObject(i);
                            code = item.getString("code") == null ? "" : item.getString("code");
                            name = item.getString("name") == null ? "" : item.getString("name");
                            publisher = item.getString("publisher") == null ? "" : item.getString("publisher");
                            publicatontype = item.getString("publicatonType") == null ? "" : item.getString("publicatonType");
                            period = item.getString("period") == null ? "" : item.getString("period");
                            place = item.getString("place") == null ? "" : item.getString("place");
                            language = item.getString("language") == null ? "" : item.getString("language");
                            latestperiod = item.getString("latestperiod") == null ? "" : item.getString("latestperiod");
                            // The cover image address is derived from the publication type, code
                            // and latest period rather than read from the response.
                            imageurl = ImageUtil.packCoverUrl(publicatontype, code, latestperiod);
                            core = item.getBoolean("core") == false ? false : true;
                            sci = item.getBoolean("sci") == false ? false : true;
                            ei = item.getBoolean("ei") == false ? false : true;
                            exclusive = item.getBoolean("exclusive") == false ? false : true;
                            priority = item.getBoolean("priority") == false ? false : true;
                            awards = item.getBoolean("awards");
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
                            bean.setAwards(awards);
                            subscriptionBeans.add(bean);
                        }
                        // bindView decides whether this page replaces or extends the list, using
                        // mCurrentPage as it stood when the request was made.
                        bindView(subscriptionBeans);
                        DebugLog.e("logtag", subscriptionBeans.toString());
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
     * For a non-empty page, page 1 swaps in the new list and adapter while later pages append to
     * it; each path increments mCurrentPage, clears the busy flag and shows the list child.
     */
    protected void bindView(ArrayList<SubscriptionBean> subscriptionBeans) {
        if (null != subscriptionBeans && subscriptionBeans.size() > 0) {
            if (mCurrentPage == 1) {
                mSubscriptionBeans = subscriptionBeans;
                mAdapter.setData(mSubscriptionBeans);
                // Adding a footer before setAdapter lets the list wrap the adapter so footers can
                // be added and removed later; it is removed at once because no further load is
                // pending yet.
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
            // Worked example: with mTotalPage 3, binding page 3 raises mCurrentPage to 4, 4 > 3,
            // so the loading footer is replaced by the no-more footer and the scroll listener
            // stops requesting.
            if (mCurrentPage > mTotalPage) {
                mSubsView.removeFooterView(mFooterViewLoading);
                mSubsView.addFooterView(mFooterViewNomore, null, false);
            }
        } else {
            // An empty page 1 shows the failure child; an empty later page just takes down the
            // loading footer and keeps the rows already shown.
            if (mCurrentPage == 1) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            } else {
                if (mSubsView.getFooterViewsCount() != 0) {
                    mSubsView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    /**
     * Ordinals are passed to setDisplayedChild, so this order must match the order of the
     * ViewAnimator's children in the layout: Loading 0, Success 1, Failure 2, Blank 3.
     */
    public enum State {
        Loading, Success, Failure, Blank
    }

    class SubionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the subscription-change action causes a refresh; notifying the adapter lets
            // rows redraw without refetching.
            if (intent.getAction().equals("com.drarorel.client.subion.change")) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private class SubListOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The sum equals totalItemCount when the last row, footers included, is on screen; for
            // example first 10 plus visible 5 equals a total of 15.
            int lastItemId = firstVisibleItem + visibleItemCount;
            // Loads only while pages remain and no request is in flight, which keeps repeated
            // scroll callbacks from fetching the same page twice.
            if (mCurrentPage <= mTotalPage && lastItemId == totalItemCount && isFinsh) {
                // The loading footer is added only when no footer is present, so it is not stacked
                // on scroll events.
                if (mSubsView.getFooterViewsCount() == 0) {
                    mSubsView.addFooterView(mFooterViewLoading, null, false);
                }
                loadSubscribeList(mCode, mCurrentPage);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footers sit after every item and are not selectable, so positions reaching this handler
        // index directly into the loaded list.
        SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);
        String username = AccountUtil.getUserName(getActivity());
        String type = subscriptionBean.getPublicatontype();
        String code = subscriptionBean.getCode();
        String name = subscriptionBean.getName();
        String latestperiod = subscriptionBean.getLatestperiod();
        // The first three entries of the returned array are read below, so it must hold at least
        // three elements.
        String[] times = XData.formatLatestPeriod(latestperiod);
        String cover = subscriptionBean.getImageurl();
        SubscribeBean bean = new SubscribeBean(username, type, code, name, times[0], times[1], times[2], cover, "false");
        Switcher.switchSubscribe(getActivity(), bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_subscribe_list_failure:
                // Shows the loading child and retries mCurrentPage, which is still the page that
                // last failed, for example 1 if the first load failed.
                mSwitcher.setDisplayedChild(State.Loading.ordinal());
                loadSubscribeList(mCode, mCurrentPage);
                break;
        }
    }
    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in regiRecr when the view was created.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSubionChangeReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the statistics page timer under the same name that onPause ends, so each resume
        // and pause pair is reported as one visit.
        StatService.onPageStart(getActivity(), "JournalSubsListAllsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "JournalSubsListAllsFragment");
    }
}
