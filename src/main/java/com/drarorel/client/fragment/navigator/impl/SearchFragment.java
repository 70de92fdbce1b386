/*
 * Shows the logged-in user's recent search history, at most eight records, and lets the user open
 * a record's results or start a new search. Once the view is created, init loads the records,
 * hands them to the adapter and picks the switcher child. reLoadRecord repeats the query and
 * refresh when a login succeeds or when a local broadcast reports that the history changed. The
 * receiver for that broadcast is registered and unregistered through the base class's regReceiver
 * and unrReceiver hooks.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.GeneralSearchHistoryAdapter;
import com.drarorel.client.database.table.cnki.SechRecord;
import com.drarorel.client.fragment.navigator.base.Search;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.muxview.MuxListView;
import com.lanvarix.utils.library.BroadcastUtils;

import java.util.ArrayList;

public class SearchFragment extends Search {

    // 限制显示个数
    private static final int mLimitCount = 8;

    /**
     * Created in regiRecr, so it stays null until regReceiver has run.
     */
    private RecordChangeReceiver mRecordChangeReceiver;

    @BindView(R.id.fragment_search_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.fragment_search_records)
    MuxListView mRecordsView;

    private ArrayList<SechRecrdBean> mSechRecords;
    private GeneralSearchHistoryAdapter mRecordAdapter;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void regReceiver() {
        super.regReceiver();
        regiRecr();
    }

    @Override
    public void unrReceiver() {
        super.unrReceiver();
        BroadcastUtils.unregisterLocalReceiver(getActivity(), mRecordChangeReceiver);
    }

    @Override
    public void onLoginSuccess() {
        reLoadRecord();
    }

    /**
     * The order matters: initData creates the adapter that bindView uses, and initView reads the
     * list that initData loaded.
     */
    private void init() {
        initData();
        bindView();
        initView();
    }

    private void initData() {
        // The query is keyed by the current login name, so the list depends on the account; this
        // is why onLoginSuccess reloads it.
        mSechRecords = SechRecord.getInstance(getActivity()).querySechRecrd(AccountPrefs.getLoginUserName(), mLimitCount);
        mRecordAdapter = new GeneralSearchHistoryAdapter(getActivity());
    }

    private void bindView() {
        mRecordAdapter.setData(mSechRecords);
        mRecordsView.setAdapter(mRecordAdapter);
    }

    /**
     * The switcher child is chosen by State ordinal, where Filed is 0 and Blank is 1. An empty
     * list shows child 1, and three records show child 0.
     */
    private void initView() {
        if (mSechRecords.size() == 0) {
            mSwitcher.setDisplayedChild(State.Blank.ordinal());
        } else {
            mSwitcher.setDisplayedChild(State.Filed.ordinal());
        }
    }

    @OnClick(R.id.fragment_search_keyword)
    void OnClick() {
        ActivityLauncher.startCutoverSearchActivity(getActivity());
    }

    @OnItemClick(R.id.fragment_search_records)
    void onItemClick(int position) {
        StatService.onEvent(getActivity(), "点击搜索历史", "点击搜索历史");
        // position indexes mSechRecords directly, which holds because the adapter was given this
        // same list.
        ActivityLauncher.startGeneralResultActivity(getActivity(), mSechRecords.get(position));
    }

    private void regiRecr() {
        mRecordChangeReceiver = new RecordChangeReceiver();
        IntentFilter subionChangefilter = new IntentFilter();
        subionChangefilter.addAction("com.drarorel.client.record.change");
        BroadcastUtils.registerLocalReceiver(getActivity(), mRecordChangeReceiver, subionChangefilter);
    }

    /**
     * This replaces the list rather than changing it in place, so the adapter is handed the new
     * list before notifyDataSetChanged. initView then switches between the empty and filled
     * states.
     */
    public void reLoadRecord() {
        mSechRecords = SechRecord.getInstance(getActivity()).querySechRecrd(AccountPrefs.getLoginUserName(), mLimitCount);
        mRecordAdapter.setData(mSechRecords);
        mRecordAdapter.notifyDataSetChanged();
        initView();
    }

    /**
     * The declaration order must match the switcher's child order, because initView uses ordinal
     * as the child index.
     */
    public enum State {
        Filed, Blank
    }

    class RecordChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits deliveries to this action; this check repeats that limit.
            if (intent.getAction().equals("com.drarorel.client.record.change")) {
                reLoadRecord();
            }
        }
    }

}
