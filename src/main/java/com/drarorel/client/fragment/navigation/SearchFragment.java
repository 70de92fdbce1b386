/*
 * Shows the current user's most recent search records in a list, or an empty-state view when there
 * are none. Tapping the keyword box opens the search screen, and tapping a record opens its
 * results. A local broadcast receiver, registered when the view is created and unregistered when
 * it is destroyed, re-queries the records whenever the record-change action arrives. Page-view and
 * click events are sent to StatService analytics.
 */
package com.drarorel.client.fragment.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.GeneralSearchHistoryAdapter;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.database.table.SechRecord;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

import java.util.ArrayList;

public class SearchFragment extends NavgatFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Row cap passed to the record query, so at most this many records are requested.
     */
    private static final int mLimitCount = 8;
    private RecordChangeReceiver mRecordChangeReceiver;

    private View mRootView;

    private ViewAnimator mSwitcher;

    private TextView mKeyWordView;

    private NoScrollListView mRecordsView;

    private GeneralSearchHistoryAdapter mRecordAdapter;

    private ArrayList<SechRecrdBean> mSechRecords;

    /**
     * The ordinals are child indices of the view switcher: Filed is 0 (the list) and Blank is 1
     * (the empty state).
     */
    public enum State {Filed, Blank}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached and reused when the view is recreated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.search_fragment_layout, container, false);
        }
        // A reused root may still be attached to its previous container, and returning a view that
        // already has a parent would throw when it is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StatService.onEvent(getActivity(), "进入搜索导航", "进入搜索导航");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: the data and the views must both exist before bindView and swchView use them.
     */
    private void init() {
        regiRecr();
        initData();
        initView();
        bindView();
        swchView();
    }

    /**
     * Called on every onViewCreated and paired with the unregister in onDestroyView, so
     * registrations do not pile up.
     */
    private void regiRecr() {
        mRecordChangeReceiver = new RecordChangeReceiver();
        IntentFilter subionChangefilter = new IntentFilter();
        subionChangefilter.addAction("com.drarorel.client.record.change");
        registerReceiver(mRecordChangeReceiver, subionChangefilter);

    }

    private void initData() {
        mSechRecords = SechRecord.getInstance(getActivity()).querySechRecrd(AccountUtil.getUserName(getActivity()), mLimitCount);
        mRecordAdapter = new GeneralSearchHistoryAdapter(getActivity());
    }

    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_search_switcher);
        mKeyWordView = (TextView) findViewById(R.id.fragment_search_keyword);
        mRecordsView = (NoScrollListView) findViewById(R.id.fragment_search_records);
        mRecordsView.setOnItemClickListener(this);
        mKeyWordView.setOnClickListener(this);
    }

    /**
     * The adapter and onItemClick share the same list, so a position in the view indexes
     * mSechRecords directly.
     */
    private void bindView() {
        mRecordAdapter.setData(mSechRecords);
        mRecordsView.setAdapter(mRecordAdapter);
    }

    /**
     * Looks up views in the cached root rather than the fragment's current view.
     */
    private View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * For example, an empty query result selects Blank.ordinal(), which is 1, so the switcher
     * shows its second child.
     */
    private void swchView() {
        if (mSechRecords.size() == 0) {
            mSwitcher.setDisplayedChild(State.Blank.ordinal());
        } else {
            mSwitcher.setDisplayedChild(State.Filed.ordinal());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_search_keyword:
                search();
                break;
        }
    }

    private void search() {
        ActivityLauncher.startCutoverSearchActivity(getActivity());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(getActivity(), "点击搜索历史", "点击搜索历史");
        ActivityLauncher.startGeneralResultActivity(getActivity(), mSechRecords.get(position));
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    /**
     * Replaces the list in both the field and the adapter so click positions stay in sync, then
     * refreshes the list and the empty-state choice.
     */
    public void reLoadRecord() {
        mSechRecords = SechRecord.getInstance(getActivity()).querySechRecrd(AccountUtil.getUserName(getActivity()), mLimitCount);
        mRecordAdapter.setData(mSechRecords);
        mRecordAdapter.notifyDataSetChanged();
        swchView();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, while getActivity is still used to reach the local broadcast
        // manager.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRecordChangeReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "SearchFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SearchFragment");
    }

    class RecordChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Rechecks the action against the same string used in the filter before reloading.
            if (intent.getAction().equals("com.drarorel.client.record.change")) {
                reLoadRecord();
            }

        }

    }


}
