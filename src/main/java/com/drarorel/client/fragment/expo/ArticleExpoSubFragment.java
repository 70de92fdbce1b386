/*
 * Shows one code's expo list page by page, after first fetching the logged-in user's order records
 * for the adapter. The flow is onViewCreated, then init, then loadExpoMine. On success it hands
 * the orders to the adapter with setMine and calls loadExpoList for page 1. Each page response
 * goes to bindView, which sets or appends rows and advances mCurrentPage. The scroll listener then
 * asks for the next page when the list's last row shows and mIsFinish says no request is running.
 * The switcher shows child 0 while retrying, child 1 once the first page binds, child 2 on failure
 * and child 3 when the first page is empty.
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
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.adapter.ArticleExpoTopicAdapter;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoSubFragment extends ArticleExpoBaseFragment {

    /**
     * Bundle key under which newInstance stores the code that onCreate reads back into mCode.
     */
    private static final String ARG_CODE = "CODE";

    @BindView(R.id.article_expo_sub_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_sub_content)
    ListView mContent;

    /**
     * Page size, used both as the "rows" request parameter and as the divisor when mTotalPage is
     * derived.
     */
    private final int mRows = 20;
    /**
     * Next page to request, starting at 1. It only grows after a non-empty page binds, so a value
     * of 1 also means nothing has been shown yet.
     */
    private int mCurrentPage = 1;
    private int mTotalPage;

    /**
     * False while a page request is running and true again after a page binds or a later page
     * fails. The scroll listener checks it so the same page is not requested twice.
     */
    private boolean mIsFinish = true;

    private String mCode;

    private List<ArticleExpoBean> mArticleExpoBeans;
    private List<ArticleExpoPurBean> mArticleExpoPurBeans;

    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private ArticleExpoTopicAdapter mAdapter;
    private ArticleExpoScrollListener mScrollListener;

    /**
     * Stores the code in the arguments so onCreate can recover it when the fragment is recreated.
     */
    public static Fragment newInstance(String code) {
        ArticleExpoSubFragment fragment = new ArticleExpoSubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString(ARG_CODE);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false so the ListView can add and remove them later as
        // footers.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, container, false);

        // Footers live inside an AbsListView, so they need that view's own layout params type.
        mFooterViewLoading.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        mFooterViewNoMore.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_sub;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before initView, because initView attaches the listener that initData
     * creates. initExpo starts the requests last.
     */
    private void init() {
        initData();
        initView();
        initExpo();
    }

    private void initData() {
        mArticleExpoPurBeans = new ArrayList<>();

        mScrollListener = new ArticleExpoScrollListener();
        mAdapter = new ArticleExpoTopicAdapter(getContext());
    }

    private void initView() {
        mContent.setOnScrollListener(mScrollListener);
    }

    private void initExpo() {
        loadExpoMine();
    }

    private void loadExpoMine() {
        // 请求已购新刊
        StringEntity entity = new StringEntity(OrderSelectParamsHelper
                .getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12"), "UTF-8");

        // Asks for page 1 with Integer.MAX_VALUE rows, so every order record should come back in
        // one response.
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int error = response.getInt("error");
                    // An "error" value of 1 is the success case here. Any other value, or a parse
                    // failure, shows switcher child 2.
                    if (1 == error) {
                        JSONArray content = response.getJSONArray("content");
                        mArticleExpoPurBeans = JSON.parseArray(content.toString(), ArticleExpoPurBean.class);

                        mAdapter.setMine(mArticleExpoPurBeans);
                        //加载期刊列表
                        loadExpoList(mCurrentPage);
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    /**
     * Marks a request as running before posting, so onScroll cannot start a second one for the
     * same page.
     */
    private void loadExpoList(int page) {
        mIsFinish = false;

        RequestParams params = new RequestParams();
        params.put("code", mCode);
        params.put("page", page);
        params.put("rows", mRows);

        CnkiRestClient.post(WebService.getExpoSubUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    if (response.has("errorcode") && response.getInt("errorcode") == 1) {
                        // Rounds up without floating point. With 45 rows it gives 44/20+1 = 3
                        // pages, with 40 rows 39/20+1 = 2 pages, and with 0 rows -1/20+1 = 1,
                        // since Java integer division truncates toward zero.
                        mTotalPage = (response.getInt("total") - 1) / mRows + 1;
                        if (response.has("rows")) {
                            JSONArray rows = response.getJSONArray("rows");
                            bindView(JSON.parseArray(rows.toString(), ArticleExpoBean.class));
                        }
                    } else {
                        loadFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadFailure();
            }
        });
    }

    /**
     * Does nothing when the ListView is null. Otherwise it splits on whether rows arrived and
     * whether this is the first page.
     */
    private void bindView(List<ArticleExpoBean> beans) {
        if (mContent != null) {
            if (beans != null && beans.size() > 0) {
                // Load the first set of data
                if (mCurrentPage == 1) {
                    mArticleExpoBeans = beans;

                    mAdapter.setData(mArticleExpoBeans);

                    // The adapter is attached only on the first page. Later pages reuse it through
                    // notifyDataSetChanged.
                    mContent.setAdapter(mAdapter);

                    mContent.removeFooterView(mFooterViewLoading);

                    mCurrentPage++;
                    mIsFinish = true;

                    AnimUtils.exec(mSwitcher, 1);
                }
                // Load more
                else {
                    mArticleExpoBeans.addAll(beans);

                    mAdapter.notifyDataSetChanged();

                    mCurrentPage++;
                    mIsFinish = true;
                }

                // If the last page of data has been loaded
                if (mCurrentPage > mTotalPage) {
                    // Delete the loading zone, add abandant zone
                    mContent.removeFooterView(mFooterViewLoading);
                    // Worked case with mTotalPage 3: after the third page binds, mCurrentPage is
                    // 4, which is greater than 3. The loading footer is then swapped for the
                    // non-selectable no-more footer, and the listener's mCurrentPage <= mTotalPage
                    // check stops further loads.
                    mContent.addFooterView(mFooterViewNoMore, null, false);
                }
            }
            // Did not receive new data
            else {
                // The first page of data is empty
                if (mCurrentPage == 1) {
                    // An empty first page shows switcher child 3 instead of an empty list.
                    AnimUtils.exec(mSwitcher, 3);
                }
                // More than one page of data received was empty
                else {
                    // Swaps footers only if the ListView has any, so an extra no-more footer is
                    // not stacked.
                    if (mContent.getFooterViewsCount() != 0) {
                        // Delete the loading zone, add abandant zone
                        mContent.removeFooterView(mFooterViewLoading);
                        mContent.addFooterView(mFooterViewNoMore, null, false);
                    }
                }
            }
        }
    }

    /**
     * A first-page failure shows switcher child 2, the retry view. A failure on a later page keeps
     * the rows already shown, clears the loading footer and re-enables paging, so the next scroll
     * retries the same page.
     */
    private void loadFailure() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            mIsFinish = true;
            if( mContent != null && mContent.getFooterViewsCount() != 0) {
                mContent.removeFooterView(mFooterViewLoading);
            }
        }
    }

    /**
     * Shows child 0 and reruns the whole chain, starting with the order request again.
     */
    @OnClick(R.id.article_expo_sub_failture)
    public void onClick() {
        AnimUtils.exec(mSwitcher, 0);
        loadExpoMine();
    }

    @OnItemClick(R.id.article_expo_sub_content)
    public void onItemClick(AdapterView<?> parent, int position) {
        // Reads the row through the ListView rather than the adapter, so any header or footer
        // offset is handled by the list itself.
        ArticleExpoBean item = (ArticleExpoBean) parent.getItemAtPosition(position);
        ActivityLauncher.startArticleExpoPackActivity(getContext(), mAdapter.packArticleExpoPackBean(item));
    }

    @Override
    public void onBuySuccess(String code) {
        // The adapter is null until initData runs, so a purchase reported before the view exists
        // is ignored.
        if (mAdapter != null && code != null) {
            mAdapter.addMine(code);
            mAdapter.notifyDataSetChanged();
        }
    }

    private class ArticleExpoScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // ignore
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: if rows 15 through 19 of 20 are visible, then 15 + 5 equals 20, so the last
            // row is on screen and the next page may load.
            int itemCount = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && itemCount == totalItemCount && mIsFinish) {
                // 加入加载区域
                if (mContent.getFooterViewsCount() == 0) {
                    mContent.addFooterView(mFooterViewLoading, null, false);
                }
                loadExpoList(mCurrentPage);
            }
        }
    }

}
