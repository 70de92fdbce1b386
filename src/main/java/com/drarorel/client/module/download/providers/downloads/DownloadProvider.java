package com.drarorel.client.module.download.providers.downloads;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.module.down.engine.DownLoads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.download3.Downloads;

/**
 * The downloads content provider: one table of download records, served under the authorities of
 * app.download3.Downloads and DownLoads (my_downloads, all_downloads, and .../# for one row).
 * Column names are the stored ones of DownLoads ("ID", "Code", "DownloadStatus", ...); the
 * "http_header_N" values of an insert go to the RequestHeaders table.
 */
public class DownloadProvider extends ContentProvider {

    private static final String DB_NAME = "downloads.db";
    private static final int DB_VERSION = 1;
    private static final String DB_TABLE = "downloads";

    private static final int DOWNLOADS = 1;
    private static final int DOWNLOADS_ID = 2;

    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Every base URI of the table; a change is announced on all of them, since both authorities and
     * both paths show the same rows.
     */
    private static final Uri[] BASE_URIS = {Downloads.MY_DOWNLOADS_URI, Downloads.ALL_DOWNLOADS_URI,
            DownLoads.CONTENT_URI, DownLoads.ALL_DOWNLOADS_CONTENT_URI};

    static {
        for (Uri uri : BASE_URIS) {
            sURIMatcher.addURI(uri.getAuthority(), uri.getPath().substring(1), DOWNLOADS);
            sURIMatcher.addURI(uri.getAuthority(), uri.getPath().substring(1) + "/#", DOWNLOADS_ID);
        }
    }

