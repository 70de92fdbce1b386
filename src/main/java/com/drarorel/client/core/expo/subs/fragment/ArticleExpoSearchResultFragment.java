/*
 * Runs a keyword search inside one expo category and shows the matching articles as a paged
 * ListView. onCreate reads the keyword and category bean from the arguments. When the view is
 * created, init builds the search parameters, attaches the header and the scroll listener, then
 * requests page 1. requestPage posts the query, and a successful, non-empty response goes to
 * showArticles, which fills or extends the list, advances currentPage and swaps footers.
 * LoadMoreListener asks for the next page when the last row comes into view, and canLoadMore stops
 * scrolling from starting a new request while one is pending.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.module.pay.listener.OnSubjectMoreButtonClickListener;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoSearchResultAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextResponseCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ArticleExpoSearchResultFragment extends BaseFragment3 {

    @BindView(R.id.fragment_expo_search_result_list)
    ListView mResultView;
    @BindView(R.id.fragment_expo_search_result_switcher)
    ViewAnimator mSwitcher;

    private String keyWord;
    private String categoryName;
    private String categoryCode;

    private ParamsBean params;
    private ArticleExpoBean expoBean;
    private List<ArticleBean> articles;
    private OnSubjectMoreButtonClickListener articleClickHandler;
    private ArticleExpoSearchResultAdapter adapter;
    private View headerView, noMoreFooter, loadingFooter;
    private TextView headerText;

    private LoadMoreListener scrollListener;
    /**
     * currentPage is the next page to request: it starts at 1 and grows by one after each
     * non-empty page. pageCount is derived from the server's total, and both are reset in init.
     */
    private int totalCount = 0, currentPage = 1, pageCount;
    /**
     * Cleared when a request starts and set again once a page is shown or a later page fails. The
     * scroll listener only requests while it is true.
     */
    private boolean canLoadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    @SuppressLint("InflateParams")
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // The header and footers are inflated once with no parent and reused for every page, so
        // the same view instances can be added to and removed from the list.
        headerView = inflater.inflate(R.layout.layout_expo_search_result_header, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void loadData() {
        requestPage(params, currentPage);
    }

    @OnItemClick
    public void onItemClick(AdapterView<?> parent, int position) {
        // The adapter taken from parent includes the header, so position counts the header row,
        // and getItem on that wrapped adapter maps it back to the article.
        ArticleBean bean = (ArticleBean) parent.getAdapter().getItem(position);
        articleClickHandler.onClick(bean, expoBean);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_search_result;
    }

    private void requestPage(ParamsBean params, final int page) {
        canLoadMore = false;
        String request = ParamsHelper.parseSearchInfo(params);
        ApiClient.post("V5", ApiUrls.getExpoSearchUrl(page), request, new TextResponseCallback() {
            @Override
            public void onFailure(Exception exception) {
                // This checks the currentPage field, not the page argument. A first-page failure
                // shows child 2, from where reLoad can retry. A later failure drops the loading
                // footer and reopens paging.
                if (currentPage == 1) {
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                } else {
                    if (mResultView != null && mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(loadingFooter);
                        canLoadMore = true;
                    }
                }
            }

            @Override
            public void onSuccess(int status, Headers headers, String response) {
                Logger.d("文萃搜索" + response);
                try {
                    JSONObject resObj = JSON.parseObject(response);
                    int code = resObj.getIntValue("errorcode");
                    if (1 == code) {
                        // Pages hold 10 rows. For example, total 25 gives 24/10+1 = 3, total 10
                        // gives 1, and total 0 gives -1/10+1 = 1, because Java division truncates
                        // toward zero.
                        totalCount = resObj.getIntValue("total");
                        // 处理一下页码
                        pageCount = (totalCount - 1) / 10 + 1;
                        // 处理一下数据
                        JSONArray array = resObj.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            List<ArticleBean> beans = JSON.parseArray(array.toString(), ArticleBean.class);
                            showArticles(beans);
                        } else if (currentPage == 1) {
                            // A successful first page with no rows shows child 3, which is kept
                            // apart from child 2 (failure).
                            ViewAnimatorUtils.switchTo(mSwitcher, 3);
                        } else {
                            // A later page with no rows only removes the loading footer.
                            // canLoadMore stays false, so scrolling requests nothing more.
                            showArticles(null);
                        }
                    } else {
                        // Any errorcode other than 1 goes through the same failure handling, with
                        // a null exception.
                        onFailure(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors and exceptions thrown while showing the rows are also treated
                    // as a failed request.
                    onFailure(e);
                }
            }
        });
    }

    /**
     * The two keys written here are the ones readArguments reads back.
     */
    public static Fragment newInstance(String keyWord, ArticleExpoBean bean) {
        Fragment fragment = new ArticleExpoSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyWord);
        bundle.putSerializable("ArticleExpoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        // The keyword must be present, because trim is called on it directly. A null bean leaves
        // the category name and code as empty strings.
        keyWord = getArguments().getString("KeyWord").trim();
        expoBean = (ArticleExpoBean) getArguments().getSerializable("ArticleExpoBean");
        categoryName = expoBean == null ? "" : expoBean.getCategoryName().trim();
        categoryCode = expoBean == null ? "" : expoBean.getCategoryCode().trim();
    }

    private void init() {
        // The counters are reset each time the view is created, so a recreated view starts again
        // from page 1.
        currentPage = 1;
        pageCount = 0;
        initData();
        initView();
        loadData();
    }

    private void initData() {
        articles = new ArrayList<>();// 结果数据列表
        scrollListener = new LoadMoreListener();
        articleClickHandler = new OnSubjectMoreButtonClickListener(getContext());
        adapter = new ArticleExpoSearchResultAdapter(getActivity(), keyWord);
        params = new ParamsBean();
        ArrayList<KeyWord> list = new ArrayList<>();
        // The query carries two keyword entries: the category code and the search keyword.
        list.add(new KeyWord(categoryCode, "FX内容代码"));
        list.add(new KeyWord(keyWord, "主题"));
        params.setKeyWords(list);
        params.setDatabase("CJFVTOTAL,CJFTTOTAL,CJFUTOTAL");
        params.setOrder("相关度");
        params.setSubject("");
    }

    private void initView() {
        mResultView.setOnScrollListener(scrollListener);
        // The header is added as not selectable, so it cannot be clicked as a result row.
        mResultView.addHeaderView(headerView, null, false);
        headerText = headerView.findViewById(R.id.expo_search_result_header);
    }

    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadData();
    }

    protected void showArticles(List<ArticleBean> beans) {
        if (beans != null && beans.size() > 0) {
            String head = "在" + categoryName + "阅读包内找到" + totalCount + "篇与“" + keyWord + "”相关的文章";
            // Only the "N篇" count inside the header sentence is highlighted in the given colour.
            headerText.setText(ColorUtils.highlight(head, totalCount + "篇", "#f0720c"));
            if (currentPage == 1) {
                articles = beans;
                adapter.setItems(articles);
                // Adding a footer before setAdapter makes ListView wrap the adapter with footer
                // support, so footers added later while scrolling can be shown. The footer is
                // removed again right away.
                mResultView.addFooterView(loadingFooter, null, false);
                mResultView.setAdapter(adapter);
                mResultView.removeFooterView(loadingFooter);
                currentPage++;
                canLoadMore = true;
                ViewAnimatorUtils.switchTo(mSwitcher, 1);
            } else {
                articles.addAll(beans);
                adapter.notifyDataSetChanged();
                currentPage++;
                canLoadMore = true;
            }
            // The page counter has already moved on, so going past pageCount means every page is
            // loaded. For example, with pageCount 3, page 3 leaves currentPage at 4, and the
            // loading footer is swapped for the no-more footer.
            if (currentPage > pageCount) {
                mResultView.removeFooterView(loadingFooter);
                mResultView.addFooterView(noMoreFooter, null, false);
            }
        } else {
            if (currentPage == 1) {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            } else {
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(loadingFooter);
                }
            }
        }
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Do Nothing
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A request starts only when pages remain, the last row is visible and no request is
            // pending. totalItemCount includes the header and footers: for example, 10 articles
            // plus the header gives 11, which is met when rows 6 to 10 are visible (first 6, count
            // 5).
            if (currentPage <= pageCount && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                // The loading footer is added only when the list has no footer, so repeated scroll
                // events do not stack copies of it.
                if (mResultView.getFooterViewsCount() == 0) {
                    mResultView.addFooterView(loadingFooter, null, false);
                }
                requestPage(params, currentPage);
            }
        }

    }
}
