/*
 * Shows the signed-in user's downloaded books as a list backed by a cursor over the download
 * provider, sorted by title or by code depending on the fragment's tag. After the view is created,
 * init builds the cursor, binds it to an adapter, then registers a content observer on the cursor
 * and two broadcast receivers. On login or account switch, the receivers rebuild the cursor and
 * adapter for the new user. Tapping a row pauses, resumes, restarts or opens the download
 * according to its status column; opening a finished file also marks it read in the provider two
 * seconds later on a background thread. The cursor is shared by all these paths and is closed only
 * in initData or onDestroy.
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
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.ReaderActivity;
import com.drarorel.client.adapter.MyBookSelfListViewAdapter;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.download.providers.enums.ReadStatus;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.view.ViewUtil;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

public class BookShelfListViewFragment extends Fragment implements AdapterView.OnItemClickListener {

	private Context mContext;
	private Cursor mCursor;
	private NoScrollListView mListView;
	private MyBookSelfListViewAdapter mAdapter;
	private DownloadManager mDownloadManager;
	/**
	 * Column indexes cached from the current cursor by initData; they must be refreshed whenever
	 * mCursor is replaced, because handlerItemClick and openPDF read rows through them.
	 */
	private int mCodeColumnId, mTitleColumnId,mLocalUriColumnId, mReadProgressColumnId, mIdColumnId,
			mStatusColumnId;
	/**
	 * Target table of the read-status update in openPDF; setAccessAllDownloads switches it between
	 * the app-only and all-downloads URIs.
	 */
	private Uri mBaseUri = DownLoads.CONTENT_URI;// download DB uri
	private MyContentObserver mContentObserver = new MyContentObserver();

	private View mRootView;
	private View mEmptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The root view is inflated once and kept across view recreations, so a retained view may
		// still be attached to an old parent; it is detached below because a view that has a
		// parent cannot be added again.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_person_bottom_listview, null);
		}

		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}

		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		initData();
		initView();
		registerBroadcast();
	}

	void initData() {
		ContentResolver resolver = mContext.getContentResolver();
		mDownloadManager = new DownloadManager(resolver, mContext.getPackageName());
		mDownloadManager.setAccessAllDownloads(true);
		String username = AccountUtil.getUserName(mContext);

		// With no signed-in user, any old cursor is dropped and the list falls back to its empty
		// view; otherwise the previous cursor is closed before a new one filtered by username is
		// opened.
		if (!XString.isEmpty(username)) {
			if (mCursor != null) {
				mCursor.close();
				mCursor = null;
			}
			DownloadManager.Query baseQuery = new DownloadManager.Query().setFilterByUserName(username);
			// The fragment's tag chooses the sort: the tag at index 1 of BookShelfFragment.TAG
			// sorts by title, and the tag at index 2 sorts by code.
			if (getTag().equals(BookShelfFragment.TAG[1])) {
				Log.d("sam", "sort by name");
				mCursor = mDownloadManager.query(baseQuery.orderBy("title", 1));
			}else if(getTag().equals(BookShelfFragment.TAG[2])){
				mCursor = mDownloadManager.query(baseQuery.orderBy("code", 1));
				Log.d("sam", "sort by kind");
			}else{
				Log.e("sam", "can not matcheonr tag");
			}
			mCodeColumnId = mCursor.getColumnIndex("code");
			mTitleColumnId = mCursor.getColumnIndex("title");
			mLocalUriColumnId = mCursor.getColumnIndex("local_uri");
			// read_progress, _id and status use getColumnIndexOrThrow, so a missing column fails
			// here rather than on a click; code, title and local_uri give -1 if absent.
			mReadProgressColumnId = mCursor.getColumnIndexOrThrow("read_progress");
			mIdColumnId = mCursor.getColumnIndexOrThrow("_id");
			mStatusColumnId = mCursor.getColumnIndexOrThrow("status");
		} else if (mCursor != null) {
			mCursor.close();
			mCursor = null;
		}
	}

	void initView() {
		mListView = mRootView.findViewById(R.id.nslv_listview_bottom_person_fragment);
		mEmptyView = mRootView.findViewById(R.id.nodata_view_gragment_person_bottom_gridview);
		
		int height = getResources().getDisplayMetrics().heightPixels - ViewUtil.dpToPx(mContext, 330.0F);
		ViewGroup.LayoutParams params = mEmptyView.getLayoutParams();
		params.height = height;
		mEmptyView.setLayoutParams(params);  //当前空图片的高度设为：屏幕高度度减去上下两栏距离
		// The list shows mEmptyView while its adapter is empty or not set, which is the case when
		// no user is signed in.
		mListView.setEmptyView(mEmptyView);
		
		// Without a cursor, no adapter or click listener is set here; the login and switch
		// receivers attach them later.
		if (haveCursor()) {
			mAdapter = new MyBookSelfListViewAdapter(mContext, mCursor);
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(this);
		}
	}

	/**
	 * -注册广播，观察者监听表的变化data changed
	 */
	private void registerBroadcast() {
		// The observer is attached only when a cursor exists, and refresh then requeries once so
		// the list reflects the table now. Exceptions from either call are swallowed so that the
		// receiver registration below still runs.
		if (haveCursor()) {
			try {
				mCursor.registerContentObserver(mContentObserver);
				refresh();
			} catch (Exception e) {
			}
		}
		//用户登录后刷新
		IntentFilter filter = new IntentFilter("com.drarorel.client.login.success");
		// Both receivers are registered on the activity context and are unregistered from the same
		// context in onDestroyView.
		mContext.registerReceiver(loginReceiver, filter);
		//切换用户后也刷新
		IntentFilter filterSwitchUser = new IntentFilter("com.drarorel.client.acount.switch");
		mContext.registerReceiver(switchUserReceiver, filterSwitchUser);
	}

	private void refresh() {
		if (haveCursor()) {
			// requery reruns the query in place, so the adapter holding this same cursor sees the
			// new rows without being replaced.
			mCursor.requery();
		}
	}

	private boolean haveCursor() {
		return mCursor != null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterBroadcast();

	}

	private void unregisterBroadcast() {
		if (haveCursor()) {
			try {
				mCursor.unregisterContentObserver(mContentObserver);
			} catch (Exception e) {

			}
		}
		// 广播接收器总是已注册，与游标无关
		try {
			mContext.unregisterReceiver(loginReceiver);
			mContext.unregisterReceiver(switchUserReceiver);
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The cursor outlives the view and is closed only when the fragment itself is destroyed.
		if (haveCursor()) {
			mCursor.close();
			mCursor = null;
		}
	}

	/**
	 * 点击事件处理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		handlerItemClick(position);
	}

	private void handlerItemClick(int position) {
		// The list position maps directly to a cursor row because the adapter is built on this
		// cursor.
		mCursor.moveToPosition(position);

		int status = mCursor.getInt(mStatusColumnId);
		int id = mCursor.getInt(mIdColumnId);
		// Status 1 or 2 pauses the download, 4 resumes it, 8 opens the file and 16 restarts it;
		// any other status does nothing.
		switch (status) {
		case 1: // pending
		case 2: // running
			mDownloadManager.pauseDownload(id);
			break;
		case 4: // paused
			mDownloadManager.resumeDownload(id);
			break;
		case 8: // successful
			openPDF(position);
			break;
		case 16: // failed
			mDownloadManager.restartDownload(id);
			break;
		}
	}

	/**
	 * 打开pdf文件 open pdf file
	 */
	private void openPDF(int position) {
		// The cursor is positioned again here so openPDF reads the right row regardless of where
		// the cursor was left.
		mCursor.moveToPosition(position);
		final String username = AccountUtil.getUserName(mContext);
		final String code = mCursor.getString(mCodeColumnId);
		final String localUriStr = mCursor.getString(mLocalUriColumnId);
		final String filename = mCursor.getString(mTitleColumnId);
		final int proGress = mCursor.getInt(mReadProgressColumnId);
		//PDF文件保存路径
		if (XString.isEmpty(localUriStr)) {
			DebugLog.e("sam", "localUri " + localUriStr);
		} else {
			Uri uri = Uri.parse(localUriStr);
			// The stored local URI is parsed and its path decoded, so a path holding %20 becomes a
			// file path with a space.
			String filePath = Uri.decode(uri.getEncodedPath());
			DebugLog.e("sam", "filePath --> " + filePath);

			Intent i = new Intent(mContext, ReaderActivity.class);
			i.putExtra("filePath", filePath);
			i.putExtra("fileCode", code);
			i.putExtra("fileName", filename);			
			i.putExtra("proGress", proGress);		
			startActivity(i);

			// After the reader starts, this thread waits 2000 ms and then sets read_status and
			// last_read_time on every row matching this username and code. Both values were
			// captured as final locals at click time, so later cursor moves do not change which
			// rows are updated.
			new Thread() {

				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Switches mBaseUri to ALL_DOWNLOADS_CONTENT_URI before the update, and it
					// stays that way afterwards.
					setAccessAllDownloads(true);
					ContentResolver mResolver = mContext.getContentResolver();
					ContentValues values = new ContentValues();

					values.put("read_status", ReadStatus.Readed.getStatus());
					values.put("last_read_time", System.currentTimeMillis());

					mResolver.update(mBaseUri, values, "(username=? AND code=?)", new String[] { username, code });
				};
			}.start();
		}
	}

	
	
	/**
	 * 切换下载表的访问范围（全部下载或仅本应用下载）
	 *
	 */
	public void setAccessAllDownloads(boolean accessAllDownloads) {
		if (accessAllDownloads) {
			mBaseUri = DownLoads.ALL_DOWNLOADS_CONTENT_URI;
		} else {
			mBaseUri = DownLoads.CONTENT_URI;
		}
	}

	/**
	 * 当表发生变化后执行查询，然后刷新adapter
	 *
	 */
	private class MyContentObserver extends ContentObserver {

		public MyContentObserver() {
			// new Handler() binds to the looper of the thread that constructs the fragment, so
			// onChange is delivered on that thread.
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			mCursor.requery();
		}
	}

	/**
	 * 用户登录后接收这个广播，来显示数据
	 */
	BroadcastReceiver loginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// initData replaces mCursor, so the observer is registered on the new cursor and a new
			// adapter wraps it; the old adapter would still hold the closed cursor.
			initData();
			if (haveCursor()) {
				mCursor.registerContentObserver(mContentObserver);
				mAdapter = new MyBookSelfListViewAdapter(mContext, mCursor);
				mListView.setAdapter(mAdapter);
				mListView.setOnItemClickListener(BookShelfListViewFragment.this);
			}
		}
	};

	BroadcastReceiver switchUserReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Same steps as loginReceiver, rebuilding the list for whichever user is now signed
			// in.
			initData();
			if (haveCursor()) {
				mCursor.registerContentObserver(mContentObserver);
				mAdapter = new MyBookSelfListViewAdapter(mContext, mCursor);
				mListView.setAdapter(mAdapter);
				mListView.setOnItemClickListener(BookShelfListViewFragment.this);
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Page-start and page-end events are paired across onResume and onPause under the same
		// page name.
		StatService.onPageStart(getActivity(), "BookShelfListViewFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "BookShelfListViewFragment");
	}
	
}
