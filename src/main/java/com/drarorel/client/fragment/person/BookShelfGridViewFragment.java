/*
 * Shows the logged-in user's downloaded books in a grid backed by a download-provider cursor, and
 * lets the user open, pause, resume or restart an item, or select items to delete or pin. After
 * the view exists, init runs initData to query the user's rows and cache column indices, then
 * initView to bind the cursor to the adapter, then registerBroadcast to attach a content observer
 * and four receivers. Edit mode lives in the shared HomeActivity.mCurrentNbarMode. A long click
 * broadcasts the delete action, and its receiver opens the operation bar and preselects the
 * pressed item in the static mSelectedCodes map. The delete and pin actions then consume that map,
 * and onDestroyView undoes all registration.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.ReaderActivity;
import com.drarorel.client.adapter.MyBookSelfGridViewAdapter;
import com.drarorel.client.fragment.navigation.NavgatFragment;
import com.drarorel.client.interfaces.INavigation;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.down.engine.RealSystemFacade;
import com.drarorel.client.module.down.engine.SystemFacade;
import com.drarorel.client.module.download.providers.enums.ReadStatus;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.view.ViewUtil;
import com.drarorel.client.widget.DeleteDialog;
import com.drarorel.client.widget.noscrollview.NoScrollGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 书架网格界面
 * 
 */
