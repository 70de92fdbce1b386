/*
 * Lists the life magazines stored in the local database in the subscribe content pane and, on a
 * tap, opens a holder activity for the chosen magazine. getInstance keeps a code in the arguments
 * and getCode reads it back, which lets the menu fragment tell whether this pane already shows
 * that code. The magazine list itself is loaded without using the code. Setup runs once the view
 * exists: adapter, data, list lookup, then binding.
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
import com.drarorel.client.activity.common.SubscribeLifeHolderActivity;
import com.drarorel.client.adapter.SubScribeLifeAdapter;
import com.drarorel.client.bean.LifeMagazineBean;
import com.drarorel.client.database.dbse.BaseDBHelper;

import java.util.ArrayList;

public class JournalSubscribeLifeFragment extends SubScribeBaseFragment implements AdapterView.OnItemClickListener {

	private SubScribeLifeAdapter mAdapter;

	private ListView mContentView;

	private ArrayList<LifeMagazineBean> mMagazines;

	/**
	 * The framework keeps arguments when it recreates the fragment, and getCode relies on them. A
	 * fragment made without this factory has null arguments, so getCode would throw.
	 */
	public static JournalSubscribeLifeFragment getInstance(String code) {
		JournalSubscribeLifeFragment contentFragment = new JournalSubscribeLifeFragment();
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
		return inflater.inflate(R.layout.fragment_subscribe_life, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getView is non-null only after onCreateView has returned, so init, which looks up the
		// list through getView, has to run here rather than in onCreate.
		init();
	}

	private void init() {
		initData();
		loadData();
		initView();
		bindView();
	}

	private void initData() {
		mAdapter = new SubScribeLifeAdapter(getActivity());
	}

	private void loadData() {
		mMagazines = BaseDBHelper.getLifeMagazines(getContext());
	}

	private void initView() {
		mContentView = getView().findViewById(R.id.fragment_subscribe_life_content);
	}

	private void bindView() {
		mAdapter.setData(mMagazines);
		mContentView.setAdapter(mAdapter);
		mContentView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), SubscribeLifeHolderActivity.class);
		// position indexes mMagazines, the same list handed to the adapter in bindView. The bean
		// travels under the key LifeMagazineBean, which the holder activity has to read.
		intent.putExtra("LifeMagazineBean", mMagazines.get(position));
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(getActivity(), "JournalSubscribeLifeFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "JournalSubscribeLifeFragment");
	}

}
