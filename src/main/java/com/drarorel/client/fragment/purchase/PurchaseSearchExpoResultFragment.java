/*
 * Shows expo purchase search results for a keyword as a paged list of ExpoPurchaseBean rows,
 * fetched ten at a time from the purchase search service, and opens the article expo pack screen
 * when a row is tapped. init must run after onPreCreateView has inflated the footer. mCurrentPage
 * names the next page and grows only when bindView accepts a non-empty page, so load-more and
 * reload retry the same page after a failure. The footer is attached in initView, but the adapter
 * is attached to the list only when the first page of results binds.
 */
package com.drarorel.client.fragment.purchase;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanvarix.swipe.library.OnLoadMoreListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseExpoAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseSearchExpoResultFragment extends MiniFragment implements OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mResultView;
    @BindView(R.id.fragment_expo_purchase_search_result_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.fragment_expo_purchase_search_result_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private String mKeyWord;
    /**
     * Cast to LinearLayout when inflated, so the footer layout's root must be one.
     */
    private LinearLayout mFooterViewNomores;
    private LinearLayout mFooterControlView;
    private PurchaseExpoAdapter mAdapter;
    /**
     * Next page to request, starting at 1; e.g. after page 1 binds it is 2, and it stays 2 if that
     * request fails.
     */
    private int mCurrentPage = 1;
    private ArrayList<ExpoPurchaseBean> mList;

    /**
     * Returns the base Fragment type; the keyword is stored under "KeyWord", which prepData reads
     * back.
     */
    public static Fragment getInstance(String keyWord) {
        Fragment fragment = new PurchaseSearchExpoResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        mFooterViewNomores = (LinearLayout) inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_purchase_search_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        prepData();
        // Runs after the keyword is read: starts an empty list and resets the page to 1.
        initData();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void prepData() {
        mKeyWord = XString.isEmpty(getArguments().getString("KeyWord")) ? "" : getArguments().getString("KeyWord");
    }

    private void initData() {
        mList = new ArrayList<>();
        // Starting at 1 makes the first bind replace the data and attach the adapter.
        mCurrentPage = 1;
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void initView() {
        mFooterControlView = mFooterViewNomores.findViewById(R.id.footer_view_nomores_control_layout);
        mFooterControlView.setVisibility(View.GONE);
        mResultView.addFooterView(mFooterViewNomores, null, false);
        // Created here but set on the list view only in bindView's first-page branch.
        mAdapter = new PurchaseExpoAdapter(getActivity());
    }

    private void loadData(int currentPage) {
        String username;
        username = AccountPrefs.getLoginUserName();
        // Same request shape as the corpus search but with the fixed arguments "10,11,12" and
        // true, page size 10, posted as a UTF-8 body.
        String params = OrderSelectParamsHelper.getOrderSelectParams(username, currentPage, 10, "10,11,12", true, mKeyWord);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("请求返回的结果是：" + response.toString());
                stopLoadMore();
                // State 1 for any successful response; the branches below may switch to 2 or 3.
                AnimUtils.exec(mSwitcher, 1);
                try {
                    // Success only when "error" is 1; other values, or a missing field that throws
                    // JSONException, lead to state 2.
                    if (response.getInt("error") == 1) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<ExpoPurchaseBean> beans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                // optString gives "" for absent fields, so every array item yields
                                // a bean.
                                bean.setAddTime(jsonObject.optString("AddTime"));
                                bean.setExpirationTime(jsonObject.optString("ExpirationTime"));
                                bean.setProductCode(jsonObject.optString("ProductCode"));
                                bean.setProductImg(jsonObject.optString("ProductImg"));
                                bean.setProductTitle(jsonObject.optString("ProductTitle"));
                                bean.setProductType(jsonObject.optString("ProductType"));
                                beans.add(bean);
                            }
                            // bindView decides from mCurrentPage whether these beans replace the
                            // data or are appended.
                            bindView(beans);
                        } else {
                            // An empty page 1 shows state 3; an empty later page marks the end:
                            // the footer is shown and load-more stays disabled until the view is
                            // recreated.
                            if (mCurrentPage == 1) {
                                AnimUtils.exec(mSwitcher, 3);
                            } else {
                                stopLoadMore();
                                mFooterControlView.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                            }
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
                // A page 1 failure replaces the list area with state 2; a later failure keeps the
                // rows and only stops the loading indicator.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // JSON error bodies are handled the same way as plain-text ones.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    /**
     * First page: replace mList, give it to the adapter and attach the adapter to the list view.
     * Later pages: append and notify. mCurrentPage increments in both cases, e.g. from 1 to 2.
     */
    private void bindView(ArrayList<ExpoPurchaseBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                mList = beans;
                mAdapter.setData(mList);
                mResultView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
            } else {
                mList.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
                stopLoadMore();
            } else {
                stopLoadMore();
            }
        }
    }

    @OnClick(R.id.fragment_expo_purchase_search_result_failure)
    public void reLoad() {
        // Returns to state 0 and retries the unchanged page number.
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    private void stopLoadMore() {
        // Null check covers callbacks that arrive when the swipe layout is not bound.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Called by the swipe layout at the end of the list, through the listener set in initSwip.
        loadData(mCurrentPage);
    }

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks the bean up through parent.getAdapter(), which with a footer added is the
        // ListView's wrapping adapter, so position maps to the right bean.
        ExpoPurchaseBean expoPurchaseBean = (ExpoPurchaseBean) parent.getAdapter().getItem(position);
        // The bean is converted by XConverter into the type the pack screen launcher takes.
        ActivityLauncher.startArticleExpoPackActivity(getContext(), XConverter.ExpoPurchaseBean2ArticleExpoPackBean(expoPurchaseBean));
    }
}
