/*
 * Shows the second-level subjects that the local database returns for the code passed in the
 * fragment arguments, and opens a detail screen when one is tapped. getInstance stores the code in
 * the arguments, and getCode reads it back on each call. A local broadcast receiver is registered
 * in onCreate and removed in onDestroyView. Each matching broadcast only redraws the current list
 * and does not query the database again. Page timing is reported to the statistics service between
 * onResume and onPause.
 */
package com.drarorel.client.fragment.subscribe;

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
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.LiteratureDetailActivity;
import com.drarorel.client.adapter.LiteraSubScribeSubsAdapter;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.database.dbse.BaseDBHelper;

import java.util.ArrayList;

/**
 * 文献订阅页 content 可根据传进来的 code 加载二级子工程模块
 */
public class LiteratureSubscribeSubsFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener {
    private LiteraSubScribeSubsAdapter mAdapter;
    /**
     * Holds the rows read from the database; the same list is handed to the adapter, so list
     * positions index it directly.
     */
    private ArrayList<SubjectBean> mTwoGradePackSubs;
    private ListView mContentView;
    private LiteraSubionChangeReceiver mLiteraSubionChangeReceiver;

    public static LiteratureSubscribeSubsFragment getInstance(String code) {
        LiteratureSubscribeSubsFragment contentFragment = new LiteratureSubscribeSubsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public String getCode() {
        // Depends on the arguments Bundle set by getInstance, so the fragment must be created
        // through that factory.
        return getArguments().getString("code");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regiRecr();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_litera_subscribe_subs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The steps run in order: the adapter and the data must exist before bindView. initView needs
     * getView(), which is only non-null once onCreateView has returned, so init runs from
     * onViewCreated.
     */
    private void init() {
        initData();
        loadData();
        initView();
        bindView();
    }

    private void regiRecr() {
        mLiteraSubionChangeReceiver = new LiteraSubionChangeReceiver();
        IntentFilter literaSubChangeFilter = new IntentFilter();
        // Only broadcasts sent through LocalBroadcastManager with this exact action string reach
        // the receiver.
        literaSubChangeFilter.addAction("com.drarorel.client.litera.change");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLiteraSubionChangeReceiver, literaSubChangeFilter);
    }

    private void initData() {
        mAdapter = new LiteraSubScribeSubsAdapter(getActivity());
    }

    private void loadData() {
        mTwoGradePackSubs = BaseDBHelper.getSubjectBeans(getContext(), getCode());
    }

    private void initView() {
        mContentView = getView().findViewById(R.id.fragment_litera_subscribe_subs_content);
        mContentView.setOnItemClickListener(this);
    }

    private void bindView() {
        mAdapter.setData(mTwoGradePackSubs);
        mContentView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Treats the click position as an index into the loaded list, which holds because the
        // ListView's adapter was given this same list.
        SubjectBean twoGradeSubjectBean = mTwoGradePackSubs.get(position);
        Intent intent = new Intent(getActivity(), LiteratureDetailActivity.class);
        // The extra keys are capitalised "Code" and "Name", unlike the lowercase "code" argument
        // key.
        intent.putExtra("Code", twoGradeSubjectBean.getCode());
        intent.putExtra("Name", twoGradeSubjectBean.getName());
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "LiteratureSubscribeSubsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "LiteratureSubscribeSubsFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLiteraSubionChangeReceiver);
    }

    class LiteraSubionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The list is not reloaded here, so a redraw shows only changes already made to the
            // objects the adapter holds.
            mAdapter.notifyDataSetChanged();
        }
    }
}
