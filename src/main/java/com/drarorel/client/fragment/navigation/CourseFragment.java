/*
 * Shows the current account's subscribed literature items in a grid read from the local Literature
 * table, with two pull-to-refresh frames that start a sync service. A long press enters edit mode
 * through the host's INavigation and the static HomeActivity.mCurrentNbarMode. In edit mode, taps
 * toggle items in the static mSelector list, and a bottom bar either deletes them through
 * CourseSubDeleteService or pins them through Literature.sticksLiterature. A local broadcast makes
 * the fragment re-query the list, and a view switcher picks a blank or filled layout from the list
 * size. init registers the receiver, loads data, binds views and then switches layout, in that
 * order, because each step uses fields set by the one before.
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
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.LiteratureDetailActivity;
import com.drarorel.client.activity.subscribe.CourseSubCenterActivity;
import com.drarorel.client.adapter.LiteraSubionHomeAdapter;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.database.table.Literature;
import com.drarorel.client.interfaces.INavigation;
import com.drarorel.client.service.CourseSubDeleteService;
import com.drarorel.client.service.CourseSubSynchoService;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.widget.actionbox.HaderBox;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The fragment also serves as the callback for both services, which receive it through their
 * static setListener methods before each startService call.
 */
public class CourseFragment extends NavgatFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		CourseSubDeleteService.LiteraDeleteListener, CourseSubSynchoService.SyncListener {
	
	// main operation content view switcher state
	public enum OperationContentState {
		/**
		 * Each ordinal is used as a child index of mLiteraContentSwitcher (Blank is 0, Filed is
		 * 1), so reordering the constants changes which child is shown.
		 */
		Blank, Filed
	}

	/**
	 * This is the hosting activity, and it is cast to INavigation in several places, so the host
	 * must implement that interface.
	 */
	private Context mContext;
	private View mRootView;
	private GridView mGridLisView;
	private TextView mSubview;
	private TextView mFinish;
	private LinearLayout mAddLitera;
	private ViewAnimator mTopBarSwitcher;
	private ViewAnimator mLiteraContentSwitcher;
	/**
	 * Registered at most once in regiRecv and unregistered in onDestroy, so it outlives view
	 * recreation.
	 */
	private LiteraSubionChangeReceiver mLiteraSubionChangeReceiver;
	private ActionBarClickListener mActionBarClickListener;
	/**
	 * The same list is handed to the adapter, so grid positions index it directly;
	 * RefreshCourseData replaces the reference and hands the new list to the adapter again.
	 */
	private ArrayList<LiteratureBean> mLiteraSubions;
	private LiteraSubionHomeAdapter mAdapter;
	private PtrClassicFrameLayout mBlankPtrFrame;
	private PtrClassicFrameLayout mSubscPtrFrame;
	/**
	 * Static, so the field is shared by every instance; initData replaces it with a new empty list
	 * each time the view is created.
	 */
	public static ArrayList<LiteratureBean> mSelector;// delete and top data selector

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Logger.e("onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = getActivity();
		super.onCreate(savedInstanceState);
		Logger.e("onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.e("onCreateView");
		// The root view is cached across onCreateView calls, so the same view tree is returned
		// when the fragment's view is rebuilt.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_course, container, false);
		}
		// the cached root view may still be attached to a previous parent
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		StatService.onEvent(getActivity(), "进学科馆导航", "进学科馆导航");
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		regiRecv();
		initData();
		initView();
		swchView();
	}

	private void regiRecv() {
		// Returns early if a receiver already exists, so a rebuilt view does not register a second
		// receiver.
		if (mLiteraSubionChangeReceiver != null) return;
		mLiteraSubionChangeReceiver = new LiteraSubionChangeReceiver();
		IntentFilter literaSubChangeFilter = new IntentFilter();
		literaSubChangeFilter.addAction("com.drarorel.client.litera.change");
		LocalBroadcastManager
				.getInstance(mContext)
				.registerReceiver(mLiteraSubionChangeReceiver, literaSubChangeFilter);
	}

	private void initData() {
		mSelector = new ArrayList<LiteratureBean>();
		mActionBarClickListener = new ActionBarClickListener();
		// Queried for the current user name; click handlers treat an entry whose code is "ADD" as
		// an add tile rather than a subscription.
		mLiteraSubions = Literature.getInstance(mContext).queryLiterature(AccountUtil.getUserName(mContext));
	}

