/*
 * Offers three grids of ready-made term strings and passes a tapped one to the host activity,
 * which must implement ICustomTerm. The host drives this screen through the ICustomMain calls. The
 * call with no arguments clears the selection in every grid, while the indexed form records which
 * term is being edited and highlights its current text. A tap then either replaces the term at the
 * recorded index or appends a new term.
 */
package com.drarorel.client.module.custom.control.fragment;

import app.util.StringUtils;

import app.base.ui.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.adapter.CustomMeetsTermAdapter;
import com.drarorel.client.module.custom.control.adapter.CustomPaperTermAdapter;
import com.drarorel.client.module.custom.control.adapter.CustomPressTermAdapter;
import com.drarorel.client.module.custom.control.port.ICustomMain;
import com.drarorel.client.module.custom.control.port.ICustomTerm;

import app.binding.MuxGridBinding2;

import log.Logger;

/**
 * 筛选条件
 */

public class CustomTermFragment extends BaseFragment implements ICustomMain, AdapterView.OnItemClickListener {

	/**
	 * Index of the term being edited. A value of 0 means no edit, so a tap appends, and the field
	 * is reset to 0 after one replacement. An index of 0 therefore also appends.
	 */
	private int mCurrentPosition;

	private ICustomTerm mTermMonitor;

	private CustomPressTermAdapter mPressTermAdapter;
	private CustomPaperTermAdapter mPaperTermAdapter;
	private CustomMeetsTermAdapter mMeetsTermAdapter;

	private MuxGridBinding2 mBinding;

	public static CustomTermFragment newInstance() {
		return new CustomTermFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = MuxGridBinding2.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		initData();
		initView();
	}

	private void initData() {
		mPressTermAdapter = new CustomPressTermAdapter(getContext());
		mPaperTermAdapter = new CustomPaperTermAdapter(getContext());
		mMeetsTermAdapter = new CustomMeetsTermAdapter(getContext());
	}


	/**
	 * The binding's third, second and first grids hold the press, paper and meets terms.
	 * onItemClick tells them apart by each grid's view id.
	 */
	private void initView() {
		mBinding.thirdGrid.setOnItemClickListener(this);
		mBinding.secondGrid.setOnItemClickListener(this);
		mBinding.firstGrid.setOnItemClickListener(this);
		mBinding.thirdGrid.setAdapter(mPressTermAdapter);
		mBinding.secondGrid.setAdapter(mPaperTermAdapter);
		mBinding.firstGrid.setAdapter(mMeetsTermAdapter);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof ICustomTerm) {
			mTermMonitor = (ICustomTerm) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ICustomTerm");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mTermMonitor = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
			case R.id.custom_press_term:
				onTermItemClick(mPressTermAdapter.getItem(position));
				break;
			case R.id.custom_paper_term:
				onTermItemClick(mPaperTermAdapter.getItem(position));
				break;
			case R.id.custom_meets_term:
				onTermItemClick(mMeetsTermAdapter.getItem(position));
				break;
		}
	}

	/**
	 * Uses up the stored edit index: a positive index makes this a replacement at that index, and
	 * otherwise the text is appended.
	 */
	private void onTermItemClick(String content) {
		if (mCurrentPosition > 0) {
			if (mTermMonitor != null) {
				mTermMonitor.onTermModify(content, mCurrentPosition);
			}
			mCurrentPosition = 0;
		} else {
			if (mTermMonitor != null) {
				mTermMonitor.onTermAppend(content);
			}
		}
	}

	@Override
	public void onMainChange() {

	}

	@Override
	public void onShowDrawer() {
		if (mPressTermAdapter != null) {
			mPressTermAdapter.setSelect("");
		}
		if (mPaperTermAdapter != null) {
			mPaperTermAdapter.setSelect("");
		}
		if (mMeetsTermAdapter != null) {
			mMeetsTermAdapter.setSelect("");
		}
	}

	@Override
	public void onShowDrawer(int index, String term) {

		// The index is stored even when term is empty, so the next tap still replaces that term.
		// Only the highlight is skipped.
		mCurrentPosition = index;

		if (!StringUtils.isEmpty(term)) {
			Logger.d(term);

			// The same text goes to all three adapters, which initData creates, so these null
			// checks only matter before the view is built.
			if (mPressTermAdapter != null) {
				mPressTermAdapter.setSelect(term);
			}
			if (mPaperTermAdapter != null) {
				mPaperTermAdapter.setSelect(term);
			}
			if (mMeetsTermAdapter != null) {
				mMeetsTermAdapter.setSelect(term);
			}

		}

	}

}
