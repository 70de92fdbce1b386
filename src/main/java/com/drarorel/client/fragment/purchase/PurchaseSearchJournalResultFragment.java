/*
 * Shows a paged list of purchased journal items matching a search keyword, ten per request,
 * fetched by POST from the purchase-search service. onViewCreated runs init, which reads the
 * keyword, registers a local broadcast receiver, wires swipe-to-load-more, attaches a footer and
 * adapter, then requests page 1. Each JSON response is turned into ExpoPurchaseBean objects and
 * passed to bindView, which replaces the list for page 1 or appends later pages. The ViewAnimator
 * switcher is set to child 0 before a retry, 1 on any success response, 2 on errors, and 3 when
 * page 1 is empty. Load-more and retry both request mCurrentPage again.
 */
package com.drarorel.client.fragment.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvarix.swipe.library.OnLoadMoreListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseJournalSerachListAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseSearchJournalResultFragment extends MiniFragment implements OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.journal_purchase_search_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_purchase_search_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Next page to request, starting at 1. bindView increments it only after a non-empty page is
     * bound, so a failed or empty request leaves it unchanged and the same page is asked for
     * again. Every page-1 check in the callbacks reads this field.
     */
    private int mCurrentPage = 1;

    /**
     * Inflated in onPreCreateView with no parent, so it already exists when initView looks up its
     * control layout and adds it as a list footer.
     */
    private View mFooterViewNomores;
    private LinearLayout mFooterControlView;

    private List<ExpoPurchaseBean> mList;
    private String mKeyWord;
    private PurchaseJournalSerachListAdapter mAdapter;
    private PurJournalSerachResultReceiver mPurJournalSerachReceiver;

    /**
     * The argument key "KeyWord" must match the key that initData reads back.
     */
    public static PurchaseSearchJournalResultFragment getInstance(String keyWord) {
        PurchaseSearchJournalResultFragment fragment = new PurchaseSearchJournalResultFragment();
        Bundle args = new Bundle();
        args.putString("KeyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_purchase_search_result;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        mFooterViewNomores = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before loadData because the request uses mKeyWord and mCurrentPage.
     * initView must run before any response arrives, because the callbacks use mAdapter and the
     * footer control.
     */
    private void init() {
        initData();
        regicast();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void initData() {
        mList = new ArrayList<>();
        mCurrentPage = 1;
        // A null or empty keyword becomes "", so the request is always built with a non-null
        // string.
        mKeyWord = XString.isEmpty(getArguments().getString("KeyWord")) ? "" : getArguments().getString("KeyWord");
    }

    /**
     * Registers only when no receiver exists yet, so a recreated view reuses the first receiver;
     * it is unregistered only in onDestroy.
     */
    private void regicast() {
        if (mPurJournalSerachReceiver != null) {
            return;
        }
        mPurJournalSerachReceiver = new PurJournalSerachResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.task.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mPurJournalSerachReceiver, intentFilter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void initView() {
        // The footer's control layout starts hidden and is shown only after a later page comes
        // back empty. The footer is added as not selectable.
        mFooterControlView = mFooterViewNomores.findViewById(R.id.footer_view_nomores_control_layout);
        mFooterControlView.setVisibility(View.GONE);
        mListView.addFooterView(mFooterViewNomores, null, false);
        mAdapter = new PurchaseJournalSerachListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
    }

    private void loadData(final int currentPage) {
        // The request body is built from the login user name, the page number, a page size of 10,
        // the string "1,2", true, and the keyword.
        String keyWord = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), currentPage, 10, "1,2", true, mKeyWord);
        StringEntity entity = new StringEntity(keyWord, "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("期刊已购搜索返回结果为:" + (response == null ? "NUll" : response.toString()));
                // Any success response stops the load-more spinner and shows child 1 before
                // parsing; the branches below may then switch to child 2 or 3.
                stopLoadMore();
                AnimUtils.exec(mSwitcher, 1);
                try {
                    // Only an "error" value of 1 counts as a result. Any other value, or a missing
                    // field that throws JSONException, shows child 2.
                    int error = response.getInt("error");
                    if (error == 1) {
                        JSONArray content = response.getJSONArray("content");
                        if (content != null && content.length() > 0) {
                            ArrayList<ExpoPurchaseBean> list = new ArrayList<>();
                            for (int i = 0; i < content.length(); i++) {
                                JSONObject jsonObject = content.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                // optString returns "" for absent keys, so a missing field gives
                                // an empty string instead of throwing.
                                bean.setAddTime(jsonObject.optString("AddTime"));
                                bean.setExpirationTime(jsonObject.optString("ExpirationTime"));
                                bean.setProductCode(jsonObject.optString("ProductCode"));
                                bean.setProductTitle(jsonObject.optString("ProductTitle"));
                                bean.setProductType(jsonObject.optString("ProductType"));
                                list.add(bean);
                            }
                            // The response can arrive after the fragment has left its activity;
                            // binding is skipped in that case.
                            if (getActivity() != null) {
                                bindView(list);
                            }
                        } else {
                            // An empty page 1 shows child 3. An empty later page shows the footer
                            // and turns off load-more for good. For example, with 25 matches,
                            // pages 1, 2 and 3 bring 10, 10 and 5 items, and the empty page 4
                            // shows the footer.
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
                // On page 1 the failure view is shown so the user can retry. On later pages only
                // the spinner stops and the current rows stay, so another swipe requests the same
                // page.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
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
     * On page 1 the new list object replaces mList and is handed to the adapter. Later pages are
     * appended to that same object and the adapter is then notified.
     */
    private void bindView(ArrayList<ExpoPurchaseBean> data) {
        if (data != null && data.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                mList = data;
                mAdapter.setData(mList);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
            } else {
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
            }
        } else {
            // Null or empty data shows child 2 on page 1; otherwise only the spinner stops.
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
                stopLoadMore();
            } else {
                stopLoadMore();
            }
        }
    }

    /**
     * Checks for null first, since the layout reference can be null when this is called.
     */
    private void stopLoadMore() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * mCurrentPage already points one past the last bound page, so this fetches the next one.
     */
    @Override
    public void onLoadMore() {
        loadData(mCurrentPage);
    }

    /**
     * Bound to the failure view. It shows child 0 and retries the page that failed.
     */
    @OnClick(R.id.journal_purchase_search_failture)
    public void reload() {
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in regicast.
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurJournalSerachReceiver);
        super.onDestroy();
    }

    class PurJournalSerachResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "com.drarorel.client.task.change" broadcast redraws the visible rows.
            mAdapter.notifyDataSetChanged();
        }
    }

}
