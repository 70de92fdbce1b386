/*
 * Searches the user's downloaded shelf by title as they type, listing matches in a ListView backed
 * by a cursor from DownloadManager. A footer button sends the keyword to the online general search
 * instead. Each text change queries again, closes the previous cursor and sets a new adapter; the
 * shared mCursor is also read by row clicks and closed in onDestroy. With no user name, no
 * DownloadManager is created and the list shows an EmptyAdapter. Tapping a row reads its code and
 * local URI, then a background thread marks that download read by user name and code and finishes
 * the activity.
 */
package com.drarorel.client.activity.search;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.EmptyAdapter;
import com.drarorel.client.adapter.SearchDownloadSuccessAdapter;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.database.table.SechRecord;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.download.providers.enums.ReadStatus;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.variable.enums.SearchFilter;

public class ShelvesSearchActivity extends BaseActivity implements
		View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {
	private EditText mSearchEditView;
	private TextView mCancelView;
	private ListView mListView;
	private View mWebSearchView;
	/**
	 * The single live query result, owned by this activity: getCursorByTitle replaces it, openPDF
	 * reads it and onDestroy closes it.
	 */
	private Cursor mCursor = null;
	private String userName = null;
	private SearchDownloadSuccessAdapter adapter = null;
	private DownloadManager mDownloadManager;
	/**
	 * Content URI used for the read-status update; setAccessAllDownloads switches it.
	 */
	private Uri mBaseUri = DownLoads.CONTENT_URI;
	/**
	 * Column indexes stay -1 until the first cursor resolves them; later queries reuse them.
	 */
	private int mCodeColumnId = -1;
	private int mLocalUriColumnId = -1;
	private int mTitleColumnId = -1;
	private int mReadProgressColumnId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(ShelvesSearchActivity.this, "搜索本地书架", "搜索本地书架");
		setContentView(R.layout.activity_mybook_shelf_search_trans);

		// initDate sets userName and mDownloadManager before initView attaches the text listener
		// that queries through them.
		initDate();
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the last query cursor when the screen goes away.
		if (mCursor != null) {
			mCursor.close();
			mCursor = null;
		}
	}

	public void initView() {
		mSearchEditView = findViewById(R.id.book_shelf_serach_publications_top_text);
		mCancelView = findViewById(R.id.book_shelf_search_publications_top_cancel);
		mListView = findViewById(R.id.lv_book_shelf_search);
		mCancelView.setOnClickListener(this);
		mSearchEditView.addTextChangedListener(this);

		View footerView = LayoutInflater.from(this).inflate(
				R.layout.item_search_result_footer, null);
		mWebSearchView = footerView
				.findViewById(R.id.item_search_result_search_all_btn);
		mWebSearchView.setOnClickListener(this);
		// The footer takes the position after the last data row; for example, with 3 rows a footer
		// tap reaches openPDF as position 3.
		mListView.addFooterView(footerView);
		mListView.setFooterDividersEnabled(false);
		mListView.setOnItemClickListener(this);
	}

	private void initDate() {
		userName = AccountUtil.getUserName(this);
		// Without a user name the manager stays null; getCursorByTitle checks the same condition
		// before it uses the manager.
		if (!XString.isEmpty(userName)) {
			mDownloadManager = new DownloadManager(getContentResolver(),
					getPackageName());
		}
	}

	Cursor getCursorByTitle(String title) {
		if (XString.isEmpty(userName)) {
			// A null result makes onTextChanged show an EmptyAdapter.
			return null;
		}
		DownloadManager.Query query = new DownloadManager.Query().setFilterByUserName(userName)
				.setFilterByTitle(title).setFilterByStatus(8);
		// The previous cursor is closed before it is replaced, so each keystroke keeps only one
		// query open.
		if (mCursor != null) {
			mCursor.close();
		}
		mCursor = mDownloadManager.query(query);
		// getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these
		// columns.
		if (mCodeColumnId == -1) {
			mCodeColumnId = mCursor.getColumnIndexOrThrow("code");
			mLocalUriColumnId = mCursor.getColumnIndexOrThrow("local_uri");
			mTitleColumnId = mCursor.getColumnIndexOrThrow("title");
			mReadProgressColumnId = mCursor.getColumnIndexOrThrow("read_progress");
		}
		return mCursor;
	}

	private boolean haveCursor() {
		if (mCursor == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onBackPressed() {
		// Hides the keyboard before the default back handling finishes the activity.
		hideSoftInput();
		super.onBackPressed();

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.book_shelf_search_publications_top_cancel:
			hideSoftInput();
			ActivityFinisher.finish(this);
			break;
		case R.id.item_search_result_search_all_btn:
			// 点击搜索全部按钮,跳转至网上搜索
			if (XNet.isNetAvailable(this)) {
				// The checks run in order: network available, keyword not blank after trimming,
				// keyword legal; each failure shows its own toast.
				if (mSearchEditView.getText().toString().trim().length() > 0) {
					// 跳转到综合搜索 同时保存搜索记录
					if (RegularUtil.isLegalKeyWord(mSearchEditView.getText()
							.toString().trim())) {
						// 收起软键盘
						XSystem.hideKeyBoard(this);
						// 获得用户名
						String uName = AccountUtil.getUserName(this);
						// 获得输入框里面的值
						String keyWord = mSearchEditView.getText().toString()
								.trim();
						// 获得搜索的跨库类型
						String name = SearchFilter.主题.getName();
						/** 主题的code码 */
						String factrCode = SearchFilter.主题.getCode();
						// 新建一个历史搜索,准备插入数据库
						SechRecrdBean mBean = new SechRecrdBean(uName, keyWord,
								name, factrCode);
						// 插入新建的历史搜索
						SechRecord.getInstance(this).insertSechRecrd(mBean);
						// 启动普通搜索结果界面
						ActivityLauncher.startGeneralResultActivity(this, mBean);
					} else {
						XToast.showToast(this, "关键词包含非法字符");
					}
				} else {
					XToast.showToast(this, "关键词为空");
				}
			} else {
				XToast.showToast(this, "网络连接错误");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the whole current text, so every edit queries the title filter again from scratch.
		mCursor = getCursorByTitle(s.toString());
		if (haveCursor()) {
			// A new adapter is built on each change because the cursor it wraps has just been
			// replaced.
			adapter = new SearchDownloadSuccessAdapter(this, mCursor);
			mListView.setAdapter(adapter);
		} else {
			// Shown when no query could run because no user name is set.
			mListView.setAdapter(new EmptyAdapter());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	private void hideSoftInput() {

		// After hiding the keyboard, the calling thread is blocked for 500 ms.
		XSystem.hideKeyBoard(this);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		openPDF(position);
	}

	private void openPDF(int position) {
		// 移动到点击的行，页脚等无对应数据的位置直接忽略
		if (mCursor == null || !mCursor.moveToPosition(position)) {
			// A null cursor or a position with no data row, such as the footer, leads to no
			// action.
			return;
		}
		final String username = AccountUtil.getUserName(this);
		final String code = mCursor.getString(mCodeColumnId);
		// local_uri locates the downloaded file; code together with the user name identifies the
		// row to mark.
		String localUri = this.mCursor.getString(this.mLocalUriColumnId);
		this.mCursor.getString(this.mTitleColumnId);
		this.mCursor.getInt(this.mReadProgressColumnId);
		DebugLog.e("sam", "localUri " + localUri);
		// A row that has no stored local URI is not marked read.
		if (XString.isEmpty(localUri)) {
			DebugLog.e("sam", "localUri is null");
			return;
		}
		Uri mUri = Uri.parse(localUri);
		// The encoded path is decoded so that escaped characters, such as %20 for a space, become
		// a plain file path.
		String filePath = Uri.decode(mUri.getEncodedPath());
		DebugLog.e("sam", "filePath --> " + filePath);
		// 延迟后将该条记录标记为已读并关闭当前界面
		new Thread() {
			@Override
			public void run() {
				try {
					// Waits 2 seconds before the record is updated and the screen is closed.
					sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Switches mBaseUri to the all-downloads URI so the update below goes through it.
				setAccessAllDownloads(true);
				final ContentResolver mResolver = getContentResolver();
				ContentValues mUpdateValues = new ContentValues();
				mUpdateValues.put("read_status",
						ReadStatus.Readed.getStatus());
				// The selection args fill the two placeholders in order, username first and code
				// second, to match the tapped download.
				mResolver.update(mBaseUri, mUpdateValues,
						"(username=? AND code=?)", new String[] {
								username, code });
				finish();
			}
		}.start();
	}

	/**
	 * true selects DownLoads.ALL_DOWNLOADS_CONTENT_URI, false selects the default
	 * DownLoads.CONTENT_URI.
	 */
	public void setAccessAllDownloads(boolean accessAllDownloads) {
		if (accessAllDownloads) {
			mBaseUri = DownLoads.ALL_DOWNLOADS_CONTENT_URI;
		} else {
			mBaseUri = DownLoads.CONTENT_URI;
		}
	}

}
