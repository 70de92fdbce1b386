/*
 * Drives the subscription grid screen. It reads the user's subscriptions and message count from
 * the local tables, shows them in a grid, and switches between a filled view and a blank view. A
 * tap opens a catalog screen for the item's type. A long press enters an edit mode in which items
 * are collected in the static selection list and then pinned or deleted through the host's
 * operation bar. Pull-to-refresh starts a sync service. Two local broadcasts reload the list or
 * the badge count, and the host activity must implement INavigation because it is cast to it
 * throughout.
 */
package com.drarorel.client.fragment.navigation;

import android.app.Activity;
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.catalog.IphoneNewsCatalogHolderActivity;
import com.drarorel.client.activity.catalog.JournalCatalogHolderActivity;
import com.drarorel.client.activity.catalog.NewsPaperCatalogHolderActivity;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.MessageCenterActivity;
import com.drarorel.client.activity.subscribe.JournalSubCenterActivity;
import com.drarorel.client.adapter.SubionAdapter;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.table.PushMesage;
import com.drarorel.client.database.table.Subscribes;
import com.drarorel.client.interfaces.INavigation;
import com.drarorel.client.service.JournalSubDeleteService;
import com.drarorel.client.service.JournalSubUpdateService;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.variable.enums.SubscribeTag;
import com.drarorel.client.widget.actionbox.HaderBox;
import com.drarorel.client.widget.badge.BadgeView;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;

