/*
 * Searches journals by the keyword of a SubSearchBean passed in the fragment arguments and pages
 * through the results in a ListView. The keyword is read in onCreate; once the view exists, init
 * registers a local broadcast receiver, sets up the list and requests page 1. Each response is
 * parsed into SubscriptionBean rows and handed to bindView, which fills or extends the list,
 * advances mCurrentPage and swaps footers. The scroll listener asks for the next page when the
 * last row is visible, and isFinsh lets only one request run at a time. Tapping a row opens that
 * journal's subscription screen.
 */
package com.drarorel.client.fragment.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SubScribeListAdapter;
import com.drarorel.client.model.SubSearchBean;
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
 * 期刊 结果 Fragment
 */
public class JournalSearchResultsFragment extends Fragment implements AdapterView.OnItemClickListener {
    private String mKeyWord;
    private ArrayList<SubscriptionBean> mSubscriptionBeans;
    private SubScribeListAdapter mAdapter;
    /**
     * The next page to request; it starts at 1, and bindView increments it after each page that
     * returns rows.
     */
    private int mCurrentPage = 1;
    /**
     * Stays 0 until the first response arrives, so the scroll listener's mCurrentPage <=
     * mTotalPage check blocks paging until page 1 has loaded.
     */
    private int mTotalPage;
    /**
     * False while a request is in flight; the scroll listener only starts a new request when it is
     * true.
     */
    private boolean isFinsh = true;
    /***************************************
     * View
     ****************************************/
    // View Hold
    private SubListOnScrollListener mScrollListener;
    private View mFooterViewLoading;
    private View mFooterViewNomore;
    private ViewAnimator mSwitcher;
    private ListView mSubsView;
    private SubionChangeReceiver mSubionChangeReceiver;

