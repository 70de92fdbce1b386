/*
 * Lists the subjects that the local database holds for one code in the subscribe content pane and
 * opens a holder activity for the tapped subject. The code given to getInstance is kept in the
 * arguments. loadData uses it to query BaseDBHelper, and the menu fragment compares it through
 * getCode to skip rebuilding a pane that has not changed. Setup waits for the view: adapter,
 * query, list lookup, then binding.
 */
package com.drarorel.client.fragment.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.SubscribeSubsHolderActivity;
import com.drarorel.client.adapter.SubScribeSubsAdapter;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.database.dbse.BaseDBHelper;

import java.util.ArrayList;

public class JournalSubscribeSubsFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener {

	private SubScribeSubsAdapter mAdapter;

	private ListView mContentView;

	private ArrayList<SubjectBean> mTwoGradePackSubs;

	public static JournalSubscribeSubsFragment getInstance(String code) {
		JournalSubscribeSubsFragment contentFragment = new JournalSubscribeSubsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("code", code);
		contentFragment.setArguments(bundle);
		return contentFragment;
	}

	@Override
	public String getCode() {
		return getArguments().getString("code");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_subscribe_subs, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * Each step needs the one before it: bindView hands mTwoGradePackSubs to mAdapter and mAdapter
	 * to mContentView, so none of them may still be null.
	 */
	private void init() {
		initData();
		loadData();
		initView();
		bindView();
	}

	private void initData() {
		mAdapter = new SubScribeSubsAdapter(getActivity());
	}

	private void loadData() {
		// getCode reads the arguments, so this query only works for fragments created through
		// getInstance.
		mTwoGradePackSubs = BaseDBHelper.getSubjectBeans(getContext(), getCode());
	}

	private void initView() {
		mContentView = getView().findViewById(R.id.fragment_subscribe_subs_content);
	}

	private void bindView() {
		mAdapter.setData(mTwoGradePackSubs);
		mContentView.setAdapter(mAdapter);
		mContentView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), SubscribeSubsHolderActivity.class);
		// The tapped position indexes the list bound in bindView. The subject goes out under the
		// key TwoGradeSubjectBean.
		intent.putExtra("TwoGradeSubjectBean", mTwoGradePackSubs.get(position));
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd under the same page name in onPause, so the two calls bracket the
		// time the pane is in the foreground.
		StatService.onPageStart(getActivity(), "JournalSubscribeSubsFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubscribeSubsFragment");
	}

}