public class SubionFragment extends NavgatFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener,
		JournalSubUpdateService.UpdateListener,
		JournalSubDeleteService.DeleteListener {

	/**
	 * Inflated once and kept across view recreation, so later onCreateView calls reuse the same
	 * tree.
	 */
	private View mRootView;

	private Context mContext;

	/**
	 * Replaced, not just refilled, by reSetSubions, so the adapter is given the new list each
	 * time.
	 */
	private ArrayList<SubscribeBean> mSubions;

	/**
	 * Items picked in edit mode. It is static, so it is shared with any code that reads it and
	 * reset to a new list on each initData.
	 */
	public static ArrayList<SubscribeBean> mSelctor;

	private TextView mSubView;

	private LinearLayout mMessageView;

	private LinearLayout mAddSubsView;

	private GridView mGridListView;

	private SubionAdapter mAdapter;

	private TextView mNotice;

	private TextView mCancel;

	private ActionBarClickListener mActionBarClickListener;

	private PtrClassicFrameLayout mSubscPtrFrame;

	private PtrClassicFrameLayout mBlankPtrFrame;

	private SubionChangeReceiver mSubionChangeReceiver;

	private MesageChangeReceiver mMesageChangeReceiver;

	private BadgeView mCounterBadge;

	/**
	 * Count read from PushMesage for the current user name, shown on the badge over the message
	 * button.
	 */
	private int mMsgCount;

	private ViewAnimator mCotentSwitcher;

	private ViewAnimator mTopBarSwitcher;

	/**
	 * The ordinals are used as child indices of the content switcher, so Filed must stay child 0
	 * and Blank child 1 in the layout.
	 */
	public enum State {
		Filed, Blank
	}

	@Override
	public void onAttach(Activity activity) {
		Logger.e("onAttach");
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mContext must be set before updateSubion, which casts it to INavigation and does nothing
		// while it is null.
		mContext = getActivity();
		mCounterBadge = new BadgeView(mContext);
		updateSubion();
		// Receivers are registered here and unregistered in onDestroy, so they stay live while the
		// view is torn down and rebuilt.
		regiRecr();
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (null == mRootView) {
			mRootView = inflater.inflate(R.layout.subion_fragment_layout,
					container, false);
		}
		// A view can only have one parent, so the kept root is detached from its old container
		// before being returned again.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		StatService.onEvent(getActivity(), "进阅览室导航", "进阅览室导航");
		super.onViewCreated(view, savedInstanceState);
		Logger.e("onViewCreated");
		init();
	}

	private void init() {
		// Data must load before initView, which hands mSubions to the adapter and sets the badge
		// from mMsgCount.
		initData();
		initView();
		swchView();
	}

	private void regiRecr() {
		mSubionChangeReceiver = new SubionChangeReceiver();
		IntentFilter subionChangefilter = new IntentFilter();
		subionChangefilter.addAction("com.drarorel.client.subion.change");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mSubionChangeReceiver, subionChangefilter);

		mMesageChangeReceiver = new MesageChangeReceiver();
		IntentFilter mesageChangefilter = new IntentFilter();
		mesageChangefilter.addAction("com.drarorel.client.mesage.change");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mMesageChangeReceiver, mesageChangefilter);
	}

	private void initData() {
		mSelctor = new ArrayList<SubscribeBean>();
		mActionBarClickListener = new ActionBarClickListener();
		// Both queries are keyed by the logged-in user name from AccountUtil.
		mMsgCount = PushMesage.getInstance(mContext).queryMsgCount(
				AccountUtil.getUserName(mContext));
		mSubions = Subscribes.getInstance(mContext).querySubscribe(
				AccountUtil.getUserName(mContext));
	}

	private void initView() {
		mTopBarSwitcher = (ViewAnimator) findViewById(R.id.local_situation_topbar_switcher);
		mCotentSwitcher = (ViewAnimator) findViewById(R.id.local_situation_cotent_switcher);
		mMessageView = (LinearLayout) findViewById(R.id.action_bar_channel_inner_msg);
		mAddSubsView = (LinearLayout) findViewById(R.id.action_bar_channel_inner_add);
		mMessageView.setOnClickListener(this);
		mAddSubsView.setOnClickListener(this);
		mSubView = (TextView) findViewById(R.id.subion_fragment_blank_subview);
		mSubView.setOnClickListener(this);
		mNotice = (TextView) findViewById(R.id.action_bar_channel_inner_notice);
		mCancel = (TextView) findViewById(R.id.action_bar_channel_inner_cancel);
		mCancel.setOnClickListener(this);
		// The badge object was built in onCreate and is only attached to the message button here.
		mCounterBadge.setBadgeCount(mMsgCount);
		mCounterBadge.setTargetView(mMessageView);
		mGridListView = (GridView) findViewById(R.id.rotate_header_grid_view);
		mAdapter = new SubionAdapter(mContext);
		mAdapter.setData(mSubions);
		mGridListView.setAdapter(mAdapter);
		mGridListView.setOnItemClickListener(this);
		mGridListView.setOnItemLongClickListener(this);
		initSubscPtrFrameView();
		initBlankPtrFrameView();
	}

	private void initSubscPtrFrameView() {
		mSubscPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.subsc_ptrframe_holder_view);
		mSubscPtrFrame.setLastUpdateTimeRelateObject(this);
		mSubscPtrFrame.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				updateData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				boolean result = false;
				// Pulling is allowed only in Main mode. In Edit mode the result stays false, so
				// the refresh gesture is off while items are being selected.
				switch (HomeActivity.mCurrentNbarMode) {
				case Main:
					result = PtrDefaultHandler.checkContentCanBePulledDown(
							frame, content, header);
					break;
				case Edit:
					break;
				}
				return result;
			}

		});
		mSubscPtrFrame.setResistance(1.7f);
		mSubscPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mSubscPtrFrame.setDurationToClose(200);
		mSubscPtrFrame.setDurationToCloseHeader(1000);
		// With pull-to-refresh off, refresh starts on release past 1.2 times the header height,
		// not while the finger is still pulling.
		mSubscPtrFrame.setPullToRefresh(false);
		mSubscPtrFrame.setKeepHeaderWhenRefresh(true);
		mSubscPtrFrame.setInterceptEventWhileWorking(true);
		setupViews(mSubscPtrFrame);

	}

	private void initBlankPtrFrameView() {
		mBlankPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.blank_ptrframe_holder_view);
		mBlankPtrFrame.setLastUpdateTimeRelateObject(this);
		mBlankPtrFrame.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				updateData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				boolean result = false;
				switch (HomeActivity.mCurrentNbarMode) {
				case Main:
					// Unlike the grid frame, the blank frame also needs a user name. Without one
					// the gesture is refused, since there is nothing to sync.
					if (PtrDefaultHandler.checkContentCanBePulledDown(frame,
							content, header)
							&& !AccountUtil.isUserNameNull(mContext)) {
						result = true;
					}
					break;
				case Edit:
					break;
				}
				return result;
			}

		});
		mBlankPtrFrame.setResistance(1.7f);
		mBlankPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mBlankPtrFrame.setDurationToClose(200);
		mBlankPtrFrame.setDurationToCloseHeader(1000);
		mBlankPtrFrame.setPullToRefresh(false);
		mBlankPtrFrame.setKeepHeaderWhenRefresh(true);
		mBlankPtrFrame.setInterceptEventWhileWorking(true);
		setupViews(mBlankPtrFrame);

	}

	private void swchView() {
		if (null != mCotentSwitcher) {
			// The filled view is shown only for two or more entries. Zero or one entry, or a null
			// list, shows the blank view.
			if (mSubions != null && mSubions.size() > 1) {
				mCotentSwitcher.setDisplayedChild(State.Filed.ordinal());
			} else {
				mCotentSwitcher.setDisplayedChild(State.Blank.ordinal());
			}
		}
	}

	protected void setupViews(PtrClassicFrameLayout ptrFrame) {

	}

	protected void updateData() {
		Logger.e("同步订阅更新");
		// The listener is set on the service class before starting it, so it is in place when the
		// service runs.
		JournalSubUpdateService.setListener(this);
		Intent intent = new Intent();
		intent.setClass(getActivity(), JournalSubUpdateService.class);
		getActivity().startService(intent);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Closes any refresh header still open from an earlier sync. It does nothing until both
		// frames exist, which happens after onViewCreated.
		refreshCompleted();
		super.onResume();
		StatService.onPageStart(getActivity(), "SubionFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "SubionFragment");
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Both receivers are created together in regiRecr, so checking both guards against
		// onDestroy running before onCreate registered them.
		if (null != mSubionChangeReceiver && null != mMesageChangeReceiver) {
			LocalBroadcastManager.getInstance(getActivity())
					.unregisterReceiver(mSubionChangeReceiver);
			LocalBroadcastManager.getInstance(getActivity())
					.unregisterReceiver(mMesageChangeReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Looks up views inside the kept root. It is only usable after onCreateView has inflated
	 * mRootView.
	 */
	private View findViewById(int id) {
		return mRootView.findViewById(id);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_bar_channel_inner_add:
			intentAddSubions();
			break;
		case R.id.action_bar_channel_inner_msg:
			intentMesgCenter();
			break;
		case R.id.action_bar_channel_inner_cancel:
			((INavigation) mContext).hideOperationBar();
			hideOperaBar();
			clsSelectors();
			onDataChange();
			break;
		case R.id.subion_fragment_blank_subview:
			intentAddSubions();
			break;
		}
	}

	private void intentMesgCenter() {
		// Marks the user's messages read before opening the center and hides the badge at once
		// rather than waiting for a message broadcast.
		PushMesage.getInstance(mContext).updateMsgReadStatus(
				AccountUtil.getUserName(mContext));
		mCounterBadge.setVisibility(View.GONE);
		Intent msgCenterIntent = new Intent(mContext, MessageCenterActivity.class);
		startActivity(msgCenterIntent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SubscribeBean subion = mSubions.get(position);
		if (position >= 0) {
			switch (HomeActivity.mCurrentNbarMode) {
			case Main:
				String code = subion.getCode();
				// The entry whose code is "ADD" acts as an add button. In Main mode it opens the
				// subscription center, and in Edit mode it can never be selected.
				if ("ADD".equals(code)) {
					intentAddSubions();
				} else {
					guideSubscribe(subion);
				}
				break;
			case Edit:
				// Tapping toggles membership. A second tap on a selected item removes it, and the
				// count text and grid are refreshed after either change.
				if (mSelctor.contains(subion)) {
					mSelctor.remove(subion);
				} else if (!"ADD".equals(subion.getCode())) {
					mSelctor.add(subion);
				}
				setSeltNotis();
				onDataChange();
				break;
			}
		}
	}

	private void guideSubscribe(SubscribeBean subion) {
		Logger.e(subion.toString());
		SubscribeTag type = SubscribeTag.getTagByCode(subion.getType());
		switch (type) {
		case P:
			updateSubionCount(subion);
			Intent intentJournal = new Intent(mContext,
					JournalCatalogHolderActivity.class);
			intentJournal.putExtra("SubscribeBean", subion);
			startActivity(intentJournal);
			break;
		case N:
			updateSubionCount(subion);
			Intent intentNewsPaper = new Intent(mContext,
					NewsPaperCatalogHolderActivity.class);
			intentNewsPaper.putExtra("SubscribeBean", subion);
			startActivity(intentNewsPaper);
			break;
		case I:
			updateSubionCount(subion);
			Intent intentIphoneNews = new Intent(mContext,
					IphoneNewsCatalogHolderActivity.class);
			intentIphoneNews.putExtra("SubscribeBean", subion);
			startActivity(intentIphoneNews);
			break;
		case U:
			Toast.makeText(mContext, "订阅类型不包含", Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * 取消订阅更新数量提示
	 */
	private void updateSubionCount(SubscribeBean subion) {
		// Acts only when the new flag is the string "true", ignoring case. It persists "false",
		// reloads and redraws the list, and tells the host to update.
		if ("true".equalsIgnoreCase(subion.getIsnew())) {
			subion.setIsnew("false");
			Subscribes.getInstance(mContext).updateSubscribe(subion);
			reSetSubions();
			onDataChange();
			updateSubion();
		}
	}

	private void intentAddSubions() {
		Intent intent = new Intent(mContext, JournalSubCenterActivity.class);
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 这里添加用户是否登录的判断，如果用户没有登录，那么不允许进行删除或置顶的操作。
		if (AccountUtil.isUserLogin(mContext)){
			SubscribeBean subion = mSubions.get(position);
			if (!"ADD".equals(subion.getCode())) {
				((INavigation) mContext)
					.showOperationBar(this);
				// Selection is added before showOperaBar switches the mode, so whether it takes
				// effect depends on the mode the host call left set.
				addSelection(subion);
				showOperaBar();
				setSeltNotis();
				onDataChange();
			}
		} else {
			ActivityLauncher.startLoginActivity(mContext);
		}
		return true;
	}

	public void addSelection(SubscribeBean subion) {
		if (HomeActivity.OperationBarMode.Edit == HomeActivity.mCurrentNbarMode) {
			// Seeds the selection only when it is empty and the mode is Edit, so a long press
			// while items are already picked does not add another.
			if (mSelctor.size() == 0) {
				mSelctor.clear();
				mSelctor.add(subion);
			}
		}
	}

	@Override
	public void showOperaBar() {
		switch (HomeActivity.mCurrentNbarMode) {
		case Main:
			// The mode is a static field on HomeActivity, and its ordinal picks the top bar child,
			// so Main and Edit must match the switcher's child order.
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Edit;
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode
					.ordinal());
			break;
		case Edit:
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode
					.ordinal());
			break;
		}
	}

	@Override
	public void hideOperaBar() {
		switch (HomeActivity.mCurrentNbarMode) {
		case Main:
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode
					.ordinal());
			break;
		case Edit:
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Main;
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode
					.ordinal());
			break;
		}
	}

	@Override
	public void setOperaView(LinearLayout view) {
		// Fills the host-supplied container with the delete and pin buttons, replacing whatever it
		// held, and sizes the bar to fill it.
		if (null != view) {
			view.removeAllViews();
			LinearLayout actionBar = (LinearLayout) LayoutInflater.from(
					getActivity()).inflate(R.layout.action_bar_btm_subion,
					null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			actionBar.findViewById(R.id.switcher_bar_channel_subion_del)
					.setOnClickListener(mActionBarClickListener);
			actionBar.findViewById(R.id.switcher_bar_channel_subion_top)
					.setOnClickListener(mActionBarClickListener);
			actionBar.setLayoutParams(params);
			view.addView(actionBar);
		}
	}

	class ActionBarClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.switcher_bar_channel_subion_del:
				delSelectors();
				break;
			case R.id.switcher_bar_channel_subion_top:
				topSelectors();
				// The selection is cleared only after pinning, because topSelectors reads it and
				// does not clear it itself.
				clsSelectors();
				break;
			}
		}
	}

	@Override
	public void topSelectors() {
		if (null != mSelctor && mSelctor.size() > 0) {
			// The selection is reversed in place before it is stored. For example, picks made in
			// the order A, B, C are passed as C, B, A.
			Collections.reverse(mSelctor);
			Subscribes.getInstance(mContext).sticksSubscribe(mSelctor);
			((INavigation) mContext).hideOperationBar();
			hideOperaBar();
			onDataChange();
		} else {
			Toast.makeText(mContext, "请选择要置顶的报刊", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void delSelectors() {
		if (null != mSelctor && mSelctor.size() > 0) {
			// The service gets the shared selection list itself. The delete callbacks below then
			// read the same list.
			JournalSubDeleteService.setData(mSelctor);
			JournalSubDeleteService.setListener(this);
			Intent intent = new Intent();
			intent.setClass(getActivity(), JournalSubDeleteService.class);
			getActivity().startService(intent);
		} else {
			Toast.makeText(mContext, "请选择要删除的报刊", Toast.LENGTH_SHORT).show();
		}
	}

	private void delSubscribe() {
		Subscribes.getInstance(mContext).deleteSubscribe(mSelctor);
	}

	private void hideToolsBar() {
		((INavigation) mContext).hideOperationBar();
	}

	private void showHaderBox() {
		HaderBox.mHaderBox = new HaderBox(mContext)
				.builder()
				.setLoadBar("正在删除订阅...").setCanceledOnTouchOutside(false)
				.setCancelable(false).show();
	}

	private void hideHaderBox() {
		// Dismisses the dialog stored in the static field by showHaderBox, so it must follow a
		// showHaderBox call.
		HaderBox.mHaderBox.dismiss();
	}

	@Override
	public void clsSelectors() {
		if (null != mSelctor) {
			mSelctor.clear();
		}
	}

	@Override
	public void setSeltNotis() {
		if (null != mSelctor) {
			// Shows the selected count, for example three items give "已选择 3 种报刊". An empty
			// selection shows the plain prompt.
			mNotice.setText(mSelctor.size() > 0 ? "已选择 " + mSelctor.size()
					+ " 种报刊" : "选择报刊");
		}
	}

	@Override
	public void onDataChange() {
		// Before initView the adapter is null, so redraw requests made that early are ignored.
		if (null != mAdapter) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void updateSubion() {
		if (null != mContext) {
			((INavigation) mContext).updateSubion();
		}
	}

	public void scrollToRoof() {
		if (null != mGridListView) {
			mGridListView.smoothScrollToPosition(0);
		}
	}

	class SubionChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.subion.change")) {
				reSetSubions();
				onDataChange();
				updateSubion();
				// After a change the grid returns to its first item, and swchView re-chooses
				// between the blank and filled view for the new count.
				scrollToRoof();
				swchView();
			}
		}
	}

	class MesageChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.mesage.change")) {
				// Re-queries the count for the current user and pushes it to the badge, whatever
				// the broadcast carried.
				mMsgCount = PushMesage.getInstance(mContext).queryMsgCount(
						AccountUtil.getUserName(mContext));
				mCounterBadge.setBadgeCount(mMsgCount);
			}
		}
	}

	private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		getActivity().registerReceiver(receiver, filter);
	}

	public void reSetSubions() {
		// This is a no-op until initData and initView have both run, so broadcasts that arrive
		// earlier leave the list untouched.
		if (null != mSubions && null != mAdapter && null != mContext) {
			mSubions.clear();
			mSubions = Subscribes.getInstance(mContext).querySubscribe(
					AccountUtil.getUserName(mContext));
			mAdapter.setData(mSubions);
		}
	}

	@Override
	public void refreshCompleted() {
		if (null != mSubscPtrFrame && null != mBlankPtrFrame) {
			mSubscPtrFrame.refreshComplete();
			mBlankPtrFrame.refreshComplete();
		}
	}

	@Override
	public void onDeleteSubBefores() {
		// Shows a non-cancellable loading dialog while the delete service works, so the selection
		// can't change mid-delete.
		showHaderBox();
	}

	@Override
	public void onDeleteSubSuccess() {
		// Local rows are deleted from mSelctor before clsSelectors empties it. Reversing these two
		// steps would delete nothing.
		delSubscribe();
		hideToolsBar();
		hideOperaBar();
		clsSelectors();
		hideHaderBox();
	}

	@Override
	public void onDeleteSubFailure() {
		// On failure only the dialog closes. The selection and edit mode are kept so the user can
		// retry.
		hideHaderBox();
	}

}
