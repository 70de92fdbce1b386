/*
 * Searches subscription content for one keyword. Local subjects that match the keyword appear in a
 * header list above paged remote journal results. The remote results are fetched by POST at 20
 * rows per page and appended as the user scrolls to the end. A ViewAnimator switches between
 * loading, success, failure and blank children. The request callbacks, bindView and ScrollListener
 * all share mCurrentPage, mTotalPage and isFinish to decide when the next page may be requested.
 * onCreate registers the local broadcast receiver and reads the keyword. onViewCreated then builds
 * the adapters and views and starts the first load, and broadcasts about changed subscriptions
 * make the matching adapter redraw.
 */
package com.drarorel.client.fragment.subscribe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.adapter.RssListAdapter;
import com.drarorel.client.adapter.RssResultListHeaderAdapter;
import com.drarorel.client.database.dbse.BaseDBHelper;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description:  订阅搜索结果界面 </p>
 */
public class RssSearchResultFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * The ordinals are the ViewAnimator child indexes: Loading 0, Success 1, Failure 2, Blank 3.
     * The constant order must therefore follow the switcher's children.
     */
    public enum State {Loading, Success, Failure, Blank}

    private ScrollListener mScrollListener;

    private LinearLayout mFailReloadView;

    private ListView mResultView;

    private ViewAnimator mSwitcher;

    private RssListAdapter mAdapter;

    private RssAlterReceiver mRssAlterReceiver;

    private String mKeyWord;

    /**
     * Page size, sent as "rows" in each request and used to work out mTotalPage.
     */
    private final int mRows = 20;

    /**
     * The 1-based number of the next page to request. bindView increments it only after a page
     * with rows is bound, so a failed page is requested again under the same number.
     */
    private int mCurrentPage = 1;

    /**
     * Stays 0 until the first successful response, so the mCurrentPage <= mTotalPage test in
     * onScroll blocks paging until then.
     */
    private int mTotalPage;

    /**
     * Shown once the last page is bound, in place of mFooterViewLoading.
     */
    private View mFooterViewNoMore;

    private View mFooterViewLoading;

    /**
     * This is false while a request is in flight, so onScroll does not start a second load of the
     * same page. bindView sets it back to true after a page is bound; after a failed later page
     * the next scroll gesture sets it back to true, so scrolling retries that page.
     */
    private boolean isFinish = true;

    private List<PressBean> mPressBeans;

    private LinearLayout mShowSearchNumView;

    private ListView mSubResultView;

    /**
     * Local subject matches; header-list clicks index this list directly.
     */
    private ArrayList<SubjectBean> mSearchSubs;

    private RssResultListHeaderAdapter mRssHeaderResultAdapter;

    private View mHeaderView, mDivisionView;

    /**
     * The bean travels in the arguments Bundle, so prepData can read the keyword again when the
     * system recreates the fragment.
     */
    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new RssSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RssSearchResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the receiver outlives any
        // single view of this fragment.
        receiver();
        prepData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterLocalReceiver(getContext(), mRssAlterReceiver);
    }

    private void prepData() {
        SubSearchBean subSearchBean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A missing bean gives an empty keyword; otherwise the keyword is trimmed before it is
        // used in the local query and in the request.
        mKeyWord = (subSearchBean == null) ? "" : subSearchBean.getKeyword().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header and footers are inflated with no parent, so that initView and the paging code
        // can add them to the list later.
        mHeaderView = inflater.inflate(R.layout.layout_search_result_header, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        return inflater.inflate(R.layout.fragment_rss_search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    //接收广播
    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        filter.addAction("com.drarorel.client.course.sub.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mRssAlterReceiver, filter);
    }

    private void initData() {
        mPressBeans = new ArrayList<>();
        mScrollListener = new ScrollListener();
        mAdapter = new RssListAdapter(getContext());
        mRssHeaderResultAdapter = new RssResultListHeaderAdapter(getContext());
    }

    private void initView() {
        mSwitcher = findViewById(R.id.fragment_rss_search_result_switcher);
        mFailReloadView = findViewById(R.id.fragment_rss_search_result_failure);
        mFailReloadView.setOnClickListener(this);
        mResultView = findViewById(R.id.fragment_rss_search_result_list);
        mResultView.setOnScrollListener(mScrollListener);
        mResultView.setOnItemClickListener(this);
        // The header is not selectable, and it shifts every result row down by one list position,
        // which onItemClick allows for by asking the parent's adapter for the item.
        mResultView.addHeaderView(mHeaderView, null, false);
        mShowSearchNumView = mHeaderView.findViewById(R.id.local_search_result_num);
        mSubResultView = mHeaderView.findViewById(R.id.search_result_header_list);
        mSubResultView.setOnItemClickListener(this);
        mDivisionView = mHeaderView.findViewById(R.id.search_result_header_line);
    }

    //加载搜索本地数据
    private void loadData() {
        // Loading stays visible until a request callback or bindView picks another child; the
        // local subject query just below runs synchronously.
        mSwitcher.setDisplayedChild(State.Loading.ordinal());
        mSearchSubs = BaseDBHelper.getSubjectBeans(mKeyWord, getContext());
        // The local result count view and its divider are hidden when nothing matches locally.
        mShowSearchNumView.setVisibility(mSearchSubs.size() == 0 ? View.GONE : View.VISIBLE);
        mDivisionView.setVisibility(mSearchSubs.size() == 0 ? View.GONE : View.VISIBLE);
        mRssHeaderResultAdapter.setData(mSearchSubs);
        mSubResultView.setAdapter(mRssHeaderResultAdapter);
        // Uses mCurrentPage, which is still 1 both on the first load and on a reload after page 1
        // failed.
        loadSubscribeList(mKeyWord, mCurrentPage);
    }

    //搜索订阅内容列表
    private void loadSubscribeList(String KeyWord, int CurrentPage) {
        // Set back to true in bindView after a page with rows arrives, or by a scroll gesture after a
        // later page failed.
        isFinish = false;
        RequestParams params = new RequestParams();
        params.put("keyword", KeyWord);
        params.put("page", CurrentPage);
        params.put("rows", mRows);
        CnkiRestClient.post(WebService.getJournalSearchUrl(), params, new JsonHttpResponseHandler() {

            // A new handler is made for each request, so this list holds only the rows of that one
            // page.
            List<PressBean> beans = new ArrayList<>();

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e((response == null) ? "返回数据为Null" : response.toString());
                    int ErrorCode = response.getInt("errorcode");
                    // Only errorcode 1 carries rows. Any other code is handled like a failed
                    // request.
                    if (1 == ErrorCode) {
                        int total = response.getInt("total");
                        // Ceiling division by the page size: total 45 gives 44 / 20 + 1 = 3 pages,
                        // total 20 gives 1, and total 0 gives 0 + 1 = 1, because Java integer
                        // division truncates toward zero.
                        mTotalPage = (total - 1) / mRows + 1;
                        JSONArray rows = response.getJSONArray("rows");
                        if (rows != null && rows.length() > 0) {
                            for (int row = 0; row < rows.length(); row++) {
                                JSONObject item = rows.getJSONObject(row);
                                // getString throws JSONException for any missing field, which
                                // is handled like a failed request.
                                String Code = item.getString("MagazineCode"),
                                        Name = item.getString("MagazineName"),
                                        Publisher = item.getString("MagazinePublisher"),
                                        Language = item.getString("Language"),
                                        Exclusive = item.getString("Exclusive"),
                                        Priority = item.getString("Priority"),
                                        Core = item.getString("CSCORE"),
                                        Sci = item.getString("CSSCI"),
                                        Ei = item.getString("CSEI"),
                                        Awards = item.getString("Awards"),
                                        PublicationType = item.getString("PublicationType"),
                                        LatestPeriod = item.getString("LatestPeriod"),
                                        Grade = item.getString("Grade");
                                PressBean bean = new PressBean();
                                bean.setCode(Code);
                                bean.setName(Name);
                                bean.setPublisher(Publisher);
                                bean.setLanguage(Language);
                                bean.setExclusive(Exclusive);
                                bean.setPriority(Priority);
                                bean.setCore(Core);
                                bean.setSci(Sci);
                                bean.setEi(Ei);
                                bean.setAwards(Awards);
                                bean.setPublicationType(PublicationType);
                                bean.setLatestPeriod(LatestPeriod);
                                bean.setGrade(Grade);
                                beans.add(bean);
                            }
                            bindView(beans);
                        } else {
                            // A response with no rows shows the Blank child.
                            mSwitcher.setDisplayedChild(State.Blank.ordinal());
                        }
                    } else if (mCurrentPage == 1) {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    } else {
                        // Only the loading footer is dropped. With no footer and isFinish still
                        // false, ScrollListener lets the next scroll gesture retry this page.
                        if (mResultView.getFooterViewsCount() != 0) {
                            mResultView.removeFooterView(mFooterViewLoading);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mCurrentPage == 1) {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    } else {
                        if (mResultView.getFooterViewsCount() != 0) {
                            mResultView.removeFooterView(mFooterViewLoading);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // A failing first page replaces the screen with the Failure view, which can be
                // tapped to reload. Later pages drop the loading footer, so loaded rows stay
                // visible, and the next scroll gesture retries them.
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                    }
                }
            }
        });
    }

    private void bindView(List<PressBean> beans) {
        // The response can arrive after the host activity is gone or finishing; in that case
        // nothing is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (beans != null && beans.size() > 0) {
            // The first page replaces the list and attaches the adapter; the header was already
            // added in initView, before this setAdapter call.
            if (mCurrentPage == 1) {
                mPressBeans = beans;
                mAdapter.setData(mPressBeans);
                mResultView.setAdapter(mAdapter);
                mCurrentPage++;
                isFinish = true;
                mSwitcher.setDisplayedChild(State.Success.ordinal());
            } else {
                mPressBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinish = true;
            }
            // Swaps the loading footer for the non-selectable "no more" footer once the last page
            // is bound. With total 45 this happens after page 3, when mCurrentPage becomes 4; with
            // total 15 it happens straight after page 1.
            if (mCurrentPage > mTotalPage) {
                mResultView.removeFooterView(mFooterViewLoading);
                mResultView.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            if (mCurrentPage == 1) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            } else {
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_rss_search_result_failure://重加载
                // Reruns the whole load with mCurrentPage still 1, so the local subjects are
                // queried again as well.
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.fragment_rss_search_result_list://订阅列表点击
                // Taking the item from the parent's adapter allows for the header row, which a
                // direct index into mPressBeans would not.
                PressBean bean = (PressBean) parent.getAdapter().getItem(position);
                // "p" opens the journal catalog and "n" opens the news catalog; any other
                // publication type does nothing.
                switch (bean.getPublicationType()) {
                    case "p":
                        ActivityLauncher.startJournalCatalogActivity(getContext(), bean);
                        break;
                    case "n":
                        ActivityLauncher.startNewsCatalogActivity(getContext(), bean);
                        break;
                }
                break;
            case R.id.search_result_header_list://列表头点击
                // The header list has no header rows of its own, so the position indexes
                // mSearchSubs directly.
                ActivityLauncher.startCourseDetailActivity(getContext(), mSearchSubs.get(position).getCode(), mSearchSubs.get(position).getName());
                break;
        }
    }

    private class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A failed later page leaves no footer while isFinish is false. Only a user's scroll
            // gesture allows the retry; a retry on layout would repeat a failing request endlessly.
            if (!isFinish && mCurrentPage > 1 && mResultView.getFooterViewsCount() == 0) {
                isFinish = true;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads the next page when the last item, header and footers counted, is visible,
            // pages remain and no request is in flight. For example, with the header and 20 rows,
            // totalItemCount is 21, so firstVisibleItem 13 with 8 items visible triggers the load.
            if (mCurrentPage <= mTotalPage
                    && (firstVisibleItem + visibleItemCount == totalItemCount)
                    && (isFinish)) {
                // The loading footer is added only when no footer is present, which is the case on
                // the first scroll-triggered load and after a failed page.
                if (mResultView.getFooterViewsCount() == 0) {
                    mResultView.addFooterView(mFooterViewLoading, null, false);
                }
                loadSubscribeList(mKeyWord, mCurrentPage);
            }
        }
    }

    //订阅广播信息处理类
    class RssAlterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action makes only the adapter showing that kind of subscription redraw its
            // rows: journals in the main list, courses in the header list.
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    mAdapter.notifyDataSetChanged();
                    break;
                case "com.drarorel.client.course.sub.change":
                    mRssHeaderResultAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

}