	private void initView() {
		mTopBarSwitcher = mRootView.findViewById(R.id.local_literatrue_top_switcher);
		mLiteraContentSwitcher = mRootView.findViewById(R.id.local_litera_gridview_switcher);
		mSubview = mRootView.findViewById(R.id.litera_subion_blank_subview);
		mSubview.setOnClickListener(this);
		mFinish = mRootView.findViewById(R.id.action_bar_channel_inner_finish);
		mAddLitera = mRootView.findViewById(R.id.action_bar_channel_inner_add);
		mFinish.setOnClickListener(this);
		mAddLitera.setOnClickListener(this);
		mGridLisView = mRootView.findViewById(R.id.litera_content_grid_view);
		mAdapter = new LiteraSubionHomeAdapter(mContext);
		mAdapter.setData(mLiteraSubions);
		mGridLisView.setAdapter(mAdapter);
		mGridLisView.setOnItemClickListener(this);
		mGridLisView.setOnItemLongClickListener(this);
		// Both frames are looked up on the activity, not on mRootView, so the activity's layout
		// must contain these IDs.
		initSubscPtrFrameView();
		initBlankPtrFrameView();
	}

	private void initBlankPtrFrameView() {
		mBlankPtrFrame = getActivity().findViewById(R.id.blank_ptrframe_holder_view);
		// header
		mBlankPtrFrame.setLastUpdateTimeRelateObject(this);
		mBlankPtrFrame.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				updateData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				boolean ret = false;
				// Pulling is allowed only in Main mode; in Edit or any other mode this returns
				// false.
				switch (HomeActivity.mCurrentNbarMode) {
				case Main:
					// Unlike the subscription frame, this frame also requires a non-null user name
					// before a pull can refresh.
					ret = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
						&& !AccountUtil.isUserNameNull(mContext);
					break;
				default:
					break;
				}
				return ret;
			}
		});
		// With a ratio of 1.2, the header must be pulled past 1.2 times its height; because
		// pullToRefresh is false, the refresh fires on release.
		mBlankPtrFrame.setResistance(1.7f);
		mBlankPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mBlankPtrFrame.setDurationToClose(200);
		mBlankPtrFrame.setDurationToCloseHeader(1000);
		mBlankPtrFrame.setPullToRefresh(false);
		mBlankPtrFrame.setKeepHeaderWhenRefresh(true);
		mBlankPtrFrame.setInterceptEventWhileWorking(true);
		setupViews(mBlankPtrFrame);
	}

	private void initSubscPtrFrameView() {
		mSubscPtrFrame = getActivity().findViewById(R.id.subsc_ptrframe_holder_view);
		// header
		mSubscPtrFrame.setLastUpdateTimeRelateObject(this);
		mSubscPtrFrame.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				updateData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				boolean ret = false;
				switch (HomeActivity.mCurrentNbarMode) {
				case Main:
					ret = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
					break;
				default:
					break;
				}
				return ret;
			}
		});
		mSubscPtrFrame.setResistance(1.7f);
		mSubscPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mSubscPtrFrame.setDurationToClose(200);
		mSubscPtrFrame.setDurationToCloseHeader(1000);
		mSubscPtrFrame.setPullToRefresh(false);
		mSubscPtrFrame.setKeepHeaderWhenRefresh(true);
		mSubscPtrFrame.setInterceptEventWhileWorking(true);
		setupViews(mSubscPtrFrame);
	}

	private void updateData() {
		// The listener is set statically before the service starts, so sync results reach this
		// fragment through SyncListener.
		CourseSubSynchoService.setListener(this);
		Intent intent = new Intent();
		intent.setClass(getActivity(), CourseSubSynchoService.class);
		getActivity().startService(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position maps straight into mLiteraSubions because the adapter holds that same list.
		LiteratureBean literaSubion = mLiteraSubions.get(position);
		if (position >= 0) {
			switch (HomeActivity.mCurrentNbarMode) {
			case Main:
				String code = literaSubion.getCode();
				// The "ADD" entry opens the subscription center; any other entry opens its detail
				// page with its code and name.
				if("ADD".equals(code)){
					intentAddLiteraSubion();
				}else{
					Intent intent = new Intent(mContext, LiteratureDetailActivity.class);
					intent.putExtra("Code", literaSubion.getCode());
					intent.putExtra("Name", literaSubion.getName());
					startActivity(intent);
				}
				break;
			case Edit:
				// In Edit mode a tap toggles the item's selection, and the "ADD" tile is ignored.
				if(!"ADD".equals(literaSubion.getCode()))settingMulti(literaSubion);
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Logged-out users are sent to login. Returning true in every case consumes the long
		// press.
		if (AccountUtil.isUserLogin(mContext)) {
			LiteratureBean literaSubion = mLiteraSubions.get(position);
			if("ADD".equals(literaSubion.getCode()))return true;
			((INavigation) mContext).showOperationBar(this);
			showOperaBar();
			// Seeds the selection with the long-pressed item.
			addSeletion(literaSubion);
		}else{
			ActivityLauncher.startLoginActivity(mContext);
		}
		return true;
	}
	
	private void addSeletion(LiteratureBean literaSubion) {
		// Seeds only when the selection is empty, so a long press while items are already selected
		// adds nothing.
		if(mSelector.size() == 0){
			mSelector.clear();
			mSelector.add(literaSubion);
			onDataChange();
		}
	}

	@Override
	public void showOperaBar() {
		switch (HomeActivity.mCurrentNbarMode) {
		case Main:
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Edit;
			// The mode's ordinal selects the top-bar child, so the OperationBarMode order must
			// match the switcher's children.
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode.ordinal());
			break;
		case Edit:
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode.ordinal());
			break;
		default:
			break;
		}
	}

	@Override
	public void hideOperaBar() {
		switch (HomeActivity.mCurrentNbarMode) {
		case Main:
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode.ordinal());
			break;
		case Edit:
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Main;
			mTopBarSwitcher.setDisplayedChild(HomeActivity.mCurrentNbarMode.ordinal());
			break;
		default:
			break;
		}
	}

	@Override
	public void setOperaView(LinearLayout view) {
		if (view != null) {
			// Cleared first so repeated calls replace the bottom bar instead of stacking copies.
			view.removeAllViews();
			LinearLayout actionBar = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
					R.layout.action_bar_btm_course, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			actionBar.findViewById(R.id.switcher_bar_channel_course_del).setOnClickListener(
					mActionBarClickListener);
			actionBar.findViewById(R.id.switcher_bar_channel_course_top).setOnClickListener(
					mActionBarClickListener);
			actionBar.setLayoutParams(params);
			view.addView(actionBar);
		}
	}

	@Override
	public void delSelectors() {
		if (mSelector != null && mSelector.size() > 0) {
			// Hands over the data through a static setter before the start. The service reports
			// back through onDeleteLiteraBefores, onDeleteLiteraSuccess or onDeleteLiteraFailure.
			CourseSubDeleteService.setData(mSelector);
			CourseSubDeleteService.setListener(CourseFragment.this);
			Intent intent = new Intent();
			intent.setClass(getActivity(), CourseSubDeleteService.class);
			getActivity().startService(intent);
		} else {
			Toast.makeText(mContext, "请选择您要删除的学科", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void topSelectors() {
		if (mSelector != null && mSelector.size() > 0) {
			// Reverses mSelector in place, so selecting A then B passes [B, A] to
			// sticksLiterature.
			Collections.reverse(mSelector);
			Literature.getInstance(mContext).sticksLiterature(mSelector);
			hideToolsBar();
			hideOperaBar();
			// Only redraws the existing list; mLiteraSubions is not re-queried here.
			onDataChange();
		} else
			Toast.makeText(mContext, "请选择您要置顶的学科", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void clsSelectors() {
		mSelector.clear();
	}
	
	@Override
	public void onDataChange() {
		if (mAdapter != null)mAdapter.notifyDataSetChanged();
	}
	
	protected void setupViews(PtrClassicFrameLayout ptrFrame) {
	}
	
	class ActionBarClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.switcher_bar_channel_course_del:
				delSelectors();
				break;
			case R.id.switcher_bar_channel_course_top:
				topSelectors();
				// The pin path clears the selection right away, while the delete path clears it
				// only in onDeleteLiteraSuccess, so a failed delete keeps the selection.
				clsSelectors();
				break;
			default:
				break;
			}
		}
	}
	
	private void settingMulti(LiteratureBean item) {
		// Uses LiteratureBean equality for contains and remove, so a second tap on an equal item
		// unselects it.
		if (mSelector.contains(item))
			mSelector.remove(item);
		else
			mSelector.add(item);
		onDataChange();
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.action_bar_channel_inner_add:
			case R.id.litera_subion_blank_subview:
				intentAddLiteraSubion();
				break;
			case R.id.action_bar_channel_inner_finish:
				// Finish leaves edit mode: it hides the host bar, resets the top bar, empties the
				// selection and redraws the grid.
				hideToolsBar();
				hideOperaBar();
				clsSelectors();
				onDataChange();
				break;
		}
	}

	private void hideToolsBar() {
		((INavigation) mContext).hideOperationBar();
	}

	class LiteraSubionChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.drarorel.client.litera.change")) {
				RefreshCourseData();
			}
		}
	}
	
	private void RefreshCourseData() {
		// Returns early if a broadcast arrives before initData and initView have set these fields.
		if(mLiteraSubions == null || mAdapter == null || mGridLisView == null)return;
		// The old list object is emptied and the adapter invalidated before the new query result
		// replaces it.
		mLiteraSubions.clear();
		mAdapter.notifyDataSetInvalidated();
		mLiteraSubions = Literature.getInstance(mContext).queryLiterature(AccountUtil.getUserName(mContext));
		mAdapter.setData(mLiteraSubions);
		mAdapter.notifyDataSetChanged();
		mGridLisView.smoothScrollToPosition(0);
		// Reapplies the blank or filled layout for the new list size.
		swchView();
	}

	private void swchView() {
		// Needs more than one entry: a list of one entry shows Blank (child 0), two entries show
		// Filed (child 1), and a null or empty list shows Blank.
		if(mLiteraSubions != null && mLiteraSubions.size() > 1) {
			mLiteraContentSwitcher.setDisplayedChild(OperationContentState.Filed.ordinal());
		} else {
			mLiteraContentSwitcher.setDisplayedChild(OperationContentState.Blank.ordinal());
		}
	}

	private void intentAddLiteraSubion() {
		Intent intent = new Intent(mContext, CourseSubCenterActivity.class);
		startActivity(intent);
	}

	@Override
	public void onResume() {
		// Closes any pull header left open; refreshCompleted does nothing if either frame is still
		// null.
		refreshCompleted();
		StatService.onPageStart(getActivity(),"CourseFragment");
		super.onResume();
	}
	
	@Override
	public void onPause() {
		StatService.onPageEnd(getActivity(),"CourseFragment");
		super.onPause();
	}
	
	private void delSubscribe(){
		// Removes the same selected items from the local table after the service succeeds; it
		// relies on mSelector still holding them.
		Literature.getInstance(mContext).deleteLiterature(mSelector);
	}
	
	private void showHaderBox(){
		 // Kept in the static HaderBox.mHaderBox so hideHaderBox dismisses this dialog. Because it
		 // cannot be cancelled, it stays until a success or failure callback.
		 HaderBox.mHaderBox = new HaderBox(mContext).builder()
					.setLoadBar("正在删除订阅...")
					.setCanceledOnTouchOutside(false)
					.setCancelable(false)
					.show();
	}
	
	private void hideHaderBox(){
		HaderBox.mHaderBox.dismiss();
	}

	@Override
	public void onDeleteLiteraBefores() {
		showHaderBox();
	}

	@Override
	public void onDeleteLiteraSuccess() {
		// Must run before clsSelectors, which empties the list that delSubscribe reads.
		delSubscribe();
		hideToolsBar();
		hideOperaBar();
		clsSelectors();	
		hideHaderBox();
	}

	@Override
	public void onDeleteLiteraFailure() {
		// On failure only the dialog closes, so edit mode and the selection remain for another
		// try.
		hideHaderBox();
	}
		
	@Override
	public void refreshCompleted(){
		// Completes both frames together, and only when both exist.
		if(mSubscPtrFrame != null && mBlankPtrFrame != null){
			mSubscPtrFrame.refreshComplete();
			mBlankPtrFrame.refreshComplete();
		}

	}

	@Override
	public void onDestroy() {
		if (mLiteraSubionChangeReceiver != null) {
			// Pairs with the single registration in regiRecv; LocalBroadcastManager is fetched
			// again from the activity.
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
					mLiteraSubionChangeReceiver);
		}
		super.onDestroy();
		Logger.e("onDestroy");
	}

}
