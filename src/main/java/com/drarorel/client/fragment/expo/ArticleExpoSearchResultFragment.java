/*
 * Shows article search results within one reading package, loading them page by page from a search
 * service and appending each page to a list. prepData reads the keyword and package bean from the
 * fragment arguments, and initData turns them into a single search request. loadList posts that
 * request for mCurrentPage and hands each successful page to bindView, which fills or extends the
 * list, advances mCurrentPage and sets isFinsh again. The scroll listener then asks for the next
 * page once the last row is visible. mSwitcher's child is chosen by index for a first-page
 * success, a failure, an empty first page and a reload.
 */
package com.drarorel.client.fragment.expo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.adapter.ArticleExpoSearchResultAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.module.pay.listener.OnSubjectMoreButtonClickListener;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ColorUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleExpoSearchResultFragment extends MiniFragment {

    @BindView(R.id.fragment_expo_search_result_list)
    ListView mResultView;
    @BindView(R.id.fragment_expo_search_result_switcher)
    ViewAnimator mSwitcher;
    /**
     * Inflated once in onPreCreateView and reused. The loading footer is added and removed as
     * pages load, and the no-more footer replaces it after the last page.
     */
    private View mHeaderView, mFooterViewLoading, mFooterViewNoMore;

    /**
     * Replaced by the first page's list, then extended in place by later pages before
     * notifyDataSetChanged is called.
     */
    private List<ArticleBean> mArticleBeans;

    private SearchResultOnScrollListener mScrollListener;
    private ArticleExpoSearchResultAdapter mResultAdapter;
    private OnSubjectMoreButtonClickListener mClickListener;

    private ParamsBean mSearchInfo;
    private String mKeyWord, mExpoCode, mExpoName;
    private ArticleExpoBean mArticleExpoBean;

    private TextView mSearchResultText;

    /**
     * mCurrentPage is the next page to request and only advances after a page binds. mTotalPage
     * stays 0 until the first response, so the scroll listener requests nothing before then.
     */
    private int mTotal = 0;
    private int mCurrentPage = 1;
    private int mTotalPage;

    public static Fragment newInstance(String keyWord, ArticleExpoBean articleExpoBean) {
        Fragment fragment = new ArticleExpoSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyWord);
        bundle.putSerializable("ArticleExpoBean", articleExpoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        // The keyword argument must be present because it is trimmed with no null check. A missing
        // expo bean leaves the name and code empty instead.
        mKeyWord = getArguments().getString("KeyWord").trim();
        mArticleExpoBean = (ArticleExpoBean) getArguments().getSerializable("ArticleExpoBean");
        mExpoName = mArticleExpoBean == null ? "" : mArticleExpoBean.getCategoryName().trim();
        mExpoCode = mArticleExpoBean == null ? "" : mArticleExpoBean.getCategoryCode().trim();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_search_result;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated without a parent so that each view takes its layout params from the list when
        // it is added as a header or footer.
        mHeaderView = inflater.inflate(R.layout.layout_expo_search_result_header, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Resets paging on every view creation, so a recreated view starts again from page 1.
        mCurrentPage = 1;
        mTotalPage = 0;
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mArticleBeans = new ArrayList<>();
        mScrollListener = new SearchResultOnScrollListener();
        mClickListener = new OnSubjectMoreButtonClickListener(getContext());
        mResultAdapter = new ArticleExpoSearchResultAdapter(getActivity(), mKeyWord);

        mSearchInfo = new ParamsBean();
        ArrayList<KeyWord> mKeyWords = new ArrayList<>();
        // The search combines two conditions, the package code and the trimmed keyword, and tags
        // each with its own field label.
        mKeyWords.add(new KeyWord(mExpoCode, "FX内容代码"));
        mKeyWords.add(new KeyWord(mKeyWord, "主题"));
        mSearchInfo.setKeyWords(mKeyWords);
        mSearchInfo.setDatabase("CJFVTOTAL,CJFTTOTAL,CJFUTOTAL");
        mSearchInfo.setOrder("相关度");
        mSearchInfo.setSubject("");
    }

    private void initView() {
        mResultView.setOnScrollListener(mScrollListener);
        mResultView.addHeaderView(mHeaderView, null, false);
        mSearchResultText = mHeaderView.findViewById(R.id.expo_search_result_header);
    }

    private void loadData() {
        loadList(mSearchInfo, mCurrentPage);
    }

    /**
     * False while a request is in flight. onScroll fires repeatedly while the list bottom is
     * visible, and this flag keeps it to one request at a time.
     */
    private boolean isFinsh = true;

    private void loadList(ParamsBean searchInfo, int page) {
        isFinsh = false;
        // The body is the search info serialised by ParamsHelper and sent as UTF-8 text; only the
        // page number is carried in the URL.
        StringEntity entity = new StringEntity(ParamsHelper.parseSearchInfo(searchInfo), "UTF-8");
        CnkiRestClient.post(WebService.packSearchUrl(page), entity, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Logger.e("文萃搜索" + response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    int errorcode = object.getIntValue("errorcode");
                    // errorcode 1 marks success. Any other value, or a parse exception, is passed
                    // to the String failure handler below.
                    if (1 == errorcode) {
                        mTotal = object.getIntValue("total");
                        // Ceiling division that treats each page as 10 rows. For example, total 25
                        // gives 24 / 10 + 1 = 3 pages, and total 0 gives -1 / 10 + 1 = 1 because
                        // Java division truncates toward zero.
                        mTotalPage = (mTotal - 1) / 10 + 1;
                        JSONArray jsonArray = object.getJSONArray("rows");
                        // Empty rows on page 1 switch to child 3. On later pages, bindView(null)
                        // just drops the loading footer.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<ArticleBean> beanList = JSON.parseArray(jsonArray.toString(), ArticleBean.class);
                            bindView(beanList);
                        } else if (mCurrentPage == 1) {
                            AnimUtils.exec(mSwitcher, 3);
                        } else {
                            bindView(null);
                        }
                    } else {
                        onFailure(statusCode, headers, response, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(statusCode, headers, response, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A first-page failure switches the whole view to child 2. For later pages the
                // loaded rows stay, and only the loading footer is removed and isFinsh reset, so
                // scrolling can try again.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mResultView != null && mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                        isFinsh = true;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                        isFinsh = true;
                    }
                }
            }
        });
    }

    protected void bindView(List<ArticleBean> beans) {
        if (beans != null && beans.size() > 0) {
            // Rebuilt on every page: names the package, total and keyword, with the "N篇" count
            // substring coloured #f0720c.
            mSearchResultText.setText(ColorUtils.markColor(
                    "在" + mExpoName + "阅读包内找到" + mTotal + "篇与“" + mKeyWord + "”相关的文章",
                    mTotal + "篇",
                    "#f0720c"
            ));

            if (mCurrentPage == 1) {
                mArticleBeans = beans;
                mResultAdapter.setData(mArticleBeans);
                // The loading footer is added and removed around setAdapter, so the list starts
                // with no footer. The scroll listener adds it back when another page is wanted.
                mResultView.addFooterView(mFooterViewLoading, null, false);
                mResultView.setAdapter(mResultAdapter);
                mResultView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinsh = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mArticleBeans.addAll(beans);
                mResultAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true;
            }
            // Once the page counter passes the total, the loading footer gives way to the no-more
            // footer, and onScroll stops loading. For example, with 3 pages this happens after
            // page 3 binds and mCurrentPage becomes 4.
            if (mCurrentPage > mTotalPage) {
                mResultView.removeFooterView(mFooterViewLoading);
                mResultView.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            // An empty list uses the same child 2 as a first-page failure; on later pages only the
            // loading footer is removed.
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @OnClick(R.id.fragment_expo_search_result_failure)
    public void reLoad() {
        // Returns the switcher to child 0 and requests mCurrentPage again, which is still 1 if the
        // first page never bound.
        AnimUtils.exec(mSwitcher, 0);
        loadData();
    }

    @OnItemClick(R.id.fragment_expo_search_result_list)
    public void onItemClick(AdapterView<?> parent, int position) {
        // The item is read through parent.getAdapter() rather than mResultAdapter because the list
        // wraps the adapter with its header, and that wrapper maps position past the header row.
        ArticleBean bean = (ArticleBean) parent.getAdapter().getItem(position);
        mClickListener.onClick(bean, mArticleExpoBean);
    }

    private class SearchResultOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The bottom is reached when the first visible index plus the visible count equals the
            // total count, which includes the header and footers. For example, 5 + 8 == 13 starts
            // a load when pages remain and no request is running.
            int lastItemId = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && lastItemId == totalItemCount) {
                if (isFinsh) {
                    if (mResultView.getFooterViewsCount() == 0) {
                        mResultView.addFooterView(mFooterViewLoading, null, false);
                    }
                    loadList(mSearchInfo, mCurrentPage);
                }
            }
        }
    }
}
