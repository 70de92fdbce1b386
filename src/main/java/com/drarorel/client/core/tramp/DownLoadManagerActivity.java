/*
 * Lists the logged-in user's download records from a cursor returned by DownloadHelper and turns
 * taps on a row into actions based on the row's DownloadManager status. Pending or running rows
 * offer pause or cancel, paused rows offer resume or delete, failed rows offer redownload or
 * delete, and finished rows open the file; a long press offers delete for any row. The cursor is
 * shared by the list adapter, the click handlers and a content observer that requeries it when
 * records change. init builds the view, then the data, then registers the observer, and onDestroy
 * unregisters the observer before closing the cursor.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.ListBinding5;
import app.bookmark.BookOpenDialog;
import app.download2.DownloadHelper;
import app.reader.ReaderLauncher;
import app.ui.files.DownloadCursorAdapter;
import app.util.StringUtils;
import sheet.ActionSheetDialog;
import log.Logger;

import androidx.databinding.DataBindingUtil;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.bean.Book;
import com.lanvarix.utils.library.a_2;

import java.io.File;

public class DownLoadManagerActivity extends BaseActivity implements View.OnClickListener {

    private ListBinding5 binding;

    /**
     * Created together with the activity, so its Handler belongs to the thread that constructs the
     * activity.
     */
    private final DownloadObserver contentObserver = new DownloadObserver();

    /**
     * Null when the query returns nothing usable, and every method that touches it then checks
     * hasCursor or runs only from list events. The row position of this single cursor is moved by
     * taps, so reads must follow a moveToPosition.
     */
    private Cursor cursor;
    /**
     * Column indices are resolved once in initData and are meaningless before it runs or when the
     * cursor is null.
     */
    private int idColumn;

    private void deleteDownload(long downLoadId) {
        DownloadHelper.deleteRecords(downLoadId);
    }

    private int cidColumn, codeColumn, titleColumn;
    private int authorColumn, statusColumn;
    private int categoryColumn, filePathColumn;
    private int fileFormatColumn, subCategoryColumn;

    private boolean hasCursor() {
        return cursor != null;
    }

    /**
     * Each factory captures the download id at the moment the sheet opens, so the chosen action
     * hits the tapped record even if the cursor moves or is requeried before the user picks.
     */
    private ActionSheetDialog.OnItemClickListener redownloadAction(long downloadId) {
        return position -> onRedownloadClick(downloadId, position);
    }

    private ActionSheetDialog.OnItemClickListener resumeAction(long downloadId) {
        return position -> onResumeClick(downloadId, position);
    }

    private ActionSheetDialog.OnItemClickListener pauseAction(long downloadId) {
        return position -> onPauseClick(downloadId, position);
    }

    /**
     * Maps the record's category label to the code stored as the Book's sort value; any unmatched
     * label yields an empty string.
     */
    private String categoryCode(String category) {
        switch (category) {
            case "图书":
                return "BOK";
            case "期刊":
                return "JOU";
            case "文集":
                return "COR";
            case "文献":
                return "ART";
            default:
                return "";
        }
    }

    private ActionSheetDialog.OnItemClickListener deleteAction(long downloadId) {
        return position -> onDeleteClick(downloadId, position);
    }

    /**
     * getColumnIndexOrThrow fails with IllegalArgumentException if any named column is missing, so
     * the query must project all ten columns. The adapter wraps the same cursor the click handlers
     * read, which keeps list positions and cursor rows aligned.
     */
    private void initData() {
        cursor = DownloadHelper.queryModifiedSince(AccountPrefs.getLoginUserName());
        if (hasCursor()) {
            idColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
            cidColumn = cursor.getColumnIndexOrThrow("Cid");
            codeColumn = cursor.getColumnIndexOrThrow("Code");
            titleColumn = cursor.getColumnIndexOrThrow("Title");
            authorColumn = cursor.getColumnIndexOrThrow("Author");
            statusColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
            categoryColumn = cursor.getColumnIndexOrThrow("Category");
            filePathColumn = cursor.getColumnIndexOrThrow("FilePath");
            fileFormatColumn = cursor.getColumnIndexOrThrow("FileFormat");
            subCategoryColumn = cursor.getColumnIndexOrThrow("SubCategory");

            DownloadCursorAdapter cursorAdapter = new DownloadCursorAdapter(this, cursor);
            binding.listView.setAdapter(cursorAdapter);
        }
    }

    /**
     * 按下载状态弹出对应的操作菜单，已完成的直接打开文件
     */
    private void dispatchByStatus(Cursor cursor) {
        long downLoadId = cursor.getInt(idColumn);
        int status = cursor.getInt(statusColumn);
        // Any status not listed here leaves the tap with no effect.
        switch (status) {
            case DownloadManager.STATUS_PENDING:
            case DownloadManager.STATUS_RUNNING:
                showPauseMenu(downLoadId);
                break;

            case DownloadManager.STATUS_PAUSED:
                showResumeMenu(downLoadId);
                break;

            case DownloadManager.STATUS_FAILED:
                showRedownloadMenu(downLoadId);
                break;

            case DownloadManager.STATUS_SUCCESSFUL:
                openDownloadedFile(cursor);
                break;
        }
    }


    /**
     * Only wires listeners, which read the cursor lazily, so it may run before initData assigns
     * it.
     */
    private void initView() {
        binding.listView.setEmptyView(binding.titleText);
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onItemClick(parent, view, position, id));
        binding.listView.setOnItemLongClickListener((parent, view, position, id) ->
                onItemLongClick(parent, view, position, id));
    }

    /**
     * Failures are only logged; unlike delete, the user gets no message.
     */
    private static void onPauseClick(long downloadId, int position) {
        Logger.log("暂停下载");
        try {
            DownloadHelper.removeRecords(downloadId);
        } catch (Exception e) {
            Logger.log("暂停异常捕获");
        }
    }

    private static void onResumeClick(long downloadId, int position) {
        Logger.log("继续下载");
        try {
            DownloadHelper.resumeRecords(downloadId);
        } catch (Exception e) {
            Logger.log("继续下载异常捕获");
        }
    }

    private static void onRedownloadClick(long downloadId, int position) {
        Logger.log("重新下载");
        try {
            DownloadHelper.updateRecords(downloadId);
        } catch (Exception e) {
            Logger.log("重新下载异常捕获");
        }
    }

    /**
     * Used by every sheet, including the cancel item on running downloads. On failure it also
     * passes a message to a_2.e.
     */
    private void onDeleteClick(long downloadId, int position) {
        Logger.log("删除下载");
        try {
            deleteDownload(downloadId);
        } catch (Exception e) {
            Logger.log("删除下载异常捕获");
            a_2.e(this, "删除失败");
        }
    }

    private void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Positions the shared cursor on the tapped row, because dispatchByStatus and
        // openDownloadedFile read the current row.
        cursor.moveToPosition(position);
        dispatchByStatus(cursor);
    }

    private boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
        cursor.moveToPosition(position);
        long downloadId = cursor.getInt(idColumn);
        showDeleteMenu(downloadId);
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }

    /**
     * Expects the cursor to sit on a finished row. The path must be non-empty and name an existing
     * regular file; otherwise both branches show the same missing-file message. EPUB files go
     * through a Book and the open dialog, with the integer subcategory stored as text (3 becomes
     * "3"); every other format is handed to ReaderLauncher by category.
     */
    private void openDownloadedFile(Cursor cursor) {
        String downCid = cursor.getString(cidColumn);
        String downCode = cursor.getString(codeColumn);
        String downTitle = cursor.getString(titleColumn);
        String downAuthor = cursor.getString(authorColumn);
        String downFilePath = cursor.getString(filePathColumn);
        String downCategory = cursor.getString(categoryColumn);
        int downSubCategory = cursor.getInt(subCategoryColumn);
        String downFileFormat = cursor.getString(fileFormatColumn);
        if (!StringUtils.isEmpty(downFilePath)) {
            File file = new File(downFilePath);
            if (file.isFile() && file.exists()) {
                if ("epub".equals(downFileFormat)) {
                    Book book = new Book();
                    book.setCid(downCid);
                    book.setCode(downCode);
                    book.setPath(downFilePath);
                    book.setName(downTitle);
                    book.setAuthor(downAuthor);
                    book.setSort(categoryCode(downCategory));
                    book.setCate(String.valueOf(downSubCategory));
                    BookOpenDialog.show2(getSupportFragmentManager(), book);
                } else {
                    ReaderLauncher.openByCategory(this, downCategory, downFilePath);
                }
            } else {
                a_2.e(this, "文件不存在");
            }
        } else {
            a_2.e(this, "文件不存在");
        }
    }

    /**
     * A Cursor rejects an observer that is already registered with IllegalStateException, which is
     * caught and only printed here.
     */
    private void registerObserver() {
        if (hasCursor()) {
            try {
                cursor.registerContentObserver(contentObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showDeleteMenu(long downloadId) {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("删除", ActionSheetDialog.SheetColor.Red, deleteAction(downloadId))
                .show();
    }

    private void showRedownloadMenu(long downloadId) {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("重新下载", ActionSheetDialog.SheetColor.Blue, redownloadAction(downloadId))
                .addItem("删除", ActionSheetDialog.SheetColor.Red, deleteAction(downloadId))
                .show();
    }

    private void showResumeMenu(long downloadId) {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("继续下载", ActionSheetDialog.SheetColor.Blue, resumeAction(downloadId))
                .addItem("删除", ActionSheetDialog.SheetColor.Red, deleteAction(downloadId))
                .show();
    }

    private void refresh() {
        if (hasCursor()) {
            // Runs on the observer's Handler thread and reloads the same cursor object, so the
            // adapter and the cached column indices stay in use.
            cursor.requery();
        }
    }

    private void showPauseMenu(long downloadId) {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("暂停下载", ActionSheetDialog.SheetColor.Blue, pauseAction(downloadId))
                .addItem("取消下载", ActionSheetDialog.SheetColor.Red, deleteAction(downloadId))
                .show();
    }

    private void unregisterObserver() {
        if (hasCursor()) {
            try {
                cursor.unregisterContentObserver(contentObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init() {
        initView();
        initData();
        registerObserver();
    }

    @Override
    public void initContentView() {
        // Must run before init, because initView and initData dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_manager_mine_layout);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.down_back_image_button:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterObserver();
        if (hasCursor()) {
            cursor.close();
        }
    }

    /**
     * 下载记录变化时刷新列表
     */
    private class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // selfChange is ignored; every notification triggers a full requery.
            refresh();
        }

    }

}
