/*
 * Shows the corpus purchase search results for a keyword as a paged list: each page of ten is
 * posted to the purchase search service and parsed into CorpusPurBean rows. init runs once the
 * view exists and must keep its order, since initView needs the footer inflated in onPreCreateView
 * and loadData needs the adapter. mCurrentPage is the page to request next and advances only in
 * bindView after a non-empty page, so swipe-to-load-more and the failure reload both re-request
 * the same page after an error. A local broadcast receiver, registered in init and removed in
 * onDestroyView, redraws the rows without fetching again.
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
import com.drarorel.client.adapter.PurchaseCorpusSearchAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.CorpusPurBean;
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

public class PurchaseSearchCorpusResultFragment extends MiniFragment implements OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.corpus_purchase_search_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_purchase_search_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Activity captured in onCreate and handed to the adapter in initView.
     */
    private Context mContext;
    private String mKeyWord;
    /**
     * Inflated in onPreCreateView, before init runs, so initView can look up its control layout
     * and attach it to the list.
     */
    private View mFooterViewNomores;
    private LinearLayout mFooterControlView;
    private PurCorpusReceiver mPurCorpusReceiver;
    private PurchaseCorpusSearchAdapter mAdapter;
    /**
     * Next page number to fetch, starting at 1; for example, after pages 1 and 2 have bound it
     * holds 3.
     */
    private int mCurrentPage = 1;
    private List<CorpusPurBean> mList;

    /**
     * Stores the keyword under "KeyWord", the same key prepData reads back, so the fragment
     * arguments carry it across recreation.
     */
    public static PurchaseSearchCorpusResultFragment getInstance(String keyWord) {
        PurchaseSearchCorpusResultFragment fragment = new PurchaseSearchCorpusResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        mFooterViewNomores = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_purchase_search_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        prepData();
        regiBroc();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void prepData() {
        // An empty keyword is normalised to "" before it goes into the request params.
        mKeyWord = XString.isEmpty(getArguments().getString("KeyWord")) ? "" : getArguments().getString("KeyWord");
        mList = new ArrayList<>();
        // Resetting to 1 makes each new view start from the first page, so bindView replaces the
        // data rather than appending.
        mCurrentPage = 1;
    }

    private void regiBroc() {
        mPurCorpusReceiver = new PurCorpusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.task.change");
        // Registered once per created view; onDestroyView unregisters it, so the two stay paired
        // when the view is recreated.
        BroadcastUtils.registerLocalReceiver(getContext(), mPurCorpusReceiver, filter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        // A swipe at the end of the list calls onLoadMore, which fetches mCurrentPage.
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void initView() {
        mFooterControlView = mFooterViewNomores.findViewById(R.id.footer_view_nomores_control_layout);
        mFooterControlView.setVisibility(View.GONE);
        // The false flag keeps the footer from being a selectable row.
        mListView.addFooterView(mFooterViewNomores, null, false);
        mAdapter = new PurchaseCorpusSearchAdapter(mContext);
        mListView.setAdapter(mAdapter);
    }

    private void loadData(int currentPage) {
        String username;
        username = AccountPrefs.getLoginUserName();
        // Page size is fixed at 10; the username, page and keyword are combined with the fixed
        // arguments "6" and true into one string, which is posted as a UTF-8 body.
        String params = OrderSelectParamsHelper.getOrderSelectParams(username, currentPage, 10, "6", true, mKeyWord);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("文集搜索返回结果为:" + (response == null ? "NULL" : response.toString()));
                stopLoadMore();
                // Switches to state 1 for any successful response; the branches below may then
                // switch again, to 2 on a bad result or 3 when page 1 is empty.
                AnimUtils.exec(mSwitcher, 1);
                try {
                    // Only an "error" field equal to 1 counts as success; any other value shows
                    // state 2, and a missing field throws JSONException, which also shows state 2.
                    if (response.getInt("error") == 1) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<CorpusPurBean> beans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                CorpusPurBean bean = new CorpusPurBean();
                                // optString yields "" for a missing field, so an incomplete item
                                // still becomes a row.
                                bean.setId(jsonObject.optString("ProductId"));
                                bean.setTitle(jsonObject.optString("ProductTitle"));
                                bean.setAddTime(jsonObject.optString("AddTime"));
                                beans.add(bean);
                            }
                            // Skipped when the fragment is no longer attached, so a late response
                            // changes neither the adapter nor the page counter.
                            if (getActivity() != null) bindView(beans);
                        } else {
                            // An empty page 1 means no results at all; an empty later page means
                            // the end, so the footer is revealed and load-more stays off for this
                            // view.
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
                // shown rows and only stops the loading indicator, leaving mCurrentPage unchanged
                // for the next swipe.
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
     * Page 1 replaces the adapter's data with the new list; later pages are appended to mList and
     * the adapter is notified. In both cases mCurrentPage moves on by one, e.g. from 2 to 3.
     */
    private void bindView(ArrayList<CorpusPurBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                mList = beans;
                mAdapter.setData(mList);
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

    private void stopLoadMore() {
        // Null-checked because network callbacks call this and may arrive when the binding is not
        // set.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @OnClick(R.id.corpus_purchase_search_failture)
    public void reload() {
        // Returns to state 0 and retries mCurrentPage, which still names the page that failed.
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        loadData(mCurrentPage);
    }

    @Override
    public void onDestroyView() {
        // Pairs with regiBroc; the next onViewCreated registers a fresh receiver.
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurCorpusReceiver);
        super.onDestroyView();
    }

    /**
     * Redraws the rows on "com.drarorel.client.task.change" without fetching again.
     */
    class PurCorpusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
