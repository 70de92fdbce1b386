/*
 * Shows a paged list of article expo items for the category in the argument bean, marking the ones
 * the user has already bought. On view creation it first runs a purchase search, collects each
 * record's ProductCode into a set, and hands that set to the adapter. Only then does it request
 * page 1 of the expo topic list. Scrolling to the bottom while no page request is in flight
 * requests the next page behind a loading footer, which is swapped for a no-more footer after the
 * last page. mCurrentPage, mTotalPage and mIsFinish are shared by the request callbacks, bindView
 * and the scroll listener, and mSwitcher shows child 1 for data and child 2 for failures.
 */
package com.drarorel.client.fragment.expo;

import android.os.Bundle;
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

import com.drarorel.client.R;
import com.drarorel.client.adapter.ArticleExpoPurSucInterestAdapter;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoMoreFragment extends ArticleExpoBaseFragment {

    @BindView(R.id.article_expo_more_content)
    ListView mContent;
    @BindView(R.id.article_expo_more_switcher)
    ViewAnimator mSwitcher;

    /**
     * Set from the response's Total on every successful page and 0 until then, so the scroll
     * listener's test 1 <= 0 is false and cannot start a load before page 1 arrives.
     */
    private int mTotalPage;
    /**
     * Next page to request. Only bindView increments it, after a non-empty page, so a failed page
     * is requested again with the same number.
     */
    private int mCurrentPage = 1;
    /**
     * Sent as "rows"; the page count in loadArticleExpoMoreData divides by the literal 20, which
     * matches this value.
     */
    private final int mRows = 20;
    /**
     * True while no page request is in flight. loadArticleExpoMoreData clears it, and a bound page
     * or a failure on a later page sets it again.
     */
    private boolean mIsFinish = true;

    /**
     * Inflated once and reused, being added to and removed from the list as paging proceeds.
     */
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private ArticleExpoBean mArticleExpoBean;
    private ArrayList<ArticleExpoBean> mDatas;

    /**
     * ProductCodes from the purchase search. onItemClick tests membership with an item's category
     * code.
     */
    private HashSet<String> mMineExpoPurCodes;

    private ArticleExpoPurSucInterestAdapter mAdapter;

    /**
     * The bean is stored under the key prepData reads back; its category code becomes the "action"
     * of every page request.
     */
    public static Fragment newInstance(ArticleExpoBean articleExpoBean) {
        ArticleExpoMoreFragment articleExpoMoreFragment = new ArticleExpoMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleExpoBean", articleExpoBean);
        articleExpoMoreFragment.setArguments(bundle);
        return articleExpoMoreFragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_more;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated with a null parent so they can later be attached as list footers rather than
        // into the container.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * prepData must run before loadData because page requests read mArticleExpoBean, and initData
     * must create the set and adapter before the purchase callback uses them.
     */
    private void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    private void prepData() {
        this.mArticleExpoBean = (ArticleExpoBean) getArguments().getSerializable("ArticleExpoBean");
    }

    private void initData() {
        this.mMineExpoPurCodes = new HashSet<>();
        this.mAdapter = new ArticleExpoPurSucInterestAdapter(getActivity());
    }

    private void initView() {
        mContent.setOnScrollListener(new OnScrollListener());
    }

    private void loadData() {
        loadExpoMine();
    }

    private void loadExpoMine() {
        // Asks for page 1 with Integer.MAX_VALUE rows so every matching purchase record should
        // come back in a single response.
        String content = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12");
        StringEntity entity = new StringEntity(content, "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    int code = response.getInt("error");
                    // Only error 1 counts as success; any other code, a parse error or an HTTP
                    // failure shows child 2 and no page is requested.
                    if (1 == code) {
                        JSONArray content = response.getJSONArray("content");
                        // An empty or missing content array leaves the set empty, but the page
                        // load still proceeds.
                        if (content != null && content.length() > 0) {
                            for (int i = 0; i < content.length(); i++) {
                                JSONObject jsonObject = content.getJSONObject(i);
                                mMineExpoPurCodes.add(jsonObject.optString("ProductCode"));
                            }
                        }
                        // The response can arrive after the fragment is detached; in that case
                        // neither the adapter nor the page load is touched.
                        if (isAdded()) {
                            mAdapter.setMine(mMineExpoPurCodes);
                            loadArticleExpoMoreData(mCurrentPage, mRows);
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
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

    private void loadArticleExpoMoreData(final int page, final int rows) {
        // Blocks the scroll listener from firing a second request for the same page while this one
        // is pending.
        mIsFinish = false;
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("rows", rows);
        params.put("source", "t,v,u");
        params.put("action", mArticleExpoBean.getCategoryCode());
        CnkiRestClient.post(WebService.getExpoTopicUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    Logger.e(response.toString());
                    if (response.has("errorcode") && response.getInt("errorcode") == 1) {
                        // Only the first object in rows is read. Its Total gives the page count:
                        // Total 41 yields (41-1)/20+1 = 3 and Total 40 yields 2. Its DigestList
                        // holds this page's items.
                        if (response.has("rows")) {
                            // Page count rounded up from the total item count
                            mTotalPage = (response.getJSONArray("rows").getJSONObject(0).getInt("Total") - 1) / 20 + 1;
                            JSONArray jsonArray = response.getJSONArray("rows").getJSONObject(0).getJSONArray("DigestList");
                            ArrayList<ArticleExpoBean> articleExpoBeans = new ArrayList<>();
                            // Each DigestList entry becomes a bean. optString yields an empty
                            // string for a missing key rather than throwing.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ArticleExpoBean articleExpoBean = new ArticleExpoBean();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                articleExpoBean.setArticleCount(jsonObject.optString("ArticleCount"));
                                articleExpoBean.setCategoryCode(jsonObject.optString("CategoryCode"));
                                articleExpoBean.setCategoryName(jsonObject.optString("CategoryName"));
                                articleExpoBean.setDataSource(jsonObject.optString("DataSource"));
                                articleExpoBean.setDescription(jsonObject.optString("Description"));
                                articleExpoBean.setDigestId(jsonObject.optString("DigestId"));
                                articleExpoBean.setMonthPrice(jsonObject.optString("MonthPrice"));
                                articleExpoBean.setQuarterlyPrice(jsonObject.optString("QuarterlyPrice"));
                                articleExpoBean.setYearPrice(jsonObject.optString("YearPrice"));
                                articleExpoBeans.add(articleExpoBean);
                            }
                            if (isAdded()) {
                                bindView(articleExpoBeans);
                            }
                        }
                    } else {
                        // A non-1 errorcode is routed into the string failure handler, so it gets
                        // the same page-1 or later-page handling as an HTTP failure.
                        onFailure(statusCode, headers, (String) null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFailure(statusCode, headers, (String) null, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // On page 1 nothing is shown yet, so the failure view appears. On a later page the
                // list stays, loading is re-enabled and the footer is dropped, so the next scroll
                // to the bottom re-adds it and retries the same page.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    mIsFinish = true;
                    if (mContent != null && mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // The JSON-body failure variant is handled the same way as the string variant
                // above.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    mIsFinish = true;
                    if (mContent != null && mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }

        });
    }

    private void bindView(ArrayList<ArticleExpoBean> items) {
        // The callback can outlive the view, leaving the bound ListView null.
        if (mContent == null) return;
        if (items != null && items.size() > 0) {
            if (mCurrentPage == 1) {
                mDatas = items;
                mAdapter.setData(mDatas);
                // Adding a footer before setAdapter makes ListView wrap the adapter so footers can
                // be added later, which older Android versions require. It is removed straight
                // after.
                mContent.addFooterView(mFooterViewLoading, null, false);
                mContent.setAdapter(mAdapter);
                mContent.removeFooterView(mFooterViewLoading);
                ++mCurrentPage;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mDatas.addAll(items);
                mAdapter.notifyDataSetChanged();
                ++mCurrentPage;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            }
            // After the increment, mCurrentPage exceeding the total means the last page is bound.
            // With 3 pages, binding page 3 makes it 4 > 3, so the footers swap and onScroll's 4 <=
            // 3 test stops further loads.
            if (mCurrentPage > mTotalPage) {
                mContent.removeFooterView(mFooterViewLoading);
                mContent.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            // An empty page shows the failure view on page 1. On later pages it only drops the
            // loading footer.
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (mContent.getFooterViewsCount() != 0) {
                    mContent.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @OnClick(R.id.article_expo_more_failure)
    public void ReLoad() {
        AnimUtils.exec(mSwitcher, 0);
        loadArticleExpoMoreData(mCurrentPage, mRows);
    }

    @OnItemClick(R.id.article_expo_more_content)
    public void onItemClick(AdapterView<?> parent, int position) {
        // Reads the item through the list's own adapter, which accounts for footers. Both footers
        // are added as unselectable.
        ArticleExpoBean articleExpoBean = (ArticleExpoBean) parent.getAdapter().getItem(position);
        // Whether the item is owned is decided by looking up its category code in the purchased
        // ProductCode set.
        ActivityLauncher.startArticleExpoPackActivity(getContext(), XConverter.ArticleExpoBean2ArticleExpoPackBean(articleExpoBean,mMineExpoPurCodes.contains(articleExpoBean.getCategoryCode())));
    }

    @Override
    public void onBuySuccess(String categoryCode) {
        super.onBuySuccess(categoryCode);
        // A null code is ignored. Otherwise the adapter records the code as owned and redraws the
        // rows.
        if (categoryCode != null) {
            mAdapter.addMine(categoryCode);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the next page load when the last visible row reaches the end of the list.
     */
    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes any footer. For example, firstVisibleItem 12 with 8 visible
            // rows and 20 items gives 20 == 20, so the next page loads if one remains and nothing
            // is in flight.
            int lastVisibleIndex = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && lastVisibleIndex == totalItemCount && mIsFinish) {
                // The no-more footer is present only once all pages are bound, when this branch
                // cannot run, so any existing footer here is the loading one.
                if (mContent.getFooterViewsCount() == 0) {
                    mContent.addFooterView(mFooterViewLoading, null, false);
                }
                loadArticleExpoMoreData(mCurrentPage, mRows);
            }
        }

    }

}
