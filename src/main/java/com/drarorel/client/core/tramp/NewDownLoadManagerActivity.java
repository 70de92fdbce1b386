/*
 * Lists the logged-in user's download tasks from a cursor and responds to a tap according to the
 * task's status. A finished task opens in a reader, and other tasks get an action sheet to pause,
 * resume or restart them, each sheet with a delete option. init finds the views, then queries the
 * cursor and records its column positions, then registers a content observer that requeries the
 * cursor on every change so the list stays current. onDestroy unregisters that observer and closes
 * the cursor. Taps read the shared cursor and column positions, so they rely on init having
 * obtained a cursor.
 */
package com.drarorel.client.core.tramp;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.DownloadCursorAdapter;
import com.drarorel.client.data.download.DownloadManager;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.reader.ReaderLauncher;
import com.drarorel.client.widget.sheet.ActionSheetDialog;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;

public class NewDownLoadManagerActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private LinearLayout backView;
	private View emptyView;
	private ListView listView;

	/**
	 * Column positions are looked up once in initData and reused for every row read; they stay
	 * zero if the query returned no cursor.
	 */
	private int idColumnIndex;
	private int statusColumnIndex;
	private int categoryColumnIndex;
	private int filePathColumnIndex;

	private DownloadCursorAdapter adapter;
	private Cursor cursor;
	/**
	 * Built with the activity, so its Handler uses the looper of the thread constructing the
	 * activity, and onChange runs on that thread.
	 */
	private CursorObserver observer = new CursorObserver();

	private void openFile(Cursor cursor) {
		DownloadManager.updateAccessTime(System.currentTimeMillis(), new long[]{});
		File file = new File(cursor.getString(filePathColumnIndex));
		// isFile is true only for an existing regular file, so a directory or missing path falls
		// to the toast branch.
		if(file.isFile() && file.exists()) {
			ReaderLauncher.openByCategory(this, cursor.getString(categoryColumnIndex), cursor.getString(filePathColumnIndex));
		} else {
			ToastUtils.show(this, "");
		}
	}

	/**
	 * Each callback factory captures the task id at dialog creation, so the sheet item acts on the
	 * tapped row; download manager exceptions are caught and only logged.
	 */
	private ActionSheetDialog.ActionSheetCallback createStopCallback(final long taskId) {
		return new ActionSheetDialog.ActionSheetCallback() {
			@Override
			public void onClick(int which) {
				Logger.d("", new Object[0]);
				try {
					DownloadManager.pause(new long[]{taskId});
				} catch (Exception e) {
					Logger.d("", new Object[0]);
				}
			}
		};
	}

	private ActionSheetDialog.ActionSheetCallback createContinueCallback(final long taskId) {
		return new ActionSheetDialog.ActionSheetCallback() {
			@Override
			public void onClick(int which) {
				Logger.d("", new Object[0]);
				try {
					DownloadManager.resume(taskId);
				} catch (Exception e) {
					Logger.d("继续下载异常捕获", new Object[0]);
				}
			}
		};
	}

	private ActionSheetDialog.ActionSheetCallback createRedownloadCallback(final long taskId) {
		return new ActionSheetDialog.ActionSheetCallback() {
			@Override
			public void onClick(int which) {
				Logger.d("", new Object[0]);
				try {
					DownloadManager.restart(taskId);
				} catch (Exception e) {
					Logger.d("重新下载异常捕获", new Object[0]);
				}
			}
		};
	}

	private ActionSheetDialog.ActionSheetCallback createDeleteCallback(final long taskId) {
		return new ActionSheetDialog.ActionSheetCallback() {
			@Override
			public void onClick(int which) {
				Logger.d("", new Object[0]);
				try {
					deleteTask(taskId);
				} catch (Exception e) {
					Logger.d("删除下载异常捕获", new Object[0]);
				}
			}
		};
	}

	/**
	 * The three dialogs differ only in their first item, and each pairs it with the same delete
	 * item.
	 */
	private void showDownloadingDialog(final long taskId) {
		ActionSheetDialog dialog = new ActionSheetDialog(this);
		dialog.create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Blue, createStopCallback(taskId));
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Red, createDeleteCallback(taskId));
		dialog.show();
	}

	private void showContinueDialog(final long taskId) {
		ActionSheetDialog dialog = new ActionSheetDialog(this);
		dialog.create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Blue, createContinueCallback(taskId));
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Red, createDeleteCallback(taskId));
		dialog.show();
	}

	private void showRedownloadDialog(final long taskId) {
		ActionSheetDialog dialog = new ActionSheetDialog(this);
		dialog.create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Blue, createRedownloadCallback(taskId));
		dialog.addSheetItem("", ActionSheetDialog.SheetItemColor.Red, createDeleteCallback(taskId));
		dialog.show();
	}
	
	private void deleteTask(long taskId) {
		DownloadManager.remove(new long[]{taskId});
	}
	
	private void initData() {
		// A null result leaves the list without an adapter, so only the empty view is shown.
		cursor = DownloadManager.query(AccountPrefs.getLoginUserName());
		if(hasCursor()) {
			// Each lookup throws if the cursor lacks that column, which aborts init before the
			// adapter is set.
			idColumnIndex = cursor.getColumnIndexOrThrow("");
			statusColumnIndex = cursor.getColumnIndexOrThrow("status");
			categoryColumnIndex = cursor.getColumnIndexOrThrow("Category");
			filePathColumnIndex = cursor.getColumnIndexOrThrow("FilePath");
			
			adapter = new DownloadCursorAdapter(this, cursor);
			listView.setAdapter(adapter);
		}
	}

	private void initView() {
		backView = (LinearLayout) getViewById(R.id.download_manager_back_view);
		backView.setOnClickListener(this);

		emptyView = getViewById(R.id.download_manager_empty_view);
		
		listView = (ListView) getViewById(R.id.download_manager_list);
		listView.setOnItemClickListener(this);
		// The list switches to the empty view whenever it has no adapter or the adapter has no
		// rows.
		listView.setEmptyView(emptyView);
	}
	
	private boolean hasCursor() {
		return cursor != null;
	}
	
	/**
	 * Reloads the rows in place, so the same cursor object keeps backing the adapter.
	 */
	private void requeryCursor() {
		if(hasCursor()) {
			cursor.requery();
		}
	}
	
	private void registerObserver() {
		if(hasCursor()) {
			// A failed registration is ignored, and then the list is simply not refreshed when the
			// data changes.
			try {
				cursor.registerContentObserver(observer);
			} catch (Exception e) {
			}
		}
	}
	
	private void unregisterObserver() {
		if(hasCursor()) {
			try {
				cursor.unregisterContentObserver(observer);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * initView must run first because initData sets the adapter on the list it finds, and the
	 * observer can be registered only after initData has set the cursor.
	 */
	@Override
	public void init() {
		initView();
		initData();
		registerObserver();
	}
	
	@Override
	protected int getRootViewID() {
		return R.layout.activity_download_manager_mine_layout;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The observer is removed before the cursor is closed, so no change notice triggers a
		// requery on a closed cursor.
		unregisterObserver();
		if(hasCursor()) {
			cursor.close();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.download_manager_back_view) {
			ActivityNavigator.finish(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions map one-to-one onto cursor rows, so the cursor is moved before the row's
		// columns are read.
		cursor.moveToPosition(position);
		handleItem(cursor);
	}
	
	private void handleItem(Cursor cursor) {
		final long taskId = cursor.getInt(idColumnIndex);
		final int status = cursor.getInt(statusColumnIndex);
		// 1 and 2: in progress, 4: paused, 8: finished, 16: failed
		switch (status) {
		case 4:
			showContinueDialog(taskId);
			break;
		case 1:
		case 2:
			showDownloadingDialog(taskId);
			break;
		case 16:
			showRedownloadDialog(taskId);
			break;
		case 8:
			openFile(cursor);
			break;
		}
	}
	
	/**
	 * Any change notice from the cursor's content triggers a requery.
	 */
	private class CursorObserver extends ContentObserver {
		public CursorObserver() {
			super(new Handler());
		}
		@Override
		public void onChange(boolean selfChange) {
			requeryCursor();
		}
	}
}
