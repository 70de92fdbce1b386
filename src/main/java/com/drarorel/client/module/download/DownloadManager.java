package com.drarorel.client.module.download;

import android.content.ContentResolver;
import android.net.Uri;

import com.drarorel.client.module.download.providers.enums.ReadStatus;

import app.download3.DownloadProviderClient;
import app.download3.Downloads;

/**
 * The bookshelf's download manager: the downloads provider client under the names the shelf
 * screens call (pauseDownload, setFilterByUserName, addRequestHeader, ...).
 */
public class DownloadManager extends DownloadProviderClient {

    private final ContentResolver resolver;

    private boolean accessAllDownloads = false;

    public DownloadManager(ContentResolver resolver, String packageName) {
        super(resolver, packageName);
        this.resolver = resolver;
    }

    /**
     * Every row is the app's own, so all downloads are always visible; the flag is only kept.
     */
    public void setAccessAllDownloads(boolean accessAllDownloads) {
        this.accessAllDownloads = accessAllDownloads;
    }

    public void pauseDownload(long... ids) {
        pauseDownloads(ids);
    }

    public void resumeDownload(long... ids) {
        resumeDownloads(ids);
    }

    public void restartDownload(long... ids) {
        restartDownloads(ids);
    }

    public int markRowDeleted(long... ids) {
        return markDeleted(ids);
    }

    /**
     * Deletes the rows themselves; returns the number of rows deleted.
     */
    public int remove(long... ids) {
        if (ids == null || ids.length == 0) return 0;
        StringBuilder selection = new StringBuilder("(");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) selection.append("OR ");
            selection.append("ID = ? ");
            args[i] = Long.toString(ids[i]);
        }
        selection.append(")");
        return resolver.delete(Downloads.MY_DOWNLOADS_URI, selection.toString(), args);
    }

    public static class Query extends DownloadProviderClient.Query {

        public Query setFilterByUserName(String userName) {
            setUserName(userName);
            return this;
        }

        public Query setFilterById(long... ids) {
            setIds(ids);
            return this;
        }

        public Query setFilterByCode(String code) {
            setCodes(code);
            return this;
        }

        public Query setFilterByTitle(String title) {
            setTitleLike(title);
            return this;
        }

        /**
         * Bit mask of public status codes: 1 pending, 2 running, 4 paused, 8 successful, 16 failed.
         */
        public Query setFilterByStatus(int flags) {
            setStatusFlags(flags);
            return this;
        }

        public Query setFilterByLimit(int limit) {
            setLimit(limit);
            return this;
        }

        /**
         * Read books are those with a last read time; unread ones have none (0).
         */
        public Query setFilterByReadStatus(ReadStatus readStatus) {
            if (readStatus == ReadStatus.Readed) setLastReadAfter(0);
            return this;
        }

        public Query setOnlyIncludeVisibleInDownloadsUi(boolean value) {
            setVisibleInDownloadsUiOnly(value);
            return this;
        }

        @Override
        public Query orderBy(String column, int direction) {
            super.orderBy(column, direction);
            return this;
        }
    }

    public static class Request extends DownloadProviderClient.Request {

        public Request() {
        }

        public Request(Uri uri) {
            super(uri);
        }

        public Request addRequestHeader(String header, String value) {
            addHeader(header, value);
            return this;
        }

        public Request setShowRunningNotification(boolean show) {
            setVisible(show);
            return this;
        }
    }
}
