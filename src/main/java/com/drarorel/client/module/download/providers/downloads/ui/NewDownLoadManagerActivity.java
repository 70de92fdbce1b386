/*
 * Lists the signed-in user's downloads from DownloadManager in a ListView and turns a tap on a row
 * into the action that fits its status: a pause/cancel sheet, a resume/delete sheet, a queued
 * dialog, opening the finished file, or a restart/delete sheet with an error toast. initData runs
 * the query once and keeps a single cursor, mDataCursor, which the adapter, the click handlers and
 * deleteDownload all share and reposition; its column indexes are read once there. Between
 * onResume and onPause the cursor's observers are registered: content changes close the queued
 * dialog once its download leaves the wifi-paused state, and data-set changes switch between the
 * list and the empty view. Selected IDs are saved and restored with the instance state and pruned
 * of rows that disappear.
 */
package com.drarorel.client.module.download.providers.downloads.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.utils.account.AccountUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.caj.CAJManager;
import com.drarorel.client.utils.encryption.MD5Util;
import com.drarorel.client.utils.file.DeleteFileUtil;
import sheet.ActionSheetDialog;
import com.orhanobut.logger.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class NewDownLoadManagerActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * Root folder for downloaded .caj files under external storage; deleteDownload appends a
     * per-user folder and the file name to it.
     */
    public static  String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.drarorel.client/files/CNKI/";

    /**
     * Dialog shown for a download paused with reason 3; it is set together with mQueuedDownloadId
     * and both are cleared in onCancel.
     */
    private AlertDialog mQueuedDialog;

    /**
     * The manager that holds lists of downloads and provides access to them.
     */
    private DownloadManager mDownloadManager;

    /**
     * The one cursor shared by the adapter and every lookup here, so any method that moves it
     * (moveToDownload, checkSelectionForDeletedEntries, onItemClick) changes the row the others
     * read.
     */
    private Cursor mDataCursor;
    /**
     * Column indexes resolved once in initData and reused for every row read from mDataCursor.
     */
    private int mLocalUriColumnId;
    private int mIdColumnId;
    private int mStatusColumnId;
    private int mReasonColumndId;
    private int mCodeId;


    private NewDownloadAdapter mShowContentAdapter;
    private ListView mShowContentListView;

    /**
     * Null while no queued dialog is open; handleDownloadsChanged returns early in that case.
     */
    private Long mQueuedDownloadId = null;

    /**
     * Selected IDs in the active adapter.
     * <p>
     * <p>Must be saved in {@link #onSaveInstanceState}, so that it can be restored in
     * {@link #onRestoreInstanceState}.
     */
    private Set<Long> mSelectedIds = new HashSet<Long>();

    /**
     * Created once and registered only while the activity is resumed.
     */
    private MyContentObserver mContentObserver = new MyContentObserver();
    private MyDataSetObserver mDataSetObserver = new MyDataSetObserver();


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The layout must be set before initView, since findViewById only finds views of the
        // inflated layout.
        setContentView(R.layout.activity_mine_download_manager);
        initView();
        initData();
    }

    private LinearLayout mBackView;
    private View mEmptyView;

    private void initView() {
        mBackView = findViewById(R.id.download_manager_back_view);
        mBackView.setOnClickListener(this);
        mShowContentListView = findViewById(R.id.download_manager_list);
        mShowContentListView.setOnItemClickListener(this);
        mEmptyView = findViewById(R.id.download_manager_empty_view);
    }

    private void initData() {
        mDownloadManager = new DownloadManager(getContentResolver(), getPackageName());
        mDownloadManager.setAccessAllDownloads(true);
        // Only rows visible in the downloads UI and belonging to the signed-in user (the name
        // DownLoader writes them under) are listed,
        // ordered by last_modified_timestamp.
        DownloadManager.Query baseQuery = new DownloadManager.Query().setOnlyIncludeVisibleInDownloadsUi(true).setFilterByUserName(AccountPrefs.getLoginUserName()).orderBy("last_modified_timestamp", 2);
        // When the query returns null, no adapter is set, the observers are never registered and
        // chooseListToShow falls back to the empty view.
        mDataCursor = mDownloadManager.query(baseQuery);
        if (haveCursors()) {
            // Lets the activity manage the cursor with its lifecycle, deactivating and closing it
            // along with the activity.
            startManagingCursor(mDataCursor);
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these five columns
            // is missing, so a wrong projection fails at start-up rather than at a click.
            mStatusColumnId = mDataCursor.getColumnIndexOrThrow("status");
            mIdColumnId = mDataCursor.getColumnIndexOrThrow("_id");
            mLocalUriColumnId = mDataCursor.getColumnIndexOrThrow("local_uri");
            mReasonColumndId = mDataCursor.getColumnIndexOrThrow("reason");
            mCodeId = mDataCursor.getColumnIndexOrThrow("code");
            mShowContentAdapter = new NewDownloadAdapter(this, mDataCursor);
            mShowContentListView.setAdapter(mShowContentAdapter);
        }
        // Runs even when the cursor is null so the empty view still appears.
        chooseListToShow();
    }

    private boolean haveCursors() {
        return mDataCursor != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (haveCursors()) {
            // Paired with the unregistration in onPause so no change callbacks arrive while
            // paused; refresh then requeries to pick up changes made in the meantime.
            mDataCursor.registerContentObserver(mContentObserver);
            mDataCursor.registerDataSetObserver(mDataSetObserver);
            refresh();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (haveCursors()) {
            mDataCursor.unregisterContentObserver(mContentObserver);
            mDataCursor.unregisterDataSetObserver(mDataSetObserver);
        }
    }


    /* (non-Javadoc)
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "selection", the same key onRestoreInstanceState reads back.
        outState.putLongArray("selection", getSelectionAsArray());
    }


    /**
     * Convert mSelectedIds to an array of IDs
     */
    private long[] getSelectionAsArray() {
        // The array is sized first and filled in the set's iteration order, so the loop calls next
        // exactly once per element; an empty set gives an empty array.
        long[] ids = new long[mSelectedIds.size()];
        Iterator<Long> it = mSelectedIds.iterator();
        for (int i = 0; i < ids.length; ++i) {
            ids[i] = it.next();
        }
        return ids;
    }

    /**
     * Restore the saved selection.
     *
     * @see #onSaveInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Cleared first so the restored IDs replace the current set instead of merging with it.
        mSelectedIds.clear();
        for (long id : savedInstanceState.getLongArray("selection")) {
            mSelectedIds.add(id);
        }
        chooseListToShow();
    }

    /**
     * Shows the list when there are downloads, otherwise the empty view.
     */
    private void chooseListToShow() {
        // The list is hidden first and shown again only when the cursor has rows, so a null or
        // empty cursor leaves just the empty view visible; invalidateViews makes the visible rows
        // rebind.
        mShowContentListView.setVisibility(View.GONE);
        if (mDataCursor == null || mDataCursor.getCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            activeListView().setVisibility(View.VISIBLE);
            activeListView().invalidateViews();
        }
    }

    /**
     * Returns the currently active ListView.
     */
    private ListView activeListView() {
        return mShowContentListView;
    }

    /**
     * Used for the queued dialog's negative button; unlike the sheet handlers below, it calls
     * deleteDownload without a try/catch.
     */
    private DialogInterface.OnClickListener getDeleteClickHandler(final long id) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Logger.e("删除下载");
                deleteDownload(id);
            }
        };
    }

    /**
     * Each sheet handler captures the row ID and wraps its single manager call in try/catch,
     * logging instead of letting the exception escape the click.
     */
    private ActionSheetDialog.OnItemClickListener getDeleteSheetItemHandler(final long id) {
        return new ActionSheetDialog.OnItemClickListener() {
            public void onItemClick(int which) {
                Logger.e("删除下载");
                try {
                    deleteDownload(id);
                } catch (Exception e) {
                    Logger.e("删除下载异常捕获");
                }
            }
        };
    }

    private ActionSheetDialog.OnItemClickListener getPauseSheetItemHandler(final long id) {
        return new ActionSheetDialog.OnItemClickListener() {
            public void onItemClick(int which) {
                Logger.e("暂停下载");
                try {
                    mDownloadManager.pauseDownload(id);
                } catch (Exception e) {
                    Logger.e("暂停异常捕获");
                }
            }
        };
    }

    private ActionSheetDialog.OnItemClickListener getResumeSheetItemHandler(final long id) {
        return new ActionSheetDialog.OnItemClickListener() {
            public void onItemClick(int which) {
                Logger.e("继续下载");
                try {
                    mDownloadManager.resumeDownload(id);
                } catch (Exception e) {
                    Logger.e("继续下载异常捕获");
                }
            }
        };
    }

    private ActionSheetDialog.OnItemClickListener getRestartSheetItemHandler(final long id) {
        return new ActionSheetDialog.OnItemClickListener() {
            public void onItemClick(int which) {
                Logger.e("重新下载");
                try {
                    mDownloadManager.restartDownload(id);
                } catch (Exception e) {
                    Logger.e("重新下载异常捕获");
                }
            }
        };
    }

    private void openCurrentDownload(Cursor c) {
        // The file is opened for reading only to check it still exists and is closed at once;
        // FileNotFoundException shows the failed sheet with the missing-file message and stops,
        // while an IOException from close is ignored and opening goes on.
        Uri localUri = Uri.parse(c.getString(mLocalUriColumnId));
        try {
            ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(localUri, "r");
            fd.close();
        } catch (FileNotFoundException exc) {
            Logger.d("Failed to open download " + c.getLong(mIdColumnId), exc);
            showFailedDialog(c.getLong(mIdColumnId),
                    getString(R.string.dialog_file_missing_body));
            return;
        } catch (IOException e) {
            // close failed for whatever reason...
        }

        // Hands the row's code and the file path of local_uri to CAJManager.openFile.
        CAJManager.openFile(this, c.getString(mCodeId), localUri.getPath());
    }


    /**
     * Handles a click on the download at the cursor's current row.
     */
    private void handleItemClick(Cursor c) {
        // Reads the row the caller has already positioned; onItemClick moves the cursor to the
        // clicked position first.
        long openDownloadId = c.getInt(mIdColumnId);
        int status = c.getInt(mStatusColumnId);

        // 4: paused, 8: successful, 16: failed
        switch (status) {
            // Statuses 1 and 2 both get the pause/cancel sheet; any status not listed in the
            // switch does nothing on click.
            case 1:
            case 2:
                showRunningDialog(openDownloadId);
                break;

            case 4:
                // A paused row with reason 3 gets the queued dialog, and its ID is remembered so
                // handleDownloadsChanged can close the dialog later; the positive button with a
                // null listener only dismisses, and cancelling reaches onCancel through this
                // activity. Other paused rows get the resume/delete sheet.
                if (isPausedForWifi(c)) {
                    mQueuedDownloadId = openDownloadId;
                    mQueuedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_queued_body)
                            .setMessage(R.string.dialog_queued_body)
                            .setPositiveButton(R.string.keep_queued_download, null)
                            .setNegativeButton(R.string.remove_download,
                                    getDeleteClickHandler(openDownloadId))
                            .setOnCancelListener(this)
                            .show();
                    break;
                }
                showPausedDialog(openDownloadId);
                break;

            case 8:
                openCurrentDownload(c);
                break;

            case 16:
                // A failed row gets a toast with the message from getErrorMessage, followed by the
                // restart/delete sheet.
                showFailedDialog(openDownloadId, getErrorMessage(c));
                break;
        }
    }

    /**
     * Returns the message associated with the kind of download error that occurred.
     */
    private String getErrorMessage(Cursor c) {
        int reason = c.getInt(mReasonColumndId);
        // Reasons 1006 and 1009 depend on isOnExternalStorage: 1006 with a file under external
        // storage gives the external-space message, otherwise the cache-space message. 1009 off
        // external storage, and every reason not listed, fall back to the generic failure text.
        switch (reason) {
            case 1006:
                if (isOnExternalStorage(c)) {
                    return getString(R.string.dialog_insufficient_space_on_external);
                } else {
                    return getString(R.string.dialog_insufficient_space_on_cache);
                }

            case 1007:
                return getString(R.string.dialog_media_not_found);

            case 1008:
                return getString(R.string.dialog_cannot_resume);

            case 1009:
                if (isOnExternalStorage(c)) {
                    return getString(R.string.dialog_file_already_exists);
                } else {
                    return getUnknownErrorMessage();
                }

            default:
                return getUnknownErrorMessage();
        }
    }

    /**
     * Determines if the downloaded file is on external storage,
     * given information from the downloads database.
     */
    private boolean isOnExternalStorage(Cursor c) {
        // A null local_uri or a scheme other than "file" counts as not external; otherwise it is a
        // prefix test, e.g. root "/storage/emulated/0" and path
        // "/storage/emulated/0/Download/a.caj" give true.
        String localUriString = c.getString(mLocalUriColumnId);
        if (localUriString == null) {
            return false;
        }
        Uri localUri = Uri.parse(localUriString);
        if (!localUri.getScheme().equals("file")) {
            return false;
        }
        String path = localUri.getPath();
        String externalRoot = Environment.getExternalStorageDirectory().getPath();
        return path.startsWith(externalRoot);
    }

    /**
     * Returns the message associated with an unknown error.
     */
    private String getUnknownErrorMessage() {
        return getString(R.string.dialog_failed_body);
    }


    private void showRunningDialog(long id) {
        // Both sheets are cancelable and close on an outside touch; the blue item pauses through
        // the manager and the red item removes the download through deleteDownload.
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("暂停下载", ActionSheetDialog.SheetColor.Blue,
                        getPauseSheetItemHandler(id))
                .addItem("取消下载", ActionSheetDialog.SheetColor.Red,
                        getDeleteSheetItemHandler(id)).show();
    }

    private void showPausedDialog(long id) {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("继续下载", ActionSheetDialog.SheetColor.Blue,
                        getResumeSheetItemHandler(id))
                .addItem("删除", ActionSheetDialog.SheetColor.Red,
                        getDeleteSheetItemHandler(id)).show();
    }

    private void showFailedDialog(long id, String dialogBody) {
        // The toast carries the failure text, since the sheet itself only offers restart and
        // delete.
        Toast.makeText(this, dialogBody, Toast.LENGTH_LONG).show();
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("重新下载", ActionSheetDialog.SheetColor.Blue,
                        getRestartSheetItemHandler(id))
                .addItem("删除", ActionSheetDialog.SheetColor.Red,
                        getDeleteSheetItemHandler(id)).show();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is used directly as the cursor row, because the adapter shows this
        // cursor's rows in order.
        mDataCursor.moveToPosition(position);
        handleItemClick(mDataCursor);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_manager_back_view:
                ActivityFinisher.finish(this);
                break;
        }
    }

    /**
     * Requeries the download cursor.
     */
    private void refresh() {
        // requery reloads the rows and notifies the data-set observer, which calls
        // chooseListToShow.
        mDataCursor.requery();

    }

    /**
     * Removes the downloaded file from the filesystem, in addition to removing
     * the download from the Download Manager.
     */
    private void deleteDownload(long id) {
        // When the row is found, finished (8) or failed (16) rows with a local path under external
        // storage take the early return below and are never removed; all other found rows first
        // have their .caj file deleted. A row missing from the cursor skips straight to remove.
        if (moveToDownload(id)) {
            int status = mDataCursor.getInt(mStatusColumnId);
            boolean isComplete =
                    status == 8 ||
                            status == 16;
            String localUri = mDataCursor.getString(
                    mLocalUriColumnId);
            Logger.e("localUri为：" + localUri);
            // Finished downloads on external storage are only marked as deleted.
            if (isComplete && localUri != null) {
                String path = Uri.parse(localUri).getPath();
                if (path.startsWith(Environment.getExternalStorageDirectory().getPath())) {
                    mDownloadManager.markRowDeleted(id);
                    return;
                }
            }
            String code = mDataCursor.getString(mCodeId);
            // The folder is the 16-character MD5 of AccountUtil.getUserName, so for code "ABC" the
            // file is FILE_DIR + that hash + "/ABC.caj".
            String path = FILE_DIR + MD5Util.MD5(AccountUtil.getUserName(this), MD5Util.MD5Type.BIT16) + "/" + code + ".caj";
            DeleteFileUtil.deleteFile(path);
        }
        // Reached for every ID except those marked deleted above, including IDs no longer in the
        // cursor.
        mDownloadManager.remove(id);
    }

    /**
     * Runs on each content change: it first prunes the selection, then cancels the queued dialog
     * once its download is still present but no longer paused (status 4) with reason 3. If the row
     * has vanished, the dialog stays open. cancel reaches onCancel, which clears the queued state.
     */
    void handleDownloadsChanged() {
        checkSelectionForDeletedEntries();
        if (mQueuedDownloadId == null) {
            return;
        }
        if (moveToDownload(mQueuedDownloadId) &&
                (mDataCursor.getInt(mStatusColumnId) != 4 ||
                        !isPausedForWifi(mDataCursor))) {
            mQueuedDialog.cancel();
        }
    }

    private boolean isPausedForWifi(Cursor c) {
        // Looks only at the reason column; callers check status 4 before relying on it.
        return c.getInt(mReasonColumndId) == 3;
    }

    /**
     * Avoids having the selection set contain IDs that no longer exist.
     */
    private void checkSelectionForDeletedEntries() {
        // Collects the IDs present in the cursor, then drops every selected ID not among them; the
        // cursor is left after its last row.
        Set<Long> valid = new HashSet<Long>();
        for (mDataCursor.moveToFirst(); !mDataCursor.isAfterLast();
             mDataCursor.moveToNext()) {
            valid.add(mDataCursor.getLong(mIdColumnId));
        }
        for (Iterator<Long> it = mSelectedIds.iterator(); it.hasNext(); ) {
            if (!valid.contains(it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Takes the cursor to the download with the given ID, if it exists in the cursor.
     */
    private boolean moveToDownload(long id) {
        // A linear scan from the first row: on a match the cursor stays on it for the caller to
        // read; on a miss it ends after the last row, so a caller must not read columns then.
        for (mDataCursor.moveToFirst(); !mDataCursor.isAfterLast();
             mDataCursor.moveToNext()) {
            if (mDataCursor.getLong(mIdColumnId) == id) {
                return true;
            }
        }
        return false;
    }

    /*
     * Clears the queued download state when the queued dialog is canceled.
     */
    public void onCancel(DialogInterface dialog) {
        // Clears both fields so handleDownloadsChanged stops tracking the dialog.
        mQueuedDownloadId = null;
        mQueuedDialog = null;
    }


    /**
     * Watches the downloads cursor for content changes.
     */
    private class MyContentObserver extends ContentObserver {
        public MyContentObserver() {
            // The Handler binds to the looper of the thread constructing the activity's fields, so
            // onChange is delivered on that thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            handleDownloadsChanged();
        }
    }

    private class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Re-runs the list/empty choice whenever the cursor's data set changes, e.g. after
            // each requery.
            chooseListToShow();
        }
    }
}
