package com.drarorel.client.module.down;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.pay.model.DownLoadBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.account2.AccountPrefs;
import app.download3.Downloads;

/**
 * Static entry to the bookshelf's downloads: queries return the download manager's cursors (public
 * column names such as "_id", "status", "Code", "FilePath", "Category"), and the control calls
 * update the rows in the downloads provider.
 */
public class DownLoader {

    private static DownloadManager manager(Context context) {
        DownloadManager manager = new DownloadManager(context.getContentResolver(), context.getPackageName());
        manager.setAccessAllDownloads(true);
        return manager;
    }

    private static DownloadManager manager() {
        return manager(CnkiApplication.getAppContext());
    }

    private static ContentResolver resolver() {
        return CnkiApplication.getAppContext().getContentResolver();
    }

    private static Cursor query(DownloadManager.Query query) {
        return manager().query(query);
    }

    public static Cursor queryByID(long id) {
        return query((DownloadManager.Query) new DownloadManager.Query().setIds(id));
    }

    public static Cursor queryByUserName(String userName) {
        return query(new DownloadManager.Query().setFilterByUserName(userName));
    }

    public static Cursor queryByCategory(String userName, String category) {
        return query((DownloadManager.Query) new DownloadManager.Query().setFilterByUserName(userName).setCategory(category));
    }

    public static Cursor queryByFileSort(int fileSort) {
        return query((DownloadManager.Query) new DownloadManager.Query().setFileSort(fileSort));
    }

    public static Cursor query(String userName, String code) {
        return query(new DownloadManager.Query().setFilterByUserName(userName).setFilterByCode(code));
    }

    public static Cursor query(String userName, String code, String fileFormat) {
        return query((DownloadManager.Query) new DownloadManager.Query().setFilterByUserName(userName)
                .setFilterByCode(code).setFileFormat(fileFormat));
    }

    /**
     * One row per value of the column ("FileSort" or "Category") among the user's downloads, with
     * its number of downloads in "Count".
     */
    public static Cursor queryCountByGroup(String userName, String column) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        Cursor cursor = queryByUserName(userName);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndexOrThrow(column);
                while (cursor.moveToNext()) {
                    String value = cursor.getString(index);
                    Integer count = counts.get(value);
                    counts.put(value, count == null ? 1 : count + 1);
                }
            } finally {
                cursor.close();
            }
        }
        MatrixCursor result = new MatrixCursor(new String[]{column, "Count"});
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            result.addRow(new Object[]{entry.getKey(), entry.getValue()});
        }
        return result;
    }

    public static void pauseDownLoad(long id) {
        manager().pauseDownload(id);
    }

    public static void resumeDownLoad(long id) {
        manager().resumeDownload(id);
    }

    public static void restartDownLoad(long id) {
        manager().restartDownload(id);
    }

    public static int markRowDeleted(long... ids) {
        return manager().markRowDeleted(ids);
    }

    public static void updateReadTime(long id) {
        ContentValues values = new ContentValues();
        values.put("LastReadTime", System.currentTimeMillis());
        update(values, new long[]{id});
    }

    /**
     * Moves the downloads into the folder with the given id.
     */
    public static void sortDownLoad(long folderId, long[] ids) {
        if (ids == null || ids.length == 0) return;
        ContentValues values = new ContentValues();
        values.put("FileSort", folderId);
        update(values, ids);
    }

    private static void update(ContentValues values, long[] ids) {
        StringBuilder selection = new StringBuilder("(");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) selection.append("OR ");
            selection.append("ID = ? ");
            args[i] = Long.toString(ids[i]);
        }
        selection.append(")");
        resolver().update(Downloads.MY_DOWNLOADS_URI, values, selection.toString(), args);
    }

    /**
     * Queues the download of the bean's file for the signed-in user.
     */
    public static long downJournal(Context context, DownLoadBean bean) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getDownLoadUrl()));
        request.setCode(bean.getCode());
        request.setTitle(bean.getName());
        request.setCategory(bean.getType());
        request.setFileFormat(bean.getFileFormat());
        request.setUserName(AccountPrefs.getLoginUserName());
        request.setDestinationInExternalFilesDir(context, "CNKI", bean.getCode() + "." + bean.getFileFormat());
        return manager(context).enqueue(request);
    }

    /**
     * Adds a local file to the shelf as a finished download named trueName.
     */
    public static long importFile(Context context, String trueName, File file) {
        String name = file.getName();
        String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        DownloadManager.Request request = new DownloadManager.Request();
        request.setCode(trueName);
        request.setTitle(trueName);
        request.setFileFormat(format);
        request.setFilePath(file.getAbsolutePath());
        request.setTotalBytes(file.length());
        request.setCurrentBytes(file.length());
        request.setDownloadStatus(200);
        request.setUserName(AccountPrefs.getLoginUserName());
        return manager(context).enqueue(request);
    }
}
