/*
 * Answers questions about download records for one device by building filtered queries on a shared
 * DownloadManager. The first getInstance call creates the instance and its manager from the given
 * context; later calls ignore their context. Every query matches the device id through the
 * user-name filter and keeps only rows visible in the downloads UI.
 */
package com.drarorel.client.database.tools;

import android.content.Context;
import android.database.Cursor;

import com.drarorel.client.module.download.DownloadManager;

import java.util.HashMap;

/**
 * Singleton wrapper around the download manager for querying download records.
 */
public class DownAgency {

    private static DownAgency instance;
    private static Context mContext = null;
    private static DownloadManager mDownloadManager = null;

    public static DownAgency getInstance(Context context) {
        if (instance == null) {
            instance = new DownAgency(context);
        }
        return instance;
    }
    
    /**
     * The constructor is public, so each direct call builds a new manager and overwrites the
     * static context and manager that every instance, the singleton included, relies on.
     */
    public DownAgency(Context context) {
        mContext = context;
        mDownloadManager = new DownloadManager(mContext.getContentResolver(), mContext.getPackageName());
        mDownloadManager.setAccessAllDownloads(true);
    }

    /**
     * Returns true when at least one matching record exists; a null cursor counts as none, and the
     * cursor is closed before returning.
     */
    public boolean isAddDownLoadList(String deviceid, String code) {
        DownloadManager.Query baseQuery = new DownloadManager.Query()
                .setOnlyIncludeVisibleInDownloadsUi(true).setFilterByUserName(deviceid).setFilterByCode(code);
        Cursor cursor = mDownloadManager.query(baseQuery);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the open cursor itself; the caller must close it and should handle null as
     * isAddDownLoadList does.
     */
    public Cursor isDownLoadSuccess(String deviceid, String fileCode) {
        // status 8: successfully downloaded
        DownloadManager.Query baseQuery = new DownloadManager.Query()
                .setOnlyIncludeVisibleInDownloadsUi(true).setFilterByUserName(deviceid)
                .setFilterByCode(fileCode).setFilterByStatus(8);
        return mDownloadManager.query(baseQuery);
    }

    /**
     * Maps each content code to its download status across all of the device's visible records.
     */
    public HashMap<String, Integer> queryDownLoadsList(String deviceid) {
        HashMap<String, Integer> mDownloads = new HashMap<String, Integer>();
        // order 2: descending
        DownloadManager.Query baseQuery = new DownloadManager.Query()
                .setOnlyIncludeVisibleInDownloadsUi(true).setFilterByUserName(deviceid)
                .orderBy("last_modified_timestamp", 2);
        Cursor cursor = mDownloadManager.query(baseQuery);
        try {
            int mCodeColumnId = cursor.getColumnIndexOrThrow("code");
            int mStatusColumnId = cursor.getColumnIndexOrThrow("status");
            // Rows arrive newest first, so when one code has several rows the oldest is put last
            // and wins: A (newest, status 8) followed by A (older, status 2) leaves A mapped to 2.
            // The HashMap does not keep the row order.
            while (cursor.moveToNext()) {
                mDownloads.put(cursor.getString(mCodeColumnId), cursor.getInt(mStatusColumnId));
            }
        } finally {
            cursor.close();
        }
        return mDownloads;
    }

}
