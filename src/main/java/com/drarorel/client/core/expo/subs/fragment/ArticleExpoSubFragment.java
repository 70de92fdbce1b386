/*
 * Shows a paged list of articles for one code, but only after the user's purchases have been
 * fetched, so the adapter can mark articles the user already owns. The flow runs onViewCreated →
 * init → loadPurchases; on success it calls loadArticles, which calls renderArticles. Scrolling to
 * the end calls loadArticles again for the next page. The fields page, totalPages and canLoadMore
 * are shared between the scroll listener and the callbacks to limit requests to one at a time. The
 * switcher shows child 0 when a retry starts, 1 for content, 2 on failure and 3 for an empty first
 * page.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoTopicAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.handler.TextCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class ArticleExpoSubFragment extends BaseFragment {

    @BindView(R.id.article_expo_sub_content)
    ListView mContent;
    @BindView(R.id.article_expo_sub_switcher)
    ViewAnimator mSwitcher;

    /**
     * Read from the "CODE" argument in onCreate and sent as the "code" request parameter.
     */
    private String code;
    private List<ArticleExpoBean> articles;
    private List<ArticleExpoPurBean> purchases;
    private ArticleExpoTopicAdapter topicAdapter;

    /**
     * Next 1-based page to request. It only advances in renderArticles after data arrives, so page
     * == 1 means nothing has been shown yet.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Set from each response's total. It stays 0 until the first success, so onScroll cannot start
     * a request before then (1 <= 0 is false).
     */
    private int totalPages;
    /**
     * Cleared as each request starts and set again on success or on a failed later page, because
     * onScroll fires many times while the end stays visible.
     */
    private boolean canLoadMore = true;
    private View loadingFooter;
    private View noMoreFooter;
    private LoadMoreListener scrollListener;

    private class LoadMoreListener implements ListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        // Requests the next page once the last item is visible
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads when the last row is on screen, no request is in flight and pages remain; for
            // example, first 10 + visible 10 == total 20 triggers page 2.
            if (page <= totalPages && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                // Adds the loading footer only when no footer is attached, so it is never added
                // twice.
                if (mContent.getFooterViewsCount() == 0) {
                    mContent.addFooterView(loadingFooter, null, false);
                }
                loadArticles(page);
            }
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup rootView) {
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, rootView, false);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, rootView, false);
        loadingFooter.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        noMoreFooter.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_sub;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void renderArticles(List<ArticleExpoBean> data) {
        if (null != mContent) {
            if (data != null && data.size() > 0) {
                // The first page replaces the list, attaches the adapter, drops the loading footer
                // and switches to the content child.
                if (page == 1) {
                    articles = data;
                    topicAdapter.setItems(articles);
                    mContent.setAdapter(topicAdapter);
                    mContent.removeFooterView(loadingFooter);
                    page++;
                    canLoadMore = true;
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                } else {
                    articles.addAll(data);
                    topicAdapter.notifyDataSetChanged();
                    page++;
                    canLoadMore = true;
                }

                // page has already been incremented, so this means the last page is shown; with
                // total 45, totalPages is 3 and page becomes 4 after the third page.
                if (page > totalPages) {
                    mContent.removeFooterView(loadingFooter);
                    mContent.addFooterView(noMoreFooter, null, false);
                }
            } else {
                // An empty first page shows the empty child; an empty later page swaps the loading
                // footer for the no-more footer.
                if (page == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                } else {
                    if (0 != mContent.getFooterViewsCount()) {
                        mContent.removeFooterView(loadingFooter);
                        mContent.addFooterView(noMoreFooter, null, false);
                    }
                }
            }
        }
    }

    /**
     * The title is stored under "CODE" and becomes the code used for every article request.
     */
    public static Fragment newInstance(String title) {
        Fragment fragment = new ArticleExpoSubFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CODE", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @Override
    public void onPurchased(String keyword) {
        // Marks the purchased code in the adapter and redraws it; this does nothing before
        // initData has created the adapter.
        if (topicAdapter != null && keyword != null) {
            topicAdapter.addPurchasedCode(keyword);
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * initData must run first because initView uses scrollListener and the requests use
     * topicAdapter.
     */
    private void init() {
        initData();
        initView();
        loadInitialData();
    }

    private void initData() {
        purchases = new ArrayList<>();
        scrollListener = new LoadMoreListener();
        topicAdapter = new ArticleExpoTopicAdapter(getContext());
    }

    private void initView() {
        mContent.setOnScrollListener(scrollListener);
    }

    private void loadInitialData() {
        loadPurchases();
    }

    @OnItemClick
    public void onItemClick(AdapterView<?> parent, int position) {
        ArticleExpoBean item = (ArticleExpoBean) parent.getItemAtPosition(position);
        ActivityNavigator.openArticle(getContext(), topicAdapter.toPackBean(item));
    }

    /**
     * Retry shows child 0 and restarts from the purchase request. page is unchanged, so a failed
     * first load fetches page 1 again.
     */
    @OnClick
    public void onClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadPurchases();
    }

    /**
     * The parameter shadows the field; the field is advanced only in renderArticles.
     */
    private void loadArticles(final int page) {
        canLoadMore = false;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("code", code);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));

        ApiClient.requestWithParams("V5", ApiUrls.getExpoArticlesUrl(), params, new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    int errorcode = object.getInteger("errorcode");
                    if (errorcode == 1) {
                        int total = object.getInteger("total");
                        // Ceiling division: total 45 gives 44/20+1 = 3, and total 40 gives 39/20+1
                        // = 2. Total 0 gives 1, because -1/20 truncates to 0.
                        totalPages = (total - 1) / pageSize + 1;
                        List<ArticleExpoBean> expoList = JSON.parseArray(object.getJSONArray("rows").toString(), ArticleExpoBean.class);
                        renderArticles(expoList);
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error is handled the same way as onFailure.
                    onLoadFailed();
                }
            }
        });
    }

    private void loadPurchases() {
        int invoiceType = 1;
        // A row limit of Integer.MAX_VALUE asks for all matching orders in one request.
        int rows = Integer.MAX_VALUE;
        String invoiceStatus = "10,11,12";
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), invoiceType, rows, invoiceStatus);
        ApiClient.requestWithBody("V5", ApiUrls.getOrderSelectUrl(), params, new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    int error = object.getInteger("error");
                    if (1 == error) {
                        JSON array = object.getJSONArray("content");
                        purchases = JSON.parseArray(array.toString(), ArticleExpoPurBean.class);
                        topicAdapter.setPurchases(purchases);
                        // Articles are requested only after purchases load, so the adapter can
                        // mark purchased rows; any failure here shows child 2 and requests no
                        // articles.
                        loadArticles(page);
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    /**
     * A first-page failure shows the error child. A later failure re-enables loading and removes
     * the footer, so the next scroll retries the same page.
     */
    private void onLoadFailed() {
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            canLoadMore = true;
            if (null != mContent && 0 != mContent.getFooterViewsCount()) {
                mContent.removeFooterView(loadingFooter);
            }
        }
    }
}
