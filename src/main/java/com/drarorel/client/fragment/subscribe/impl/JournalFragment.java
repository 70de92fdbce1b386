/*
 * Shows the logged-in user's subscribed journals and newspapers in a pull-to-refresh list, and
 * swaps to a blank tip page when there are none. The list is always read from RSSJournalTable,
 * queried by login user name. A refresh posts the openid to the server, syncs the returned rows
 * into that table and then queries it again, so the adapter is only ever filled from the local
 * store. A refresh starts on its own after activity creation if the user is logged in, or after a
 * login succeeds. Tapping an item marks it and opens a catalog by publication type; a long press
 * offers pin and unpin.
 */
package com.drarorel.client.fragment.subscribe.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PressAdapter;
import com.drarorel.client.database.table.data.RSSJournalTable;
import com.drarorel.client.fragment.subscribe.base.Journal;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.journal.JournalBoxListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalFragment extends Journal implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mPressView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.journal_switcher)
    ViewAnimator mSwitcher;

    /**
     * The ordinals are used as child indices for mSwitcher, so their order must match the layout's
     * children: Action (0) when rows exist, Blank (1) when there are none.
     */
    public enum State{
        Action,
        Blank,
    }

    private PressAdapter mAdapter;
    private ArrayList<PressBean> mJournalList;

    public static JournalFragment newInstance() {
        return new JournalFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_journal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AccountPrefs.isLoggedIn()){
            // Posted to the view's queue so the spinner starts after layout; initView, called from
            // onViewCreated earlier in the lifecycle, has already registered this fragment as the
            // refresh listener.
            mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
        }
    }

    /**
     * initData must run before bindView, because bindView hands the adapter and list that initData
     * creates to the ListView.
     */
    private void init() {
        initView();
        initData();
        bindView();
    }

    private void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initData() {
        mAdapter = new PressAdapter(getContext());
        mJournalList = RSSJournalTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
        // For example, three stored rows give size 3, so child 0 is shown; an empty query gives
        // child 1.
        mSwitcher.setDisplayedChild(mJournalList.size()>0?State.Action.ordinal():State.Blank.ordinal());
    }

    private void bindView() {
        mAdapter.setItems(mJournalList);
        mPressView.setAdapter(mAdapter);
    }

    @Override
    public void onLoginSuccess() {
        mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
    }

    @Override
    public void onJournalRssChange() {
        // Re-reads the whole table instead of patching the list, because the subscription change
        // was written to the table elsewhere.
        mJournalList = RSSJournalTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
        mSwitcher.setDisplayedChild(mJournalList.size()>0?State.Action.ordinal():State.Blank.ordinal());
        mAdapter.setItems(mJournalList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {
        // When offline, no request is sent and the spinner is simply stopped after 1000 ms.
        if (NetWorkUtils.isConnected(getContext())){
            Refresh();
        }else{
            mSwipeToLoadLayout.postDelayed(()->stopRefresh(),1000);
        }
    }

    private void Refresh() {
        StatService.onEvent(getContext(), "刷新报刊动态", "刷新报刊动态");
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        CnkiRestClient.post(WebService.getUserJournalUrl(), params, new JsonHttpResponseHandler() {

            // Stays null when errorcode is 1 but "rows" is an empty array, and sync then receives
            // null; a missing "rows" key throws JSONException instead.
            private List<PressBean> pressBeen;

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                // The response can arrive after the fragment is detached or its views are unbound;
                // in that case only the spinner is stopped.
                if (getContext() == null || mSwitcher == null) { stopRefresh(); return; }
                try {
                    int ErrorCode = response.getInt("errorcode");
                    // Only errorcode 1 touches the table and the list; any other value leaves both
                    // as they were but still falls through to stop the spinner.
                    if (1 == ErrorCode){
                        JSONArray Rows = response.getJSONArray("rows");
                        if ((Rows != null)&&(Rows.length()>0)){
                            pressBeen = JSON.parseArray(Rows.toString(), PressBean.class);
                        }
                        RSSJournalTable.getInstance(getContext()).sync(pressBeen);

                        mJournalList = RSSJournalTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
                        mSwitcher.setDisplayedChild(mJournalList.size()>0?State.Action.ordinal():State.Blank.ordinal());
                        mAdapter.setItems(mJournalList);
                        mAdapter.notifyDataSetChanged();
                    }

                    // Every path through this handler ends in stopRefresh: success, a non-1 code,
                    // a JSON exception, and both failure overloads.
                    stopRefresh();
                } catch (JSONException e) {
                    Logger.e(e.toString());
                    e.printStackTrace();
                    stopRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                stopRefresh();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString);
                stopRefresh();
            }
        });
    }


    @OnClick(R.id.tip_rss_center)
    void onClick() {
        ActivityLauncher.startRssCenterActivity(getContext());
    }

    @OnItemClick(R.id.swipe_target)
    void onItemClick(int position) {
        PressBean bean = mAdapter.getItem(position);
        // Only types "n" and "p" act, each marking the row with sign before opening its catalog;
        // any other type is ignored.
        switch (bean.getPublicationType()){
            case "n":
                RSSJournalTable.getInstance(getContext()).sign(bean);
                ActivityLauncher.startNewsCatalogActivity(getContext(),bean);
                break;
            case "p":
                RSSJournalTable.getInstance(getContext()).sign(bean);
                ActivityLauncher.startJournalCatalogActivity(getContext(),bean);
                break;
        }
    }

    @OnItemLongClick(R.id.swipe_target)
    boolean onItemLongClick(int position) {
        PressBean bean = mAdapter.getItem(position);
        DialogUtil.showBox(getContext(),bean,new JournalBoxListener(){

            @Override
            public void onTop(PressBean bean) {
                // Changes the adapter's bean in place and writes it back; nothing here re-queries
                // or notifies the adapter.
                bean.setIsTop("TRUE");
                RSSJournalTable.getInstance(getContext()).update(bean);
                StatService.onEvent(getContext(), "置顶报刊动态", "置顶报刊动态");
            }

            @Override
            public void onUnTop(PressBean bean) {
                bean.setIsTop("FALSE");
                RSSJournalTable.getInstance(getContext()).update(bean);
            }
        });
        // Returning true consumes the long press, so the item click handler does not also fire.
        return true;
    }

    final void stopRefresh() {
        // Null-checked because network callbacks and delayed posts can run after the views have
        // been unbound.
        if (mSwipeToLoadLayout!=null)mSwipeToLoadLayout.setRefreshing(false);
    }
}
