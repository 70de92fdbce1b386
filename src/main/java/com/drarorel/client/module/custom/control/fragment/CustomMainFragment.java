/*
 * Edits a custom filter made of a title head and a list of terms, shown in a RecyclerView through
 * CustomMainTermAdapter. A CustomBean passed in the arguments is decoded into Term objects, and
 * without one the adapter starts empty. The post button saves through an action dialog, as a
 * change when the bean already has an MD5 and as a new entry otherwise, while the preview button
 * opens a view screen without saving. Term edits go to the host activity, which must implement
 * ICustomMain.
 */
package com.drarorel.client.module.custom.control.fragment;

import app.util.Base64Utils;
import app.util.HashUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.TextListBinding;
import app.storage.CustomDbManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.control.adapter.CustomMainTermAdapter;
import com.drarorel.client.module.custom.control.model.Head;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.control.port.ICustomMain;
import com.drarorel.client.module.custom.control.port.ICustomTerm;
import com.drarorel.client.module.custom.cookie.WhereCookie;
import com.lanvarix.utils.library.ToastUtils;

import custom.dialog.CustomDialogs;

import java.util.List;

import log.Logger;

/**
 * 个性定制条件
 */

public class CustomMainFragment extends BaseFragment implements ICustomTerm, CustomMainTermAdapter.DataMonitor, CustomMainTermAdapter.ExecMonitor, View.OnClickListener {

	private ICustomMain mMainMonitor;

	private CustomMainTermAdapter.MsgMonitor mMsgMonitor;

	private CustomMainTermAdapter mAdapter;
	private LinearLayoutManager mLayoutManager;
	private CustomBean mCustomBean;

	private TextListBinding mBinding;

	/**
	 * Passes the bean through the arguments so it survives fragment re-creation. A null bean means
	 * a new custom filter is being made.
	 */
	public static CustomMainFragment newInstance(CustomBean bean) {
		CustomMainFragment fragment = new CustomMainFragment();
		Bundle args = new Bundle();
		args.putSerializable("CustomBean", bean);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCustomBean = (CustomBean) getArguments().getSerializable("CustomBean");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = TextListBinding.inflate(inflater, container, false);
		mBinding.setClickListener(this);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		initData();
	}

	private void initData() {
		mLayoutManager = new LinearLayoutManager(getContext()) {
			@Override
			public boolean supportsPredictiveItemAnimations() {
				return true;
			}
		};
		if (mCustomBean != null) {
			// Content is stored as Base64 text of a JSON array of Term objects, the same form that
			// modTerm and addTerm write back with Base64Utils.encode.
			List<Term> terms = JSON.parseArray(Base64Utils.decode(mCustomBean.getContent()), Term.class);
			mAdapter = new CustomMainTermAdapter(getParentFragmentManager(), mCustomBean.getTitle(), terms, this, this);
		} else {
			mAdapter = new CustomMainTermAdapter(getParentFragmentManager(), this, this);
		}
		mBinding.recyclerView.setLayoutManager(mLayoutManager);
		mBinding.recyclerView.setAdapter(mAdapter);
	}

	/**
	 * The checks run in order: a non-empty title, at least one term, then checkTerms for complete
	 * terms. The first check that fails shows its toast and stops. On success the existing bean
	 * keeps its MD5 while its title, category 0 and new content are overwritten in place, and the
	 * dialog opens with mode "2".
	 */
	private void modTerm() {
		Logger.d(WhereCookie.getWhereJson(mAdapter.getTerm()));
		Head head = mAdapter.getHead();
		if (head != null && !StringUtils.isEmpty(head.getTitle())) {
			if (!mAdapter.getTerm().isEmpty()) {
				if (mAdapter.checkTerms()) {
					mCustomBean.setTitle(head.getTitle());
					mCustomBean.setCategory(String.valueOf(0));
					mCustomBean.setContent(Base64Utils.encode(WhereCookie.getWhereJson(mAdapter.getTerm())));
					CustomDialogs.showActionDialog(getParentFragmentManager(), mCustomBean, "2");
				} else {
					ToastUtils.show(getContext(), "请补全定制条件内容");
				}
			} else {
				ToastUtils.show(getContext(), "请添加定制条件");
			}
		} else {
			ToastUtils.show(getContext(), "请输入个性定制名称");
		}
	}