    private SQLiteOpenHelper mOpenHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + DB_TABLE + "("
                    + DownLoads.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + DownLoads.COLUMN_URL + " TEXT,"
                    + DownLoads.COLUMN_CODE + " TEXT,"
                    + DownLoads.COLUMN_TITLE + " TEXT,"
                    + DownLoads.COLUMN_DESCRIPTION + " TEXT,"
                    + DownLoads.COLUMN_USERNAME + " TEXT,"
                    + DownLoads.COLUMN_CATEGORY + " TEXT,"
                    + "SubCategory INTEGER,"
                    + DownLoads.COLUMN_FILE_FORMAT + " TEXT DEFAULT '',"
                    + DownLoads.COLUMN_SOURCE + " TEXT,"
                    + "ParentCode TEXT,"
                    + "ParentName TEXT,"
                    + "Author TEXT,"
                    + "Cid TEXT,"
                    + "Media INTEGER,"
                    + DownLoads.COLUMN_FILE_NAME_HINT + " TEXT,"
                    + DownLoads.COLUMN_FILE_PATH + " TEXT,"
                    + DownLoads.COLUMN_FILE_SORT + " INTEGER,"
                    + DownLoads.COLUMN_MIME_TYPE + " TEXT,"
                    + DownLoads.COLUMN_DESTINATION + " INTEGER,"
                    + DownLoads.COLUMN_VISIBILITY + " INTEGER,"
                    + DownLoads.COLUMN_CONTROL + " INTEGER,"
                    + DownLoads.COLUMN_DOWNLOAD_STATUS + " INTEGER,"
                    + DownLoads.COLUMN_LAST_MODIFICATION + " INTEGER,"
                    + DownLoads.COLUMN_NOTIFICATION_PACKAGE + " TEXT,"
                    + DownLoads.COLUMN_NOTIFICATION_CLASS + " TEXT,"
                    + DownLoads.COLUMN_NOTIFICATION_EXTRAS + " TEXT,"
                    + DownLoads.COLUMN_LAST_READ_TIME + " INTEGER DEFAULT 0,"
                    + "read_status INTEGER DEFAULT 0,"
                    + DownLoads.COLUMN_READ_PROGRESS + " INTEGER,"
                    + DownLoads.COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI + " INTEGER,"
                    + DownLoads.COLUMN_NO_INTEGRITY + " INTEGER,"
                    + DownLoads.COLUMN_DELETED + " INTEGER DEFAULT 0,"
                    + DownLoads.COLUMN_IS_PUBLIC_API + " INTEGER,"
                    + DownLoads.COLUMN_OTHER_UID + " INTEGER,"
                    + DownLoads.COLUMN_ALLOWED_NETWORK_TYPES + " INTEGER,"
                    + DownLoads.COLUMN_ALLOW_ROAMING + " INTEGER,"
                    + DownLoads.COLUMN_CURRENT_BYTES + " INTEGER,"
                    + DownLoads.COLUMN_TOTAL_BYTES + " INTEGER)");
            db.execSQL("CREATE TABLE " + DownLoads.RequestHeaders.HEADERS_DB_TABLE + "("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + DownLoads.RequestHeaders.COLUMN_DOWNLOAD_ID + " INTEGER NOT NULL,"
                    + DownLoads.RequestHeaders.COLUMN_HEADER + " TEXT NOT NULL,"
                    + DownLoads.RequestHeaders.COLUMN_VALUE + " TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (sURIMatcher.match(uri)) {
            case DOWNLOADS:
                return "vnd.android.cursor.dir/download";
            case DOWNLOADS_ID:
                return "vnd.android.cursor.item/download";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<String>();
        String where = whereFor(uri, selection, selectionArgs, args);
        Cursor cursor = mOpenHelper.getReadableDatabase().query(DB_TABLE, projection, where,
                args.toArray(new String[0]), null, null, sortOrder);
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    /**
     * Values named "http_header_N" ("Name: value") are stored as the new row's request headers; a
     * row without LastModification gets the current time.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (sURIMatcher.match(uri) != DOWNLOADS) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        ContentValues row = new ContentValues(values);
        List<String> headers = new ArrayList<String>();
        for (String key : values.keySet()) {
            if (key.startsWith(DownLoads.RequestHeaders.INSERT_KEY_PREFIX)) {
                headers.add(values.getAsString(key));
                row.remove(key);
            }
        }
        Integer status = row.getAsInteger(DownLoads.COLUMN_DOWNLOAD_STATUS);
        if (status == null || status == 0) {
            // A new download (a request without a status of its own) waits for the engine
            // (DownLoadService), its size not known yet.
            row.put(DownLoads.COLUMN_DOWNLOAD_STATUS, DownLoads.STATUS_PENDING);
            row.put(DownLoads.COLUMN_TOTAL_BYTES, -1);
        } else if (row.getAsLong(DownLoads.COLUMN_TOTAL_BYTES) == null || row.getAsLong(DownLoads.COLUMN_TOTAL_BYTES) == 0) {
            // A record with a status of its own and no size (a book put on the shelf, whose
            // request leaves the size 0) has its size unknown too.
            row.put(DownLoads.COLUMN_TOTAL_BYTES, -1);
        }
        if (!row.containsKey(DownLoads.COLUMN_LAST_MODIFICATION)) {
            row.put(DownLoads.COLUMN_LAST_MODIFICATION, System.currentTimeMillis());
        }
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long rowId = db.insert(DB_TABLE, null, row);
        if (rowId == -1) {
            return null;
        }
        for (String header : headers) {
            int colon = header.indexOf(':');
            ContentValues headerRow = new ContentValues();
            headerRow.put(DownLoads.RequestHeaders.COLUMN_DOWNLOAD_ID, rowId);
            headerRow.put(DownLoads.RequestHeaders.COLUMN_HEADER, header.substring(0, colon).trim());
            headerRow.put(DownLoads.RequestHeaders.COLUMN_VALUE, header.substring(colon + 1).trim());
            db.insert(DownLoads.RequestHeaders.HEADERS_DB_TABLE, null, headerRow);
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, rowId);
    }

    /** The shelf screens write the read time and modification time under the client's names. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = whereFor(uri, selection, selectionArgs, args);
        ContentValues row = new ContentValues(values);
        rename(row, "last_read_time", DownLoads.COLUMN_LAST_READ_TIME);
        rename(row, "lastmod", DownLoads.COLUMN_LAST_MODIFICATION);
        int count = mOpenHelper.getWritableDatabase().update(DB_TABLE, row, where, args.toArray(new String[0]));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    private static void rename(ContentValues row, String from, String to) {
        if (row.containsKey(from)) {
            row.put(to, row.getAsLong(from));
            row.remove(from);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = whereFor(uri, selection, selectionArgs, args);
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count = db.delete(DB_TABLE, where, args.toArray(new String[0]));
        db.delete(DownLoads.RequestHeaders.HEADERS_DB_TABLE, DownLoads.RequestHeaders.COLUMN_DOWNLOAD_ID
                + " NOT IN (SELECT " + DownLoads.COLUMN_ID + " FROM " + DB_TABLE + ")", null);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    /**
     * The caller's selection, limited to the row's ID for a .../# URI; the arguments go into args in
     * the order of their placeholders.
     */
    private String whereFor(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        int match = sURIMatcher.match(uri);
        if (match == DOWNLOADS_ID) {
            args.add(uri.getLastPathSegment());
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            return DownLoads.COLUMN_ID + " = ?" + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")");
        }
        if (match != DOWNLOADS) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        return selection;
    }

    private void notifyChange(Uri uri) {
        for (Uri baseUri : BASE_URIS) {
            getContext().getContentResolver().notifyChange(baseUri, null);
        }
        if (sURIMatcher.match(uri) == DOWNLOADS_ID) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }
}
