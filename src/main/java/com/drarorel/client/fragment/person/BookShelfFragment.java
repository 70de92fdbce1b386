/*
 * Shows the signed-in user's recently read books in a grid above a tab host of sorted shelf views,
 * and opens a book in the reader when one is tapped. The root view is inflated once and reused.
 * Each time the view is created, prepData queries the download provider, initView binds the cursor
 * to the grid, and registerBroadcast attaches a content observer and four receivers, which
 * onDestroyView removes again. Login and account-switch broadcasts rebuild the cursor and adapter,
 * and a popup picks the sort, updating the static currentSort and switching tabs.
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
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.ReaderActivity;
import com.drarorel.client.adapter.RecentReadAdapter;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.download.providers.enums.ReadStatus;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.view.ViewUtil;
import com.drarorel.client.widget.CoverGridView;
import com.nineoldandroids.view.ViewHelper;

public class BookShelfFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
	/**
	 * Set in onCreate from the hosting activity and used for every query, receiver registration
	 * and toast, so it must be set before onViewCreated runs.
	 */
	private Context mContext;

	private FragmentTabHost mTabHost;

	/**
	 * Tab spec tags in tab order: index 0 is the grid tab, and 1 and 2 are list tabs. LABLE holds
	 * the same strings, so switchFragment can find a tab by its LABLE entry.
	 */
	public static String[] TAG = new String[] { "time", "name", "kind" };
	private static String[] LABLE = new String[] { "time", "name", "kind" };

	/**
	 * Static, so it is shared by every instance and outlives the fragment. onViewStateRestored and
	 * the sort popup keep it in step with the tab shown, and onItemLongClick reads it.
	 */
	public static SortDataModel currentSort = SortDataModel.SORTBYDATE;

	public SortDataModel currentSortDataModel;

	private View mRootView;

	// my_shelf_select_type_layout
	private View mSwitchView;

	private ImageView mSelectLeftImg;

	// my_shelf_select_type_layout_arror
	private ImageView mSelectTypeImg;

	// 三个sort控件
	ImageView datePoint;
	TextView dateTextView;
	ImageView namePoint;
	TextView nameTextView;
	ImageView kindPoint;
	TextView kindTextView;

	private CoverGridView mGridView;

	private View mEmptyView;

	private PopupWindow mSwitchWindow;

	// record downloaded files
	private DownloadManager mDownloadManager;
	/**
	 * Null whenever no user name is stored. Every use goes through haveCursor except openPDF,
	 * which is only reached from a grid item that this cursor backs.
	 */
	private Cursor mCursor = null;

	/**
	 * Created with the fragment. Its Handler binds to the constructing thread's looper, and
	 * onChange runs there.
	 */
	private MyContentObserver mContentObserver = new MyContentObserver();
	private RecentReadAdapter mAdapter;

	private Uri mBaseUri = DownLoads.CONTENT_URI;

	/**
	 * Column indexes cached by prepData for each new cursor and read by openPDF.
	 */
	private int mLocalUriColumnId;
	private int mCodeColumnId;
	private int mTitleColumnId;
	private int mReadProgressColumnId;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// A view can have only one parent, so the inflated root is kept across view recreations,
		// and any old parent is detached below before the view is returned. initFragment runs only
		// on the first inflation, so the tabs are added once.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_person_bookshelf, null);
			initFragment();
		}
		ViewGroup group = (ViewGroup) mRootView.getParent();
		if (group != null) {
			group.removeView(mRootView);
		}

		Log.d("bookshelf", getTag() + " oncreateview");
		return mRootView;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs on every view creation, and onDestroyView undoes each step, so the receivers and
		// observer stay paired.
		init();
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// The shared sort state follows the tab shown: the date tab of a new tab host, or the restored tab.
		currentSort = SortDataModel.values()[mTabHost.getCurrentTab()];
	}

	void init() {
		prepData();
		initView();
		registerBroadcast();
	}

	void initView() {
		mSwitchView = mRootView.findViewById(R.id.my_shelf_select_type_layout);

		mSelectLeftImg = mRootView.findViewById(R.id.my_shelf_select_type_left_icon);
		mSelectTypeImg = mRootView.findViewById(R.id.my_shelf_select_type_layout_arror);
		mGridView = mRootView.findViewById(R.id.gv_fg_recently);
		mEmptyView = mRootView.findViewById(R.id.emptyview_gv_fg_recently);

		mGridView.setEmptyView(mEmptyView);

		mSwitchView.setOnClickListener(this);
		mGridView.setOnItemLongClickListener(this);
		mGridView.setOnItemClickListener(this);

		if (haveCursor()) {
			mAdapter = new RecentReadAdapter(mContext, mCursor);
			mGridView.setAdapter(mAdapter);
			translationGridView(mCursor.getCount());
		}
	}

	/**
	 * Closes the previous cursor before replacing it. With no stored user name the cursor stays
	 * null and the grid shows its empty view. Otherwise it asks for this user's read books, at
	 * most four, ordered by last_read_time, and caches the column indexes.
	 */
	private void prepData() {
		DebugLog.e("bookshelf", "username " + AccountUtil.getUserName(mContext));
		if (haveCursor()) {
			mCursor.close();
		}
		if (AccountUtil.isUserNameNull(mContext)) {
			mCursor = null;
		} else {
			mDownloadManager = new DownloadManager(mContext.getContentResolver(), mContext.getPackageName());
			DownloadManager.Query query = new DownloadManager.Query();

			query.setFilterByUserName(AccountUtil.getUserName(mContext));
			query.setFilterByLimit(4);
			query.setFilterByReadStatus(ReadStatus.Readed);
			query.orderBy("last_read_time", 2);

			mCursor = mDownloadManager.query(query);
			mCodeColumnId = mCursor.getColumnIndexOrThrow("code");
			mLocalUriColumnId = mCursor.getColumnIndexOrThrow("local_uri");
			mTitleColumnId = mCursor.getColumnIndexOrThrow("title");
			mReadProgressColumnId = mCursor.getColumnIndexOrThrow("read_progress");
		}
	}

	boolean haveCursor() {
		return mCursor != null;
	}

	/**
	 * Reloads the rows in place and moves the grid again, because the row count may have changed.
	 */
	private void refresh() {
		if (haveCursor()) {
			mCursor.requery();
			translationGridView(mCursor.getCount());
		}
	}

	private void registerBroadcast() {
		if (haveCursor()) {
			try {
				mCursor.registerContentObserver(mContentObserver);
				// Refreshes once right after attaching the observer, so the grid reflects any
				// change made before it was attached.
				refresh();
			} catch (Exception e) {
			}
		}

		IntentFilter deleteFilter = new IntentFilter("com.drarorel.client.bookshelf.del");
		mContext.registerReceiver(modeDeleteReceiver, deleteFilter);

		IntentFilter normalFilter = new IntentFilter("com.drarorel.client.bookshelf.nml");
		mContext.registerReceiver(modeNormalReceiver, normalFilter);

		IntentFilter loginFilter = new IntentFilter("com.drarorel.client.login.success");
		mContext.registerReceiver(loginReceiver, loginFilter);

		IntentFilter switchUserFilter = new IntentFilter("com.drarorel.client.acount.switch");
		mContext.registerReceiver(switchUserReceiver, switchUserFilter);
	}

	void initFragment() {
		mTabHost = mRootView.findViewById(R.id.tabhost_bookshelf_fragment);
		// Child fragments are placed in the bottom container through the child fragment manager.
		// Tab order must match SortDataModel order, because onViewStateRestored maps the tab index
		// straight onto values().
		mTabHost.setup(mContext, getChildFragmentManager(), R.id.fg_person_bottom_fragment);
		mTabHost.addTab(mTabHost.newTabSpec(TAG[0]).setIndicator(LABLE[0]), BookShelfGridViewFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec(TAG[1]).setIndicator(LABLE[1]), BookShelfListViewFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec(TAG[2]).setIndicator(LABLE[2]), BookShelfListViewFragment.class, null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterBroadcast();
		if (haveCursor()) {
			mCursor.close();
			mCursor = null;
		}
	}

	private void unregisterBroadcast() {
		if (haveCursor()) {
			try {
				mCursor.unregisterContentObserver(mContentObserver);
			} catch (Exception e) {
			}
		}
		// receivers are always registered, so always unregister them
		try {
			mContext.unregisterReceiver(modeDeleteReceiver);
			mContext.unregisterReceiver(modeNormalReceiver);
			mContext.unregisterReceiver(loginReceiver);
			mContext.unregisterReceiver(switchUserReceiver);
		} catch (Exception e) {
		}
	}

	void switchFragment(int index) {
		mTabHost.setCurrentTabByTag(LABLE[index]);
	}

	/**
	 * 点击切换书架模式化
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_shelf_select_type_layout:
			// Switching the sort is blocked while the shared bar is in Edit mode, and a toast is
			// shown instead.
			if (HomeActivity.mCurrentNbarMode != HomeActivity.OperationBarMode.Edit) {
				if (mSwitchWindow == null) {
					// Built lazily on the first open, which also creates the sort views that
					// setTextColorAndPoint needs.
					mSwitchWindow = createPopupWindow();
				}

				// An outside touch dismisses the popup and records popDismissTime before this
				// click arrives. The 500 ms gap keeps that same tap from reopening the popup at
				// once. popDismissTime starts at 0, so the first click always opens it.
				if ((System.currentTimeMillis() - popDismissTime) > 500) {
					mSwitchWindow.showAsDropDown(v, -ViewUtil.dpToPx(getActivity(), 80), 0);
					mSelectTypeImg.setImageResource(R.drawable.my_shopping_car_arror_up);
					v.setBackgroundResource(R.drawable.drawable_rect_my_book_shelf_container_garybg);

				}
			} else {
				android.widget.Toast.makeText(mContext, "删除模式", Toast.LENGTH_LONG).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 弹窗关闭的时间
	 */
	long popDismissTime;

	/**
	 * 构建弹窗 clicklistener是切换布局
	 */
	PopupWindow createPopupWindow() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.shelf_type_choose_container_popup_layout, null);

		View dateView = view.findViewById(R.id.shelf_type_choose_popup_publication_date);
		datePoint = view.findViewById(R.id.shelf_type_choose_popup_publication_date_point);
		dateTextView = view.findViewById(R.id.shelf_type_choose_popup_publication_date_text);

		View nameView = view.findViewById(R.id.shelf_type_choose_popup_publication_name);
		namePoint = view.findViewById(R.id.shelf_type_choose_popup_publication_name_point);
		nameTextView = view.findViewById(R.id.shelf_type_choose_popup_publication_name_text);

		View kindView = view.findViewById(R.id.shelf_type_choose_popup_publication_kind);
		kindPoint = view.findViewById(R.id.shelf_type_choose_popup_publication_kind_point);
		kindTextView = view.findViewById(R.id.shelf_type_choose_popup_publication_kind_text);

		SortClickListener listener = new SortClickListener();
		dateView.setOnClickListener(listener);
		nameView.setOnClickListener(listener);
		kindView.setOnClickListener(listener);

		PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set together with outside-touchable, so touches outside the
		// popup dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);

		// Highlights the date entry when the popup is built, whatever the current sort is.
		setTextColorAndPoint(dateTextView, datePoint);
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				popDismissTime = System.currentTimeMillis();
				// popWindow关闭的时间
				mSelectTypeImg.setImageResource(R.drawable.my_shopping_car_arror_down);
				mSwitchView.setBackgroundResource(R.drawable.drawable_rect_my_book_shelf_container);
			}
		});
		return pop;
	}

	/**
	 * sort listener
	 */
	class SortClickListener implements View.OnClickListener {
		public void onClick(View v) {
			// Each case records the chosen sort, highlights its entry, sets the left icon (the
			// grid icon for date, the list icon for the others), and changes tabs only when the
			// sort actually changes. Choosing the current sort again just closes the popup.
			switch (v.getId()) {
			case R.id.shelf_type_choose_popup_publication_date:
				currentSortDataModel = SortDataModel.SORTBYDATE;
				setTextColorAndPoint(dateTextView, datePoint);
				mSelectLeftImg.setBackgroundResource(R.drawable.my_shelf_select_type_layout_icon);
				if (currentSort != SortDataModel.SORTBYDATE) {
					currentSort = SortDataModel.SORTBYDATE;
					switchFragment(0);
				}
				break;
			case R.id.shelf_type_choose_popup_publication_name:
				currentSortDataModel = SortDataModel.SORTBYNAME;
				setTextColorAndPoint(nameTextView, namePoint);
				mSelectLeftImg.setBackgroundResource(R.drawable.my_shelf_select_type_layout_icon_list);
				if (currentSort != SortDataModel.SORTBYNAME) {
					currentSort = SortDataModel.SORTBYNAME;
					switchFragment(1);
				}
				break;
			case R.id.shelf_type_choose_popup_publication_kind:
				currentSortDataModel = SortDataModel.SORTBYKIND;
				setTextColorAndPoint(kindTextView, kindPoint);
				mSelectLeftImg.setBackgroundResource(R.drawable.my_shelf_select_type_layout_icon_list);
				if (currentSort != SortDataModel.SORTBYKIND) {
					currentSort = SortDataModel.SORTBYKIND;
					switchFragment(2);
				}
				break;
			}

			mSwitchWindow.dismiss();
		}
	}

	/**
	 * Order matters: ordinals 0 to 2 are the tab indexes used by switchFragment and
	 * onViewStateRestored.
	 */
	enum SortDataModel {
		SORTBYDATE, SORTBYNAME, SORTBYKIND
	}

	/*
	 * 改变顶部 时间|书目|类型 的颜色
	 */
	public void setTextColorAndPoint(TextView textView, ImageView point) {
		// Resets all three entries to the unselected color and hides their points, then marks only
		// the given pair. It needs the popup views from createPopupWindow.
		dateTextView.setTextColor(Color.parseColor("#E6E6E6"));
		datePoint.setVisibility(View.INVISIBLE);

		nameTextView.setTextColor(Color.parseColor("#E6E6E6"));
		namePoint.setVisibility(View.INVISIBLE);

		kindTextView.setTextColor(Color.parseColor("#E6E6E6"));
		kindPoint.setVisibility(View.INVISIBLE);

		textView.setTextColor(Color.parseColor("#F57C02"));
		point.setVisibility(View.VISIBLE);
	}

	/**
	 * 横向位移,如果数据只有1条或2,3条时候,需要移动
	 */
	public void translationGridView(int count) {
		// Shifts a short row right by a fraction of the screen width less a dp offset. Example: on
		// a 1080 px wide screen, two items give 1080 * 2 / 8 = 270 px plus the converted -15 dp.
		// Zero items, or four or more, give no shift.
		int width = getResources().getDisplayMetrics().widthPixels;
		switch (count) {
		case 1:
			width = width * 3 / 8 + ViewUtil.dpToPx(getActivity(), -20);
			break;
		case 2:
			width = width * 2 / 8 + ViewUtil.dpToPx(getActivity(), -15);
			break;
		case 3:
			width = width * 1 / 8 + ViewUtil.dpToPx(getActivity(), -10);
			break;
		default:
			width = 0;
		}
		ViewHelper.setTranslationX(mGridView, width);
	}

	/**
	 * 长按进入删除模式
	 */
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Delete mode is entered only under the date sort. Returning true consumes the long press,
		// so no item click follows.
		if (currentSort == SortDataModel.SORTBYDATE) {
			HomeActivity.mCurrentNbarMode = HomeActivity.OperationBarMode.Edit;
			BroadcastSender.sendBookShelfDelAction(mContext);
		}
		return true;
	}

	/**
	 * 点击打开阅读
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// Clicks open a book only in Main mode, so taps in Edit mode do nothing here.
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Main) {
			openPDF(position);
		}
	}

	// 打开PDF
	private void openPDF(int position) {
		// The grid adapter is built on this same cursor, so the grid position is the cursor row.
		mCursor.moveToPosition(position);
		// The user name and code are copied into finals before the thread starts, so the thread
		// never reads the cursor.
		final String userName = AccountUtil.getUserName(mContext);
		final String code = mCursor.getString(mCodeColumnId);

		String localUri = mCursor.getString(mLocalUriColumnId);
		String tilte = mCursor.getString(mTitleColumnId);
		int progress = mCursor.getInt(mReadProgressColumnId);

		DebugLog.e("bookshelf", "localUri " + localUri);
		// A row with no local file only logs, and the reader is not opened.
		if (TextUtils.isEmpty(localUri)) {
			DebugLog.e("bookshelf", "localUri is null");
		} else {
			// 打开文件
			Uri uri = Uri.parse(localUri);
			// The path is taken from the URI's encoded path and then decoded.
			final String filePath = Uri.decode(uri.getEncodedPath());
			DebugLog.e("bookshelf", "filePath --> " + filePath);
			Intent intent = new Intent(mContext, ReaderActivity.class);
			intent.putExtra("filePath", filePath);
			intent.putExtra("fileCode", code);
			intent.putExtra("fileName", tilte);
			intent.putExtra("proGress", progress);

			startActivity(intent);

			new Thread() {

				@Override
				public void run() {
					try {
						// Waits two seconds after starting the reader, then marks the book read
						// and stamps last_read_time for rows matching this user and code.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Switches mBaseUri to the all-downloads URI for the rest of this fragment's
					// life, and the update below goes through it.
					setAccessAllDownloads(true);
					ContentResolver resolver = mContext.getContentResolver();
					ContentValues values = new ContentValues();
					values.put("read_status", Integer.valueOf(ReadStatus.Readed.getStatus()));
					values.put("last_read_time", Long.valueOf(System.currentTimeMillis()));
					resolver.update(mBaseUri, values, "(username=? AND code=?)",
							new String[] { userName, code });
				}

			}.start();
		}
	}

	public void setAccessAllDownloads(boolean accessAllDownloads) {
		if (accessAllDownloads) {
			this.mBaseUri = DownLoads.ALL_DOWNLOADS_CONTENT_URI;
		} else {
			this.mBaseUri = DownLoads.CONTENT_URI;
		}
	}

	private class MyContentObserver extends ContentObserver {

		public MyContentObserver() {
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			// Keeps the grid in step with provider changes seen by the cursor.
			refresh();
		}

	}

	static class ViewHolder {
		ImageView bookIcon;
		ImageView delIcon;
	}
	
	public void onResume() {
		super.onResume();
		// Page start and page end are paired under the same page name in onResume and onPause.
		StatService.onPageStart(getActivity(), "BookShelfFragment");
	};

	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "BookShelfFragment");
	};

	BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			// Detaches the observer before prepData closes this cursor, then attaches it to the
			// new one. With no user the adapter is cleared, which shows the empty view.
			// switchUserReceiver below follows the same steps.
			if (haveCursor()) {
				try {
					mCursor.unregisterContentObserver(mContentObserver);
				} catch (Exception e) {
				}
			}
			prepData();
			if (haveCursor()) {
				mCursor.registerContentObserver(mContentObserver);
				mAdapter = new RecentReadAdapter(mContext, mCursor);
				mGridView.setAdapter(mAdapter);
				translationGridView(mCursor.getCount());
			} else {
				mGridView.setAdapter(null);
			}
		}
	};

	BroadcastReceiver switchUserReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (haveCursor()) {
				try {
					mCursor.unregisterContentObserver(mContentObserver);
				} catch (Exception e) {
				}
			}
			prepData();
			if (haveCursor()) {
				mCursor.registerContentObserver(mContentObserver);
				mAdapter = new RecentReadAdapter(mContext, mCursor);
				mGridView.setAdapter(mAdapter);
				translationGridView(mCursor.getCount());
			} else {
				mGridView.setAdapter(null);
			}
		}
	};

	BroadcastReceiver modeDeleteReceiver = new BroadcastReceiver() {

		public void onReceive(Context context, Intent intent) {
			// Rebinds the grid items, so they are drawn again under the bar mode changed by the
			// long press.
			mAdapter.notifyDataSetChanged();
		}

	};

	BroadcastReceiver modeNormalReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			// Rebinds the grid items after the return to normal mode.
			mAdapter.notifyDataSetChanged();
		}
	};
}
