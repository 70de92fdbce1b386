/*
 * Shows paged article search results for a ParamsBean query in a ListView, fetching each page by
 * HTTP POST and appending it as the user scrolls. prepData reads the query and show mode from the
 * arguments in onCreate, then onViewCreated wires the views and requests page 1. loadArticle posts
 * the serialized query, parses the JSON reply and hands the rows to bindView, which grows the
 * list, advances mCurrentPage and flips the ViewAnimator among its State children. The scroll
 * listener asks for the next page only while isFinsh is true, and each status message goes to the
 * host activity through OnStatusBarChangeListener.
 */
package com.drarorel.client.fragment.search;

import android.app.Activity;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SearchResultAdapter;
import com.drarorel.client.interfaces.SwitchCallBack;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.utils.switcher.Switcher;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.ShowMode;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

public class UnitesSearchResultFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, SwitchCallBack {

    /**
     * Next page to request, starting at 1; bindView increments it after each non-empty page, so it
     * stays one past the last loaded page.
     */
    private int mCurrentPage = 1;
    /**
     * Zero until the first reply sets it, so the scroll listener's mCurrentPage <= mTotalPage test
     * cannot trigger a load before then.
     */
    private int mTotalPage;
    private int mShowMode;
    /**
     * Set false by loadArticle and back to true only when bindView appends a non-empty page;
     * onScroll checks it so repeated scroll events don't send duplicate requests.
     */
    private boolean isFinsh = true;

    private ListView mArticListView;
    private LinearLayout mFaildView;

    private View mFooterViewLoading;
    private View mFooterViewNomores;

    private ParamsBean mSearchInfo;
    private String mKeyWord;
    private ViewAnimator mSwitcher;

    /**
     * Replaced by the page 1 list, then appended to; the adapter holds this same list, so
     * notifyDataSetChanged picks up the additions.
     */
    List<ArticleBean> mArticleBeans;

    private SearchResultOnScrollListener mScrollListener;
    private SearchResultAdapter mResultAdapter;

    private OnStatusBarChangeListener mListener;


