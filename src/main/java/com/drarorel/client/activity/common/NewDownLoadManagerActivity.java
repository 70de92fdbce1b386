/*
 * Lists the logged-in user's downloads from a cursor and keeps the list live. A content observer
 * on that cursor requeries it whenever the data changes. Tapping a row moves the cursor to that
 * row and branches on its download status. An active, paused or failed download gets an action
 * sheet whose buttons pause, resume, restart or delete it through DownLoader. A finished download
 * is opened in the reader. The cursor is opened in init() and is both unregistered and closed in
 * onDestroy().
 */
package com.drarorel.client.activity.common;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.NewDownloadAdapter;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.activity.ActivityFinisher;
import app.account2.AccountPrefs;
import sheet.ActionSheetDialog;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;

/**
 * 描述：下载管理界面
 */
public class NewDownLoadManagerActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Shared by the adapter, the click handling and the observer; it stays null when the query
     * returns nothing, and every use is guarded by haveCursor().
     */
    private Cursor mDataCursor;
    private NewDownloadAdapter mShowContentAdapter;
    private LinearLayout mBackView;
    private View mEmptyView;
    private ListView mShowContentListView;
    /**
     * Column indexes are looked up once in initData() and reused for every row the cursor is moved
     * to.
     */
    private int mIdColumnId;
    private int mStatusColumnId;
    private int mFilePathColumnId;
    private int mCategoryColumnId;

    /**
     * Created as a field initializer, so its Handler is bound to the looper of the thread that
     * builds the activity. Change callbacks are delivered there.
     */
    private MyContentObserver mContentObserver = new MyContentObserver();

    private class MyContentObserver extends ContentObserver {
        public MyContentObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            refresh();
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_download_manager_mine_layout;
    }

    @Override
    public void init() {
        initView();
        initData();
        regisbro();
    }

    private void initView() {
        mBackView = getViewById(R.id.download_manager_back_view);
        mBackView.setOnClickListener(this);
        mEmptyView = getViewById(R.id.download_manager_empty_view);
        mShowContentListView = getViewById(R.id.download_manager_list);
        mShowContentListView.setOnItemClickListener(this);
        mShowContentListView.setEmptyView(mEmptyView);
    }

    /**
     * Does nothing without a cursor. Any exception thrown by the registration is swallowed, so the
     * list then simply stops auto-refreshing.
     */
    private void regisbro() {
        if (haveCursor())
            try {
                mDataCursor.registerContentObserver(mContentObserver);
            } catch (Exception ex) {
            }
    }

    private void initData() {
        mDataCursor = DownLoader.queryByUserName(AccountPrefs.getLoginUserName());
        if (haveCursor()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so the
            // cursor must expose these four columns, including the custom Category and FilePath
            // ones.
            mIdColumnId = mDataCursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
            mStatusColumnId = mDataCursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
            mCategoryColumnId = mDataCursor.getColumnIndexOrThrow("Category");
            mFilePathColumnId = mDataCursor.getColumnIndexOrThrow("FilePath");
            // The adapter is only set when a cursor exists. Without one the list stays empty,
            // shows the empty view, and can produce no item clicks.
            mShowContentAdapter = new NewDownloadAdapter(this, mDataCursor);
            mShowContentListView.setAdapter(mShowContentAdapter);
        }
    }

    private boolean haveCursor() {
        return mDataCursor != null;
    }


    /**
     * Re-runs the cursor's query in place, so the adapter bound to the same cursor sees the new
     * rows.
     */
    private void refresh() {
        if (haveCursor()) mDataCursor.requery();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_manager_back_view:
                ActivityFinisher.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mDataCursor.moveToPosition(position);
        handleItemClick(mDataCursor);
    }

    /**
     * 分类处理项目点击
     *
     * @param cursor 项目数据
     */
    private void handleItemClick(Cursor cursor) {
        // The id column is read as an int and widened to long for the DownLoader calls.
        long downloadId = cursor.getInt(mIdColumnId);
        // Pending and running share one menu. A status matching none of these cases is ignored,
        // and the tap does nothing.
        switch (cursor.getInt(mStatusColumnId)) {
            case DownloadManager.STATUS_PENDING:
            case DownloadManager.STATUS_RUNNING:
                showRunningDialog(downloadId);
                break;
            case DownloadManager.STATUS_PAUSED:
                showPausedDialog(downloadId);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                //在此处查询该文件的位置，调用CAJ浏览器进行打开该文献
                openCurrentDownload(cursor);
                break;
            case DownloadManager.STATUS_FAILED:
                showFailedDialog(downloadId);
                break;
        }
    }

    private void openCurrentDownload(Cursor cursor) {
        // The read time is updated before the file check, so it changes even when the file turns
        // out to be missing and the "file does not exist" toast is shown.
        DownLoader.updateReadTime(cursor.getInt(mIdColumnId));
        File file = new File(cursor.getString(mFilePathColumnId));
        // isFile() is false for a missing path or a directory. Either case falls through to the
        // failure toast rather than opening the reader.
        if (file.isFile() && file.exists()) {
            CAJManager.openFile(this, cursor.getString(mCategoryColumnId), cursor.getString(mFilePathColumnId));
        } else ToastUtils.failure(this, "文件不存在");
    }

    private void showRunningDialog(long downloadId) {
        // Each sheet can be dismissed by back or an outside touch. Its buttons capture this row's
        // downloadId, so a later cursor move does not change which download they act on.
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem("暂停下载",
                        ActionSheetDialog.SheetColor.Blue, getPauseSheetItemHandler(downloadId))
                .addItem("取消下载",
                        ActionSheetDialog.SheetColor.Red, getDeleteSheetItemHandler(downloadId)).show();
    }

    private void showPausedDialog(long downloadId) {
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem("继续下载",
                        ActionSheetDialog.SheetColor.Blue, getResumeSheetItemHandler(downloadId))
                .addItem("删除",
                        ActionSheetDialog.SheetColor.Red, getDeleteSheetItemHandler(downloadId)).show();
    }

    private void showFailedDialog(long downloadId) {
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem("重新下载",
                        ActionSheetDialog.SheetColor.Blue, getRestartSheetItemHandler(downloadId))
                .addItem("删除",
                        ActionSheetDialog.SheetColor.Red, getDeleteSheetItemHandler(downloadId)).show();
    }

    /**
     * Used by all three sheets for their red button. Any exception from the delete is logged and
     * dropped, so it never escapes the dialog's click handling.
     */
    private ActionSheetDialog.OnItemClickListener getDeleteSheetItemHandler(final long downloadId) {
        return new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                Logger.e("删除下载");
                try {
                    deleteDownload(downloadId);
                } catch (Exception ex) {
                    Logger.e("删除下载异常捕获");
                }
            }
        };
    }

    /**
     * Like the other handlers, it only logs a failed DownLoader call. The list is not refreshed
     * here; the update comes through the content observer.
     */
    private ActionSheetDialog.OnItemClickListener getPauseSheetItemHandler(final long downloadId) {
        return new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                Logger.e("暂停下载");
                try {
                    DownLoader.pauseDownLoad(downloadId);
                } catch (Exception e) {
                    Logger.e("暂停异常捕获");
                }
            }
        };
    }

    private ActionSheetDialog.OnItemClickListener getResumeSheetItemHandler(final long downloadId) {
        return new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                Logger.e("继续下载");
                try {
                    DownLoader.resumeDownLoad(downloadId);
                } catch (Exception e) {
                    Logger.e("继续下载异常捕获");
                }
            }
        };
    }

    private ActionSheetDialog.OnItemClickListener getRestartSheetItemHandler(final long downloadId) {
        return new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                Logger.e("重新下载");
                try {
                    DownLoader.restartDownLoad(downloadId);
                } catch (Exception e) {
                    Logger.e("重新下载异常捕获");
                }
            }
        };
    }

    /**
     * 标记文件为删除
     *
     * @param id 需要标记的文件下载id
     */
    private void deleteDownload(long id) {
        DownLoader.markRowDeleted(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisbro();
        if (haveCursor()) mDataCursor.close();
    }

    private void unregisbro() {
        // Failures while unregistering, for example when registration itself had failed, are
        // ignored so that onDestroy still reaches the close.
        if (haveCursor())
            try {
                mDataCursor.unregisterContentObserver(mContentObserver);
            } catch (Exception ex) {
            }
    }
}