    /**
     * The fragment must be created here, because prepData reads the bean from the arguments under
     * the "SubSearchBean" key.
     */
    public static JournalSearchResultsFragment getInstance(SubSearchBean subSearchBean) {
        JournalSearchResultsFragment fragment = new JournalSearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", subSearchBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    /**
     * 准备数据
     */
    private void prepData() {
        SubSearchBean subSearchBean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // The keyword is trimmed before it goes into every page request URL.
        mKeyWord = subSearchBean.getKeyword().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The footers are inflated with no parent so that bindView and the scroll listener can
        // attach and detach them as list footers later.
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
     * 初始化
     */
    private void init() {
        // The receiver is registered before the first load and is unregistered in onDestroyView,
        // so the pair follows the view's lifetime.
        regiRecr();
        initData();
        initView();
        loadData();
    }

    /**
     * 注册
     */
    private void regiRecr() {
        // 注册接收器
        mSubionChangeReceiver = new SubionChangeReceiver();
        final IntentFilter subionChangefilter = new IntentFilter();
        subionChangefilter.addAction("com.drarorel.client.subion.change");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSubionChangeReceiver, subionChangefilter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mScrollListener = new SubListOnScrollListener();
        // Resetting to page 1 makes bindView treat the first response as a fresh list rather than
        // an append.
        mCurrentPage = 1;
        mSubscriptionBeans = new ArrayList<SubscriptionBean>();
        mAdapter = new SubScribeListAdapter(getActivity());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // ViewSwitch
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_subscribe_list_switcher);
        // 列表
        mSubsView = (ListView) findViewById(R.id.fragment_subscribe_list_sublist);
        mSubsView.setOnScrollListener(mScrollListener);
        mSubsView.setOnItemClickListener(this);
    }

    /**
     * 寻找View
     *
     * @param id
     * @return
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void loadData() {
        loadSubscribeList(mKeyWord, mCurrentPage);
    }

    /**
     * Get SubscribeList
     *
     * @param keyWord
     * @param page
     */
    private void loadSubscribeList(String keyWord, int page) {
        isFinsh = false; // 开始加载
        // The request runs asynchronously, and all handling of the result happens in these
        // callbacks.
        CnkiRestClient.get(ApiUrls.packSubSearchUrl(keyWord, page), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    DebugLog.d("lanvarix", response.toString());
                    // A missing "results" key throws JSONException, which is caught below and
                    // shows Failure.
                    JSONArray jsonArray = response.getJSONArray("results");
                    if (null != jsonArray && jsonArray.length() > 0) {
                        // Page count is the total divided by 20, rounded up: a total of 45 gives
                        // 45 / 20 + 1 = 3 pages, and a total of 40 gives exactly 2.
                        mTotalPage = response.getInt("total") % 20 == 0 ? response.getInt("total") / 20 : response.getInt("total") / 20 + 1;
                        DebugLog.d("lanvarix", "mTotalPage = " + mTotalPage);
                        ArrayList<SubscriptionBean> subscriptionBeans = new ArrayList<SubscriptionBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws JSONException on a missing key, so any row missing
                            // one of these fields makes the whole response show Failure.
                            String code = (jsonObject.getString("code") == null) ? "" : jsonObject.getString("code");
                            String name = (jsonObject.getString("title") == null) ? "" : jsonObject.getString("title");
                            String publisher = (jsonObject.getString("publisher") == null) ? "" : jsonObject.getString("publisher");
                            String publicatontype = (jsonObject.getString("publicatontype") == null) ? "" : jsonObject.getString("publicatontype");
                            String language = (jsonObject.getString("language") == null) ? "" : jsonObject.getString("language");
                            String latestperiod = (jsonObject.getString("latestperiod") == null) ? "" : jsonObject.getString("latestperiod");
                            // The cover URL is built from the publication type, code and latest
                            // period, so those three must be read first.
                            String imageurl = ImageUtil.packCoverUrl(publicatontype, code, latestperiod);
                            // Each flag takes the boolean from the JSON as is, and a missing key
                            // throws like the string fields above.
                            boolean core = (jsonObject.getBoolean("cscore") == false) ? false : true;
                            boolean sci = (jsonObject.getBoolean("cssci") == false) ? false : true;
                            boolean ei = (jsonObject.getBoolean("csei") == false) ? false : true;
                            boolean exclusive = (jsonObject.getBoolean("exclusive") == false) ? false : true;
                            boolean priority = jsonObject.getBoolean("priority");
                            SubscriptionBean subscriptionBean = new SubscriptionBean();
                            subscriptionBean.setCode(code);
                            subscriptionBean.setName(name);
                            subscriptionBean.setPublisher(publisher);
                            subscriptionBean.setPublicatontype(publicatontype);
                            subscriptionBean.setLanguage(language);
                            subscriptionBean.setLatestperiod(latestperiod);
                            subscriptionBean.setImageurl(imageurl);
                            subscriptionBean.setCore(core);
                            subscriptionBean.setSci(sci);
                            subscriptionBean.setEi(ei);
                            subscriptionBean.setExclusive(exclusive);
                            subscriptionBean.setPriority(priority);
                            subscriptionBeans.add(subscriptionBean);
                        }
                        bindView(subscriptionBeans);
                        DebugLog.e("lanvarix", subscriptionBeans.toString());
                    } else {
                        // An empty results array shows the Blank page whatever page was requested.
                        mSwitcher.setDisplayedChild(State.Blank.ordinal());
                    }
                } catch (JSONException e) {
                    // Error
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // On a network or server failure the first page shows Failure; later pages leave the switcher as it is.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Same handling as the JSON failure above, for responses whose body arrives as a
                // plain string.
                super.onFailure(statusCode, headers, responseString, throwable);
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }
        });
    }

    /**
     * Bind Data
     *
     * @param subscriptionBeans
     */
    protected void bindView(ArrayList<SubscriptionBean> subscriptionBeans) {
        if (subscriptionBeans != null && subscriptionBeans.size() > 0) {
            if (mCurrentPage == 1) {
                mSubscriptionBeans = subscriptionBeans;
                mAdapter.setData(mSubscriptionBeans);
                // Adding a footer before setAdapter makes the list wrap the adapter so that
                // footers can be added and removed later; the footer is then removed because page
                // 1 is already on screen.
                mSubsView.addFooterView(mFooterViewLoading, null, false);
                mSubsView.setAdapter(mAdapter);
                mSubsView.removeFooterView(mFooterViewLoading);
                // Points to page 2 and ends the loading state, so the scroll listener may now
                // request the next page.
                mCurrentPage++;
                isFinsh = true; // 结束加载
                mSwitcher.setDisplayedChild(State.Success.ordinal());
            } else {
                // Later pages are appended to the same list the adapter holds, so
                // notifyDataSetChanged is enough to show them.
                mSubscriptionBeans.addAll(subscriptionBeans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true; // 结束加载
            }
            // After the last page the counter passes the total: with 3 pages, loading page 3 sets
            // mCurrentPage to 4, which is over 3, so the no-more footer replaces the loading one
            // and the scroll listener stops requesting.
            if (mCurrentPage > mTotalPage) {
                // 最后一页添加
                mSubsView.removeFooterView(mFooterViewLoading);
                mSubsView.addFooterView(mFooterViewNomore, null, false);
            }

        } else {
            // With no rows, page 1 shows Failure; on a later page only the loading footer is taken
            // off.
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
        // The footers are added as not selectable, so position always falls on a row of
        // mSubscriptionBeans.
        SubscriptionBean subscriptionBean = mSubscriptionBeans.get(position);
        String username = AccountUtil.getUserName(getActivity());
        String type = subscriptionBean.getPublicatontype();
        String code = subscriptionBean.getCode();
        String name = subscriptionBean.getName();
        String latestperiod = subscriptionBean.getLatestperiod();
        // The latest period is split into the three time parts that SubscribeBean takes.
        String[] times = XData.formatLatestPeriod(latestperiod);
        String cover = subscriptionBean.getImageurl();
        SubscribeBean subscribeBean = new SubscribeBean(username, type, code, name, times[0], times[1], times[2], cover, "false");
        Switcher.switchSubscribe(getActivity(), subscribeBean);
    }

    /***************************************
     * Recr
     ****************************************/

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        // 解注册
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSubionChangeReceiver);
        super.onDestroyView();
    }

    /**********************************************
     * ListView
     ******************************************/

    /**
     * 列表滚到监听器 滚动到列表底部 --> 加载
     *
     */
    private class SubListOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView views, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // lastVisibleItem counts rows and footers up to the bottom of the screen; with first
            // 10, 10 visible and total 20, it equals 20 and the bottom is reached.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage) {
                if (lastVisibleItem == totalItemCount) {
                    // onScroll fires repeatedly while the bottom stays visible, so this check
                    // keeps one page from being requested twice.
                    if (isFinsh == true) {
                        // check if footer exists
                        if (mSubsView.getFooterViewsCount() == 0) {
                            // if not present, add the footer
                            mSubsView.addFooterView(mFooterViewLoading, null, false);
                        }
                        // mCurrentPage already holds the next page, because bindView advanced it
                        // after the previous load.
                        loadSubscribeList(mKeyWord, mCurrentPage);
                    }

                }
            }
        }

    }

    /****************
     * State
     ******************************************/

    public enum State {
        /**
         * The ordinals are used as ViewAnimator child indexes, so the order must match the
         * children in the layout: Loading 0, Success 1, Failure 2, Blank 3.
         */
        Loading, Success, Failure, Blank
    }

    /***********************************************
     * 关注期刊状态改变接收器
     **************************/

    class SubionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again because the receiver only redraws rows; the adapter
            // reads subscription state on its own when rows are rebound.
            if (intent.getAction().equals("com.drarorel.client.subion.change")) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /*****************************
     * Statistics
     *****************************************/

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPageEnd in onPause under the same page name.
        StatService.onPageStart(getActivity(), "SubSearchResultsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SubSearchResultsFragment");
    }

}