    /**
     * The ShowMode is stored as its int getMode value and mapped back in initData.
     */
    public static Fragment getInstance(ParamsBean bean, ShowMode mode) {
        UnitesSearchResultFragment fragment = new UnitesSearchResultFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ParamsBean", bean);
        arguments.putInt("ShowMode", mode.getMode());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host activity implements
        // OnStatusBarChangeListener.
        mListener = (OnStatusBarChangeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        mShowMode = getArguments().getInt("ShowMode");
        mSearchInfo = (ParamsBean) getArguments().getSerializable("ParamsBean");
        // Only the first keyword reaches the adapter; get(0) throws if the keyword list is empty.
        mKeyWord = mSearchInfo.getKeyWords().get(0).getKeyWord();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading_search_result, null);
        mFooterViewNomores = inflater.inflate(R.layout.list_footer_view_nomores, null);
        return inflater.inflate(R.layout.fragment_search_result_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before initView, which attaches the listener it creates, and loadData's
     * callbacks need the views initView looks up.
     */
    private void init() {
        initData();
        initView();
        loadData();
    }

    /**
     * Works only once onCreateView has returned a view, so it is used from onViewCreated onward.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void initData() {

        mArticleBeans = new ArrayList<>();
        mScrollListener = new SearchResultOnScrollListener();
        mResultAdapter = new SearchResultAdapter(getActivity(), mKeyWord);
        // A stored mode of 1 selects 展开; any other value selects 收起.
        mResultAdapter.setShowMode(mShowMode == 1 ? ShowMode.展开 : ShowMode.收起);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_search_result_switcher);
        mArticListView = (ListView) findViewById(R.id.fragment_search_result_artlist);
        mFaildView = (LinearLayout) findViewById(R.id.fragment_search_result_failure);
        mArticListView.setOnScrollListener(mScrollListener);
        mArticListView.setOnItemClickListener(this);
        mFaildView.setOnClickListener(this);
    }

    private void loadData() {
        loadArticle(mSearchInfo, mCurrentPage);
    }

    private void loadArticle(ParamsBean searchBean, int currentPage) {
        isFinsh = false;
        // The query travels as the UTF-8 request body, while the page number is put in the URL.
        StringEntity entity = new StringEntity(ParamsHelper.parseSearchInfo(searchBean), "UTF-8");
        CnkiRestClient.post(WebService.packSearchUrl(currentPage), entity, new TextHttpResponseHandler() {

            @Override
            public void onStart() {
                mListener.setStatus("正在加载...");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("sam search result " + responseString);
                try {
                    JSONObject object = JSON.parseObject(responseString);
                    int errorcode = object.getIntValue("errorcode");
                    // Only errorcode 1 counts as success; any other value shows the Failure child.
                    if (1 == errorcode) {
                        // Page count rounds up at 10 per page: total 25 gives 2 + 1 = 3 pages,
                        // total 30 gives 3, total 0 gives 0.
                        int TotalCount = object.getIntValue("total");
                        // 10 articles per page
                        mTotalPage = (TotalCount % 10) == 0 ? (TotalCount / 10) : (TotalCount / 10 + 1);
                        mListener.setStatus("找到 " + TotalCount + " 篇文章");
                        JSONArray jsonArray = object.getJSONArray("rows");
                        // Rows present are bound; no rows on page 1 means an empty search and
                        // shows Blank; no rows on a later page lets bindView drop the loading
                        // footer.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<ArticleBean> beanList = JSON.parseArray(jsonArray.toString(), ArticleBean.class);
                            bindView(beanList);
                        } else if (mCurrentPage == 1) {
                            // State ordinals are used as ViewAnimator child indices, so the enum
                            // order must match the child order in the layout.
                            mSwitcher.setDisplayedChild(State.Blank.ordinal());
                            mListener.setStatus("没有找到搜索结果");
                        } else {
                            bindView(null);
                        }
                    } else {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                        mListener.setStatus("加载失败");
                    }
                } catch (Exception e) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    mListener.setStatus("加载失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
                mListener.setStatus("加载失败");
            }
        });
    }

    /**
     * On the first page this installs the adapter; on later pages it appends and refreshes, and in
     * both cases it swaps footers once every page is loaded.
     */
    protected void bindView(List<ArticleBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mArticleBeans = beans;
                mResultAdapter.setData(mArticleBeans);
                // The footer is added before setAdapter and removed right after, so the ListView
                // is set up with footer support and footers can be added or removed later.
                mArticListView.addFooterView(mFooterViewLoading, null, false);
                mArticListView.setAdapter(mResultAdapter);
                mArticListView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinsh = true;
                mSwitcher.setDisplayedChild(State.Success.ordinal());
            } else {
                mArticleBeans.addAll(beans);
                mResultAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true;
                mSwitcher.setDisplayedChild(State.Success.ordinal());
            }
            // With 3 pages, binding page 3 makes mCurrentPage 4, which exceeds 3, so the loading
            // footer is replaced by the no-more footer.
            if (mCurrentPage > mTotalPage) {
                mArticListView.removeFooterView(mFooterViewLoading);
                mArticListView.addFooterView(mFooterViewNomores, null, false);
            }
        } else {
            // An empty first page shows Failure; an empty later page only removes the loading
            // footer, and isFinsh stays false, so scrolling requests nothing more.
            if (mCurrentPage == 1) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            } else {
                if (mArticListView.getFooterViewsCount() != 0)
                    mArticListView.removeFooterView(mFooterViewLoading);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footer rows come after the data rows, so this bound keeps taps on a footer from indexing
        // past the list.
        if (position < mArticleBeans.size()) {
            ArticleBean bean = mArticleBeans.get(position);
            Switcher.switchHowNet(getActivity(), bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking for the statistics service, paired with onPageEnd in onPause under the
        // same page name.
        StatService.onPageStart(getActivity(), "UnitesSearchResultFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "UnitesSearchResultFragment");
    }

    @Override
    public void switchItem(ShowMode mode) {
        mResultAdapter.setShowMode(mode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_search_result_failure: {
                // A failed request never advances mCurrentPage, so a tap on the Failure view
                // retries the same page.
                mSwitcher.setDisplayedChild(State.Loading.ordinal());
                loadArticle(mSearchInfo, mCurrentPage);
                break;
            }
        }
    }
    private class SearchResultOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The load fires when the last row, footers included, is visible: first 15 plus 5
            // visible equals a total of 20.
            int lastItem = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && lastItem == totalItemCount && isFinsh) {
                // The loading footer is added only when the list has none, so it is not stacked on
                // repeated loads.
                if (mArticListView.getFooterViewsCount() == 0)
                    mArticListView.addFooterView(mFooterViewLoading, null, false);
                loadArticle(mSearchInfo, mCurrentPage);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    /**
     * Order matches the switcher's child views, since setDisplayedChild takes these ordinals.
     */
    public enum State {
        Loading, Success, Failure, Blank
    }

    /**
     * The host activity implements this to show loading, count and failure messages.
     */
    public interface OnStatusBarChangeListener {
        void setStatus(String status);
    }
}