	private void addTerm() {
		Logger.d(WhereCookie.getWhereJson(mAdapter.getTerm()));
		Head head = mAdapter.getHead();
		if (head != null && !StringUtils.isEmpty(head.getTitle())) {
			// Unlike modTerm, this refuses a new filter when the local database already holds the
			// same title.
			if (!CustomDbManager.getInstance().hasTitle(head.getTitle())) {
				if (!mAdapter.getTerm().isEmpty()) {
					if (mAdapter.checkTerms()) {
						mCustomBean = new CustomBean();
						mCustomBean.setTitle(head.getTitle());
						mCustomBean.setCategory(String.valueOf(0));
						// The MD5 key hashes the title joined with the lowercased login name, so
						// the key for the same title differs per account.
						mCustomBean.setMD5(HashUtils.md5(head.getTitle() + AccountPrefs.getLoginUserName().toLowerCase()));
						mCustomBean.setContent(Base64Utils.encode(WhereCookie.getWhereJson(mAdapter.getTerm())));
						CustomDialogs.showActionDialog(getParentFragmentManager(), mCustomBean, "0");
					} else {
						ToastUtils.show(getContext(), "请补全定制条件内容");
					}
				} else {
					ToastUtils.show(getContext(), "请添加定制条件");
				}
			} else {
				ToastUtils.show(getContext(), "定制名称不可重复");
			}
		} else {
			ToastUtils.show(getContext(), "请输入个性定制名称");
		}
	}

	/**
	 * Validates the same way as modTerm but builds a separate record, so a preview leaves
	 * mCustomBean unchanged. The record carries the existing MD5 if there is one, and the mode
	 * passed on is "2" when editing and "1" when creating.
	 */
	private void preTerm() {
		Head head = mAdapter.getHead();
		if (head != null && !StringUtils.isEmpty(head.getTitle())) {
			if (!mAdapter.getTerm().isEmpty()) {
				if (mAdapter.checkTerms()) {
					CustomBean record = new CustomBean();
					record.setCategory(String.valueOf(0));
					record.setMD5(mCustomBean == null ? null : mCustomBean.getMD5());
					record.setContent(Base64Utils.encode(WhereCookie.getWhereJson(mAdapter.getTerm())));
					record.setTitle(head.getTitle() == null ? "" : head.getTitle());
					ActivityNavigator.startCustomViews(getContext(), record, 0, mCustomBean == null ? "1" : "2");
				} else {
					ToastUtils.show(getContext(), "请补全定制条件内容");
				}
			} else {
				ToastUtils.show(getContext(), "请添加定制条件");
			}
		} else {
			ToastUtils.show(getContext(), "请输入个性定制名称");
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof ICustomMain) {
			mMainMonitor = (ICustomMain) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ICustomMain");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mMainMonitor = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			if (mMsgMonitor != null) {
				mMsgMonitor.onGetMsg(data);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.custom_post:
				if (AccountPrefs.isLoggedIn()) {
					// An MD5 marks a filter that was already saved, so it is modified. A missing
					// bean or an empty MD5 leads to adding a new one.
					if (mCustomBean != null && !StringUtils.isEmpty(mCustomBean.getMD5())) {
						modTerm();
					} else {
						addTerm();
					}
				} else {
					ActivityNavigator.startLogin(getContext());
				}
				break;
			case R.id.custom_preview:
				preTerm();
				break;
		}
	}


	@Override
	public void onTermDel() {

	}


	@Override
	public void onTermAdd(int index) {
		moveToPosition(index);
	}

	@Override
	public void onTermMod(int index, String term) {
		if (mMainMonitor != null) {
			mMainMonitor.onShowDrawer(index, term);
		}
	}

	@Override
	public void onTermPre() {
		if (mMainMonitor != null) {
			mMainMonitor.onShowDrawer();
		}
	}

	/**
	 * 移动到指定位置
	 */
	private void moveToPosition(int n) {

		// There are three cases. A row at or above the first visible one, or past the last, is
		// brought into view with scrollToPosition. A visible row is scrolled to the top by its
		// offset. Example: with first 3, last 8 and n 5, the child index is 2, and scrolling by
		// its top lifts row 5 to the top.
		int firstItem = mLayoutManager.findFirstVisibleItemPosition();
		int lastItem = mLayoutManager.findLastVisibleItemPosition();

		if (n <= firstItem) {
			mBinding.recyclerView.scrollToPosition(n);
		} else if (n <= lastItem) {
			int top = mBinding.recyclerView.getChildAt(n - firstItem).getTop();
			mBinding.recyclerView.scrollBy(0, top);
		} else {
			mBinding.recyclerView.scrollToPosition(n);
		}

	}

	@Override
	public void startActivity(Intent intent, CustomMainTermAdapter.MsgMonitor msgMonitor) {
		// The request code is always 2. The monitor is stored so onActivityResult can hand the
		// returned intent to the caller that started this activity, and a later call replaces it.
		startActivityForResult(intent, 2);
		((Activity) getContext()).overridePendingTransition(R.anim.act_slide_in_right, 0);
		mMsgMonitor = msgMonitor;
	}

	@Override
	public void onTermAppend(String t) {
		// mAdapter stays null until initData runs from onViewCreated, so terms that arrive before
		// the view exists are dropped.
		if (mAdapter != null) {
			mAdapter.addTerm(t);
		}
	}

	@Override
	public void onTermModify(String t, int index) {
		if (mAdapter != null) {
			mAdapter.modTerm(t, index);
		}
	}

}
