/*
 * Searches the user's purchased journal orders for a keyword and lists the results page by page,
 * ten per request. loadPage posts the query through ApiClient, parses the reply's "content" array
 * into ExpoPurchaseBean objects and passes them to handleResults. handleResults replaces the list
 * for page 1 or appends for later pages, then advances the page counter. That counter is shared by
 * the first load, the reload button and swipe-up load-more, so each request asks for the next
 * page. The ViewAnimator shows child 1 on any successful reply, 2 on failures or unparseable
 * replies, 3 when the first page is empty, and 0 when a reload starts.
 */
package com.drarorel.client.core.purchase.subs.fragment;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseJournalSearchListAdapter;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.swipe.library.OnLoadMoreListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PurchaseSearchJournalResultFragment extends BaseFragment3 implements OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mListView;

    @BindView(R.id.journal_purchase_search_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.journal_purchase_search_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Inflated in onPreCreateView; it must exist before initView looks up noMoreView inside it.
     */
    private View footerView;

    private String keyword;

    private List<ExpoPurchaseBean> results;

    private JournalQueueReceiver queueReceiver;

    private PurchaseJournalSearchListAdapter adapter;

    private LinearLayout noMoreView;

    /**
     * Next page to request; starts at 1 and advances only when a page comes back non-empty.
     */
    private int page = 1;

    class JournalQueueReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only redraws existing rows; no data is requested again.
            adapter.notifyDataSetChanged();
        }
    }

    public static PurchaseSearchJournalResultFragment newInstance(String keyword) {
        PurchaseSearchJournalResultFragment fragment = new PurchaseSearchJournalResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The guard stops a re-created view from registering a second receiver: init runs on every
     * onViewCreated, but unregistering waits for onDestroy.
     */
    private void registerQueueReceiver() {
        if (queueReceiver != null) {
            return;
        }
        queueReceiver = new JournalQueueReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.file.queues.change");
        BroadcastHelper.register(getContext(), queueReceiver, intentFilter);
    }

    private void stopLoadMore() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * initView must run before loadPage, because the response path uses the adapter and noMoreView
     * it sets up.
     */
    private void init() {
        initData();
        registerQueueReceiver();
        setupLoadMore();
        initView();
        loadPage(page);
    }

    /**
     * Resetting page to 1 means a re-created view starts again from the first page rather than
     * continuing a previous one.
     */
    private void initData() {
        results = new ArrayList<>();
        page = 1;
        String name = getArguments().getString("KeyWord");
        // A missing or empty keyword becomes "", so the request never carries null.
        keyword = StringUtils.isEmpty(name) ? "" : getArguments().getString("KeyWord");
    }

    private void initView() {
        noMoreView = footerView.findViewById(R.id.footer_view_nomores_control_layout);
        noMoreView.setVisibility(View.GONE);
        // isSelectable false keeps the footer from reacting to taps; noMoreView inside it stays
        // hidden until a later page comes back empty.
        mListView.addFooterView(footerView, null, false);
        adapter = new PurchaseJournalSearchListAdapter(getActivity());
        mListView.setAdapter(adapter);
    }

    /**
     * Example: page 1 returns 10 items, which become the whole list, and page becomes 2; a
     * swipe-up then requests page 2, its 10 items are appended, and page becomes 3.
     */
    private void handleResults(ArrayList<ExpoPurchaseBean> results) {
        if (results != null && results.size() > 0) {
            if (page == 1) {
                this.results.clear();
                this.results = results;
                adapter.setItems(results);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                this.results.addAll(results);
                adapter.notifyDataSetChanged();
                page++;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
                stopLoadMore();
            } else {
                stopLoadMore();
            }
        }
    }

    private void setupLoadMore() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * The parameter shadows the page field, which is why the callbacks below read
     * PurchaseSearchJournalResultFragment.this.page.
     */
    private void loadPage(int page) {
        // Asks for 10 rows per page for the logged-in user id and the current keyword.
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUid(),
                page, 10, "1,2", true, keyword);
        ApiClient.post("V5", ApiUrls.getOrderSelectUrl(), params, new HttpCallback() {

            @Override
            public void onFailure(Exception e) {
                // A failed first page switches to child 2; a failed later page only ends the
                // load-more spinner and keeps what is already listed.
                if (PurchaseSearchJournalResultFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                Logger.d("期刊已购搜索返回结果为:" + responseString);
                // The spinner stops and child 1 is shown before parsing, so the error branches
                // below replace child 1 with child 2 or 3.
                stopLoadMore();
                ViewAnimatorUtils.showChild(mSwitcher, 1);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // fastjson's getInteger returns null when "error" is absent; unboxing that
                    // null throws, and the catch below also turns it into child 2.
                    if (jsonObject.getInteger("error") == 1) {
                        JSONArray array = jsonObject.getJSONArray("content");
                        if (array != null && array.size() > 0) {
                            ArrayList<ExpoPurchaseBean> press = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject journalResult = array.getJSONObject(i);
                                ExpoPurchaseBean expoPurchaseBean = new ExpoPurchaseBean();
                                expoPurchaseBean.setAddTime(journalResult.getString("AddTime"));
                                expoPurchaseBean.setExpirationTime(journalResult.getString("ExpirationTime"));
                                expoPurchaseBean.setProductCode(journalResult.getString("ProductCode"));
                                expoPurchaseBean.setProductTitle(journalResult.getString("ProductTitle"));
                                expoPurchaseBean.setProductType(journalResult.getString("ProductType"));
                                press.add(expoPurchaseBean);
                            }
                            // Drops results that arrive after the fragment has left its activity.
                            if (getActivity() != null) {
                                handleResults(press);
                            }
                        } else {
                            // An empty array on page 1 means no matches at all (child 3). On a
                            // later page it marks the end, so the footer notice is shown and
                            // load-more is switched off.
                            if (PurchaseSearchJournalResultFragment.this.page == 1) {
                                ViewAnimatorUtils.showChild(mSwitcher, 3);
                            } else {
                                stopLoadMore();
                                noMoreView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                            }
                        }
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Paired with the guard in registerQueueReceiver; unregistering here rather than in
        // onDestroyView lets one receiver serve every view this fragment creates.
        BroadcastHelper.unregister(getContext(), queueReceiver);
        super.onDestroy();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        footerView = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.journal_purchase_search_failture)
    public void reload() {
        // Shows child 0 and retries the same page, since page only advances after a non-empty
        // result.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last non-empty one.
        loadPage(page);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_purchase_search_result;
    }
}