public class BookShelfGridViewFragment extends NavgatFragment implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private View mRootView;
	/** 数据适配器 */
	private MyBookSelfGridViewAdapter mAdapter;
	/** 当前Activity */
	private Context mContext;
	/** 下载数据管理类 */
	private DownloadManager mDownloadManager;
	/**
	 * Query result for the current user. It is null while no user name is stored, and refresh,
	 * observer registration and adapter binding check it through haveCursor.
	 */
	private Cursor mDateSortedCursor;
	/** 代码索引 */
	private int mCodeColumnId;
	/** id索引 */
	private int mIdColumnId;
	/**
	 * Copied into ItemData on selection so that pinning can order the selected rows by their
	 * previous modification time.
	 */
	private int mLastModifiedTimeColumnId;
	/** 文件Uri索引 */
	private int mLocalUriColumnId;
	/** 文件名称索引 */
	private int mTitleColumnId;
	/** 阅读进度索引 */
	private int mReadProgressColumnId;
	/**
	 * Read by handlerStatus to choose the click action and by deleteDownload to choose between
	 * marking a row deleted and removing it.
	 */
	private int mStatusColumnId;

	/**
	 * Requeries the cursor whenever the provider reports a change to the observed rows, so
	 * progress and status in the grid stay current.
	 */
	private MyContentObserver mContentObserver = new MyContentObserver();
	/**
	 * Target URI for the direct provider updates in pinning and openPDF; setAccessAllDownloads
	 * switches it between the two DownLoads URIs.
	 */
	private Uri mBaseUri = DownLoads.CONTENT_URI;
	/** 选中的数据集合 */
	public static Map<String, ItemData> mSelectedCodes = new HashMap<String, ItemData>();
	/** 顶层界面 */
	private NoScrollGridView mGridView;
	/** 空界面 */
	private View mEmptyView;
	
	/** 长点击时点击的position; position默认为-1*/
	private int mLongClickPosition = -1;

	/**
	 * Sorts in ascending lastModifiedTime. For example, selections stamped 200 and 100 become
	 * [100, 200], so updateLastModification restamps the older row first. Each row gets a fresh
	 * time no earlier than the one before, which keeps their relative order.
	 */
	static Comparator<ItemData> comparatorItemData = new Comparator<ItemData>() {
		@Override
		public int compare(ItemData lhs, ItemData rhs) {
			return lhs.lastModifiedTime < rhs.lastModifiedTime ? -1
					: (lhs.lastModifiedTime == rhs.lastModifiedTime ? 0 : 1);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated once and reused when the fragment's view is recreated. It is then
		// detached from any old parent, because adding a view that already has a parent throws
		// IllegalStateException.
		if (mRootView == null)
			mRootView = inflater.inflate(R.layout.fragment_person_bottom_gridview, container, false);
		ViewGroup p = (ViewGroup) mRootView.getParent();
		if (null != p) {
			p.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs on every view creation, so receivers are registered again each time; onDestroyView
		// unregisters them to keep the two balanced.
		init();
	}

	void init() {
		initData();
		initView();
		/** 注册监听内容改变 */
		registerBroadcast();
	}

	/** 查询当前用户的下载数据 */
	void initData() {
		// Built anew on each call, including the reruns triggered by the login and account-switch
		// receivers.
		mDownloadManager = new DownloadManager(mContext.getContentResolver(),
				mContext.getPackageName());
		mDownloadManager.setAccessAllDownloads(true);
		String userName = AccountUtil.getUserName(mContext);
		// With a user, any old cursor is closed before it is replaced. Without one, the old cursor
		// is closed and dropped so the grid does not keep the previous account's rows.
		if (!XString.isEmpty(userName)) {
			DownloadManager.Query baseQuery = new DownloadManager.Query()
					.setFilterByUserName(userName);
			if (mDateSortedCursor != null) {
				mDateSortedCursor.close();
			}
			mDateSortedCursor = mDownloadManager.query(baseQuery);
			// getColumnIndexOrThrow throws IllegalArgumentException if the query result lacks a
			// column, so all later reads can use these cached indices without checks.
			mCodeColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("code");
			mIdColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("_id");
			mLastModifiedTimeColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("last_modified_timestamp");

			mLocalUriColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("local_uri");
				mTitleColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("title");
			mReadProgressColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("read_progress");
			mStatusColumnId = mDateSortedCursor
					.getColumnIndexOrThrow("status");
		} else if (mDateSortedCursor != null) {
			mDateSortedCursor.close();
			mDateSortedCursor = null;
		}
	}

	private void initView() {
		mGridView = (NoScrollGridView) mRootView
				.findViewById(R.id.nsgv_gridview_bottom_person_fragment);
		mEmptyView = mRootView
				.findViewById(R.id.nodata_view_gragment_person_bottom_gridview);
		// The empty-state view is sized to the screen height in pixels minus
		// ViewUtil.dpToPx(mContext, 330), so it fills the area below the rest of the screen.
		int height = getResources().getDisplayMetrics().heightPixels - ViewUtil.dpToPx(mContext, 230 + 100);
		ViewGroup.LayoutParams lp = mEmptyView.getLayoutParams();
		lp.height = height;
		mEmptyView.setLayoutParams(lp);
		mGridView.setEmptyView(mEmptyView);
		// With no user there is no adapter, and the grid shows only the empty view.
		if (haveCursor()) {
			mAdapter = new MyBookSelfGridViewAdapter(mContext,
					mDateSortedCursor);
			mGridView.setAdapter(mAdapter);
		}
		mGridView.setOnItemClickListener(this);
		mGridView.setOnItemLongClickListener(this);
	}

	private void registerBroadcast() {
		if (haveCursor()) {
			try {
				// The observer is attached before the first requery, so rows changed from then on
				// trigger refresh. Any exception here is discarded, and the receivers below are
				// still registered.
				mDateSortedCursor.registerContentObserver(mContentObserver);
				refresh();
			} catch (Exception e) {
	
			}
		}
		// The delete and normal actions switch this view in and out of edit mode; the login and
		// account-switch actions rebuild the query for the new user.
		IntentFilter deleteFilter = new IntentFilter(
				"com.drarorel.client.bookshelf.del");
		mContext.registerReceiver(modeDeleteReceiver, deleteFilter);
		IntentFilter normalFilter = new IntentFilter(
				"com.drarorel.client.bookshelf.nml");
		mContext.registerReceiver(modeNormalReceiver, normalFilter);
		IntentFilter loginFilter = new IntentFilter(
				"com.drarorel.client.login.success");
		mContext.registerReceiver(loginReceiver, loginFilter);
		IntentFilter switchUserFilter=new IntentFilter("com.drarorel.client.acount.switch");
		mContext.registerReceiver(switchUserReceiver,switchUserFilter);
	}

	/** 内容监听观察者 */
	private class MyContentObserver extends ContentObserver {

		public MyContentObserver() {
			// A Handler made without arguments is bound to the looper of the constructing thread,
			// so onChange, and with it requery, runs on that thread.
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			refresh();
		}
	}

	private void refresh() {
		// requery re-runs the query in place, so the adapter that holds this same cursor object
		// sees the new rows without being rebound.
		if (haveCursor())
			mDateSortedCursor.requery();
	}

	private boolean haveCursor() {
		return mDateSortedCursor != null;
	}

	BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			// The query is redone for the newly logged-in user, and a new adapter is bound because
			// initData replaced the cursor the old adapter held.
			initData();
			if (haveCursor()) {
				mDateSortedCursor.registerContentObserver(mContentObserver);
				mAdapter = new MyBookSelfGridViewAdapter(mContext,
						mDateSortedCursor);
				mGridView.setAdapter(mAdapter);
			}
		}
	};
	BroadcastReceiver switchUserReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Same rebuild as loginReceiver, for an account switch.
			initData();
			if (haveCursor()) {
				mDateSortedCursor.registerContentObserver(mContentObserver);
				mAdapter = new MyBookSelfGridViewAdapter(mContext,
						mDateSortedCursor);
				mGridView.setAdapter(mAdapter);
			}
		}
	};
	
	/** 长点击删除动作 */
	BroadcastReceiver modeDeleteReceiver = new BroadcastReceiver() {

		public void onReceive(Context c, Intent i) {
			// Entering edit mode is delegated to showOperaBar, which also preselects any
			// long-pressed item.
			showOperaBar();
		}
	};

	/** 常态动作 */
	BroadcastReceiver modeNormalReceiver = new BroadcastReceiver() {

		// Leaves edit mode: the global mode goes back to Main, the bar is hidden and the selection
		// is cleared.
		public void onReceive(Context c, Intent i) {
			// 更新界面
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Main;
			((INavigation) getActivity()).hideOperationBar();
			updateUi();
		}
	};

	private void showDeleteDialog() {
		final DeleteDialog deleteDialog = new DeleteDialog(getActivity());
		deleteDialog.setTitle("从书架删除已选的 " + mSelectedCodes.size() + "份文件？");
		deleteDialog.setNotice("文献仅可在购买当天重复下载，\n整刊不受限制");
		deleteDialog.setOnOperateListener(new DeleteDialog.OnOperateListener() {
			@Override
			public void delete() {
				// Rows are deleted first, then hideOperaBar clears the selection and broadcasts
				// the normal action.
				deleteFromDb();
				hideOperaBar();

			}

			@Override
			public void cancle() {
			}
		});
		deleteDialog.show();
	}

	/** 从数据库删除数据 */
	public void deleteFromDb() {
		Iterator<String> iterators = mSelectedCodes.keySet().iterator();

		while (iterators.hasNext()) {
			String key = iterators.next();
			// Each selected entry supplies its stored _id, not a cursor position, so deletion
			// still works after the cursor has moved or been requeried.
			deleteDownload(mSelectedCodes.get(key).columnId);
		}
	}

	/** 删除下载 */
	private void deleteDownload(long id) {
		// A row with status 8 or 16 (completed or failed, as handlerStatus labels them) whose file
		// lies under external storage is only marked deleted. Every other row, including an id the
		// cursor no longer holds, goes to remove.
		if (moveToDownload(id)) {
			int status = mDateSortedCursor.getInt(mStatusColumnId);
			boolean finished = status == 8 || status == 16;
			String localUri = mDateSortedCursor.getString(mLocalUriColumnId);
			if (finished && localUri != null) {
				String path = Uri.parse(localUri).getPath();
				// 外部存储上的已结束下载只标记删除
				if (path.startsWith(Environment.getExternalStorageDirectory().getPath())) {
					mDownloadManager.markRowDeleted(id);
					return;
				}
			}
		}
		mDownloadManager.remove(id);
	}

	/** 将游标移动到指定id的下载记录 */
	private boolean moveToDownload(long id) {
		// Linear scan over the rows that leaves the cursor on the match, so the caller reads
		// columns from the current position. If no row matches, it returns false with the cursor
		// past the last row.
		for (mDateSortedCursor.moveToFirst(); !mDateSortedCursor.isAfterLast(); mDateSortedCursor
				.moveToNext()) {

			if (mDateSortedCursor.getLong(mIdColumnId) == id) {
				return true;
			}
		}
		return false;
	}

	/** 更新界面 */
	private void updateUi() {
		// Clears the selection and redraws the grid, for example when edit mode ends.
		mSelectedCodes.clear();
		mAdapter.notifyDataSetChanged();
	}

	private void updateDeleteUi() {
		mSelectedCodes.clear();

		// A value of -1 means edit mode was entered without a long press, so the grid is only
		// redrawn. Otherwise the pressed item is selected, and the position is reset so the next
		// entry into edit mode does not reuse it.
		if (mLongClickPosition == -1) {
			mAdapter.notifyDataSetChanged();
			
		} else {
			selectDelete(mLongClickPosition);
		}
		mLongClickPosition = -1;
			


	}

	private void updateLastModification() {
		String mUserName = AccountUtil.getUserName(mContext);
		// The selected values are copied into a list because the map has no order to sort by.
		List<ItemData> listData = new ArrayList<BookShelfGridViewFragment.ItemData>();
		Iterator<String> iterators = mSelectedCodes.keySet().iterator();
		while (iterators.hasNext()) {
			String key = iterators.next();
			listData.add(mSelectedCodes.get(key));
		}
		Collections.sort(listData, comparatorItemData);
		for (int i = 0; i < listData.size(); i++) {
			// Each update sets lastmod for every row matching this user name and the item's code,
			// not just the selected _id.
			SystemFacade mSystemFacade = new RealSystemFacade(mContext);
			long now = mSystemFacade.currentTimeMillis();
			setAccessAllDownloads(true);
			ContentResolver mResolver = mContext.getContentResolver();
			ContentValues values = new ContentValues();
			values.put("lastmod", now);
			mResolver.update(mBaseUri, values, "(username=? AND code=?)",
					new String[] { mUserName, listData.get(i).code });
		}

	}

	/**
	 * true selects DownLoads.ALL_DOWNLOADS_CONTENT_URI and false selects DownLoads.CONTENT_URI.
	 * Pinning and openPDF always pass true.
	 */
	public void setAccessAllDownloads(boolean accessAllDownloads) {
		if (accessAllDownloads) {
			mBaseUri = DownLoads.ALL_DOWNLOADS_CONTENT_URI;
		} else {
			mBaseUri = DownLoads.CONTENT_URI;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Balances the registrations made in init on every view creation.
		unregisterBroadcast();
	}

	/** 反注册广播 */
	private void unregisterBroadcast() {
		if (haveCursor()) {
			try {
				mDateSortedCursor.unregisterContentObserver(mContentObserver);
			} catch (Exception e) {

			}
		}
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; the catch discards it.
			mContext.unregisterReceiver(modeDeleteReceiver);
			mContext.unregisterReceiver(modeNormalReceiver);
			mContext.unregisterReceiver(loginReceiver);
			mContext.unregisterReceiver(switchUserReceiver);
		} catch (Exception e) {

		}
	}

	// ================从toolbar接收回调================//
	@Override
	public void showOperaBar() {
		super.showOperaBar();
		// Records Edit globally, then hands this fragment to the activity as the target of the
		// operation-bar callbacks.
		HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Edit;
		((INavigation) getActivity()).showOperationBar(this);
		updateDeleteUi();
	}

	@Override
	public void clsSelectors() {
		super.clsSelectors();
	}

	@Override
	public void topSelectors() {
		super.topSelectors();
		// Pinning needs at least one selection; an empty map only shows a toast.
		if (mSelectedCodes.size() > 0) {
			updateLastModification();
			hideOperaBar();
		} else {
			Toast.makeText(mContext, "请选择您要置顶的文献或期刊",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void delSelectors() {
		super.delSelectors();
		// With nothing selected, a toast is shown instead of the confirm dialog.
		if (mSelectedCodes.size() > 0) {
			showDeleteDialog();
		} else {
			Toast.makeText(mContext, "请选择您要删除的文献或期刊",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void setSeltNotis() {
		super.setSeltNotis();
	}

	@Override
	public void hideOperaBar() {
		super.hideOperaBar();
		// After resetting itself, the fragment broadcasts the normal action so other listeners
		// also leave edit mode. Its own modeNormalReceiver receives it too and clears the
		// selection again.
		HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Main;
		((INavigation) getActivity()).hideOperationBar();
		updateUi();
		Intent normalIntent = new Intent("com.drarorel.client.bookshelf.nml");
		mContext.sendBroadcast(normalIntent);
	}

	@Override
	public void onDataChange() {
		super.onDataChange();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Acts only in Main mode, and switches to Edit at once so a repeated long press does
		// nothing. The position is kept for updateDeleteUi to preselect, and returning true
		// consumes the event so no click follows.
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Main) {
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Edit;
			BroadcastSender.sendBookShelfDelAction(mContext);
			mLongClickPosition = position;

		}

		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// In Edit mode a tap toggles the item's selection; otherwise it acts on the download by
		// its status.
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
			selectDelete(position);
		} else {
			handlerStatus(position);
		}
	}

	private void selectDelete(int position) {
		// Selection is keyed by code, so a second tap on the same code removes it. The row's _id
		// and timestamp are kept for later deletion and pinning.
		mDateSortedCursor.moveToPosition(position);
		String code = mDateSortedCursor.getString(mCodeColumnId);
		int columnId = mDateSortedCursor.getInt(mIdColumnId);
		long lastModifiedTime = mDateSortedCursor
				.getLong(mLastModifiedTimeColumnId);
		if (mSelectedCodes.containsKey(code)) {
			mSelectedCodes.remove(code);
		} else {
			mSelectedCodes.put(code, new ItemData(code, columnId,
					lastModifiedTime));
		}
		mAdapter.notifyDataSetChanged();
	}

	private void handlerStatus(int position) {
		mDateSortedCursor.moveToPosition(position);
		int status = mDateSortedCursor.getInt(mStatusColumnId);// 下载状态
		int id = mDateSortedCursor.getInt(mIdColumnId);
		// Completed rows open, running or waiting rows pause, paused rows resume and failed rows
		// restart. Any other status does nothing.
		switch (status) {
		case 8:// 下载完成
			openPDF(position);
			break;
		case 2:// 下载中
		case 1:// 等待中
			mDownloadManager.pauseDownload(id);
			break;
		case 4:// 已暂停
			mDownloadManager.resumeDownload(id);
			break;
		case 16:// 下载失败
			mDownloadManager.restartDownload(id);
			break;
		}
	}

	private void openPDF(int position) {

		mDateSortedCursor.moveToPosition(position);
	
		final String userName = AccountUtil.getUserName(mContext);
		final String code = mDateSortedCursor.getString(mCodeColumnId);
		final String localUri = mDateSortedCursor.getString(mLocalUriColumnId);
		final String title = mDateSortedCursor.getString(mTitleColumnId);
		final int proGress = mDateSortedCursor
				.getInt(mReadProgressColumnId);// 阅读进度
		DebugLog.e("sam", "localUri " + localUri);
		// An empty local_uri is only logged, and nothing opens.
		if (XString.isEmpty(localUri)) {
			DebugLog.e("sam", "localUri is null");
		} else {
			Uri uri = Uri.parse(localUri);
			// The decoded form of the encoded path is passed to the reader, so percent-escapes in
			// the stored URI become plain characters.
			String decodeEncodedPath = Uri.decode(uri.getEncodedPath());
					DebugLog.e(
							"sam",
							"path --> " + decodeEncodedPath + ", code : " + code
									+ " , title : " + title);
			Intent intent = new Intent(mContext, ReaderActivity.class);
			intent.putExtra("filePath", decodeEncodedPath);
			intent.putExtra("fileCode", code);
			intent.putExtra("fileName", title);
			intent.putExtra("proGress", proGress);
			startActivity(intent);
			// After the reader starts, a background thread waits 2000 ms, then marks every row of
			// this user and code as read and records the read time.
			new Thread() {
				public void run() {
					try {
						sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					setAccessAllDownloads(true);
					ContentResolver mResolver = mContext.getContentResolver();
					ContentValues values = new ContentValues();
					values.put("read_status",
							ReadStatus.Readed.getStatus());
					values.put("last_read_time", System
							.currentTimeMillis());
					mResolver.update(mBaseUri, values, "(username=? AND code=?)",
							new String[] { userName, code });
				}
			}.start();

		}
	}

	/**
	 * Snapshot of a selected row, so that deletion and pinning do not depend on where the cursor
	 * later points.
	 */
	static class ItemData {
		String code;
		int columnId;
		long lastModifiedTime;

		public ItemData(String code, int columnId, long lastModifiedTime) {
			super();
			this.code = code;
			this.columnId = columnId;
			this.lastModifiedTime = lastModifiedTime;
		}
	}
	
	public void onResume() {
		super.onResume();
		// Page-view tracking for this screen begins here and ends in onPause.
		StatService.onPageStart(getActivity(), "BookShelfGridViewFragment");
	}
	
	
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "BookShelfGridViewFragment");
	}
}
