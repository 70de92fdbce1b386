/*
 * Wraps a ContentResolver around a downloads table and offers calls shaped like DownloadManager's.
 * enqueue inserts a row built by Request.toContentValues, and markDeleted, pauseDownloads,
 * restartDownloads and resumeDownloads update rows chosen by id. Reads go through Query.execute,
 * which turns the filters that were set into a selection with ? arguments over the internal column
 * names. The resulting cursor is wrapped in DownloadCursor, so callers see the public names in
 * PUBLIC_COLUMNS and DownloadManager status and reason codes. The pause, restart and resume calls
 * first read each row's mapped status through that wrapper and throw before any update if one row
 * is in the wrong state.
 */
package app.download3;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import log.Logger;

/**
 * Each instance holds one resolver and one package name, and no field is reassigned after
 * construction, so the public calls do not depend on the order they are made in.
 */
public class DownloadProviderClient {

    private ContentResolver resolver;

    /**
     * Written as NotificationPackage on each row that enqueue inserts; no other method reads it.
     */
    private String packageName;

    /**
     * Names and order of the columns that DownloadCursor exposes. An index from getColumnIndex is
     * a position in this array, so reordering it changes every index; for example status is index
     * 15 now.
     */
    private static final String[] PUBLIC_COLUMNS = {
            "_id",
            "read_progress",
            "UserName",
            "Code",
            "Title",
            "Category",
            "SubCategory",
            "FileFormat",
            "Description",
            "Url",
            "FilePath",
            "Media",
            "MimeType",
            "total_size",
            "local_uri",
            "status",
            "reason",
            "Source",
            "FileSort",
            "bytes_so_far",
            "last_modified_timestamp",
            "last_read_time",
            "ParentCode",
            "ParentName",
            "Author",
            "Cid"
    };

    /**
     * Projection that query passes to the provider. DownloadCursor reads these names from the
     * wrapped cursor by name, not by position, so each internal name read in getLongColumn or
     * getStringColumn must appear here, while their order does not matter.
     */
    private static final String[] INTERNAL_COLUMNS = {

            "ID",
            "ReadProgress",
            "UserName",
            "Code",
            "FileFormat",
            "Title",
            "Category",
            "SubCategory",
            "Description",
            "Url",
            "MimeType",
            "TotalBytes",
            "DownloadStatus",
            "CurrentBytes",
            "LastModification",
            "LastReadTime",
            "Destination",
            "Hint",
            "FilePath",
            "Media",
            "Source",
            "FileSort",
            "ParentCode",
            "ParentName",
            "Author",
            "Cid"
    };

    /**
     * Public names that are read as numbers. Membership picks the branch in getLongColumn and
     * getStringColumn: a listed name is read as a long and turned into text on demand, and an
     * unlisted one is read as text and parsed on demand, so each name crosses between the two
     * methods at most once.
     */
    private static final Set INTEGER_COLUMNS = new HashSet(
            Arrays.asList(
                    "_id",
                    "Media",
                    "status",
                    "reason",
                    "FileSort",
                    "total_size",
                    "bytes_so_far",
                    "last_read_time",
                    "last_modified_timestamp",
                    "read_progress",
                    "SubCategory"));

    /**
     * Target of every update and query; enqueue inserts into the same URI directly.
     */
    private Uri baseUri = Downloads.MY_DOWNLOADS_URI;

    public DownloadProviderClient(ContentResolver resolver, String packageName) {
        this.resolver = resolver;
        this.packageName = packageName;
    }

    /**
     * Hands out the shared array itself rather than a copy, so a caller that writes into it
     * changes the names DownloadCursor reports.
     */
    static String[] getPublicColumns() {
        return PUBLIC_COLUMNS;
    }

    /**
     * Returns the shared set, so adding or removing names changes which columns DownloadCursor
     * treats as numbers.
     */
    static Set getIntegerColumns() {
        return INTEGER_COLUMNS;
    }

    /**
     * Element-by-element copy, so later writes to the input array do not reach the result;
     * Query.execute uses it for the code arguments.
     */
    static String[] copyStrings(String[] original) {
        String[] copy = new String[original.length];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = original[i];
        }
        return copy;
    }

    /**
     * Turns ids into selection arguments in the same order, e.g. {3, 42} gives {"3", "42"}, which
     * lines up one-to-one with the placeholders from buildIdSelection.
     */
    static String[] longsToStrings(long[] longs) {
        String[] strings = new String[longs.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = Long.toString(longs[i]);
        }
        return strings;
    }

    /**
     * One placeholder per code, joined by OR inside parentheses; two codes give "(Code = ? OR Code
     * = ? )". The caller must supply exactly codes.length arguments in the same order.
     */
    static String buildCodeSelection(String[] codes) {
        StringBuilder selection = new StringBuilder();
        selection.append("(");
        for (int i = 0; i < codes.length; i++) {
            if (i > 0) selection.append("OR ");
            selection.append("Code");
            selection.append(" = ? ");
        }
        selection.append(")");
        return selection.toString();
    }

    /**
     * Same shape over the internal ID column: {3, 42} gives "(ID = ? OR ID = ? )", to be paired
     * with longsToStrings(ids).
     */
    static String buildIdSelection(long[] ids) {
        StringBuilder selection = new StringBuilder();
        selection.append("(");
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) selection.append("OR ");
            selection.append("ID");
            selection.append(" = ? ");
        }
        selection.append(")");
        return selection.toString();
    }

    /**
     * Reads the new row's id from the last path segment of the URI the insert returns, so a URI
     * ending in "/57" gives 57; a segment that is not a number makes Long.parseLong throw.
     */
    public long enqueue(Request request) {
        ContentValues values = request.toContentValues(packageName);
        Uri downloadUri = resolver.insert(Downloads.MY_DOWNLOADS_URI, values);
        return Long.parseLong(downloadUri.getLastPathSegment());
    }

    /**
     * Flags rows instead of removing them: the rows stay in the table, but Query.execute always
     * adds Deleted != '1', so they drop out of query results. Returns the row count the resolver
     * reports; a null or empty id list throws before anything is written.
     */
    public int markDeleted(long... ids) {
        if (ids == null || ids.length == 0)
            throw new IllegalArgumentException("input param 'ids' can't be null");
        ContentValues values = new ContentValues();
        values.put("Deleted", 1);
        return resolver.update(baseUri, values, buildIdSelection(ids), longsToStrings(ids));
    }

    /**
     * Checks first, then writes: if any matched row is neither running nor pending it throws and
     * no row is changed. Ids with no row, or whose row is flagged deleted, are not returned by the
     * query and so are not checked.
     */
    public void pauseDownloads(long... ids) {
        Cursor cursor = query(new Query().setIds(ids));
        try {
            // On an empty cursor moveToFirst leaves it after the last row, so the loop body does
            // not run.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // getColumnIndex here is DownloadCursor's lookup of the public name, and getInt
                // goes through getLong to mapStatus, so the value is a DownloadManager constant
                // rather than the stored code; stored 190 and 192 pass.
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                if (status != DownloadManager.STATUS_RUNNING && status != DownloadManager.STATUS_PENDING) {
                    throw new IllegalArgumentException("Can only pause a running download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                }
                cursor.moveToNext();
            }
        } finally {
            // Runs whether or not the check threw, so the cursor is closed before the update or
            // before the exception leaves.
            cursor.close();
        }
        ContentValues values = new ContentValues();
        // resumeDownloads sets Control back to 0.
        values.put("Control", 1);
        values.put("NoIntegrity", 1);
        resolver.update(baseUri, values, buildIdSelection(ids), longsToStrings(ids));
    }

    /**
     * Returns null when the resolver does. Otherwise every column access goes through
     * DownloadCursor, which exposes PUBLIC_COLUMNS although INTERNAL_COLUMNS were requested.
     */
    public Cursor query(Query query) {
        Cursor underlyingCursor = query.execute(resolver, INTERNAL_COLUMNS, baseUri);
        if (underlyingCursor == null) return null;
        return new DownloadCursor(underlyingCursor, baseUri);
    }

    /**
     * Allowed only for rows reported as successful or failed; any other matched row throws before
     * the update. The update clears progress and path and stores 190, which DownloadCursor reports
     * as STATUS_PENDING.
     */
    public void restartDownloads(long... ids) {
        Cursor cursor = query(new Query().setIds(ids));
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
                    throw new IllegalArgumentException("Cannot restart incomplete download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                }
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("CurrentBytes", 0);
        // FilePath becomes SQL NULL, so the restarted row's local_uri reads as null until a path
        // is written again.
        values.put("TotalBytes", -1);
        values.putNull("FilePath");
        values.put("DownloadStatus", 190);
        resolver.update(baseUri, values, buildIdSelection(ids), longsToStrings(ids));
    }

    /**
     * Only rows reported as STATUS_PAUSED, that is stored codes 193 to 196, pass the check. The
     * update stores 190, read back as pending, and clears the Control value that pauseDownloads
     * set to 1.
     */
    public void resumeDownloads(long... ids) {
        Cursor cursor = query(new Query().setIds(ids));
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                if (status != DownloadManager.STATUS_PAUSED) {
                    throw new IllegalArgumentException("Can only resume a paused download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                }
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("DownloadStatus", 190);
        values.put("Control", 0);
        resolver.update(baseUri, values, buildIdSelection(ids), longsToStrings(ids));
    }

    /**
     * Presents PUBLIC_COLUMNS over the provider's rows: getColumnName turns an index into a public
     * name, and that name is resolved into a read of an internal column on the wrapped cursor,
     * with status and reason derived from DownloadStatus. An index is never passed to the wrapped
     * cursor as it stands.
     */
    private static class DownloadCursor extends CursorWrapper {

        /**
         * The uri argument is not kept.
         */
        public DownloadCursor(Cursor cursor, Uri uri) {
            super(cursor);
        }

        // maps the stored download status to the public one: 1 pending, 2 running, 4 paused, 8 successful, 16 failed
        private int mapStatus(int status) {
            // Logs on every status or reason read, including each row checked by the pause,
            // restart and resume loops.
            Logger.log("status = " + status);
            switch (status) {
                case 190:
                    return DownloadManager.STATUS_PENDING;

                case 192:
                    return DownloadManager.STATUS_RUNNING;

                // Four stored codes count as paused; mapPausedReason tells them apart.
                case 193:
                case 194:
                case 195:
                case 196:
                    return DownloadManager.STATUS_PAUSED;

                case 200:
                    return DownloadManager.STATUS_SUCCESSFUL;

                // Every code not listed, for example 0, 191 or 404, is reported as failed.
                default:
                    return DownloadManager.STATUS_FAILED;
            }
        }

        /**
         * Reason for a failed row: plain HTTP error codes (400 to 487, 500 to 599) come back
         * unchanged, the listed codes from 488 to 499 map to DownloadManager error constants, and
         * anything else, such as 0 or 490, gives ERROR_UNKNOWN. For example 404 gives 404 and 498
         * gives ERROR_INSUFFICIENT_SPACE.
         */
        private long mapHttpReason(int httpStatus) {
            if (((400 <= httpStatus) && (httpStatus < 488))
                    || ((500 <= httpStatus) && (httpStatus < 600))) {
                return httpStatus;
            }
            switch (httpStatus) {
                case 488:
                    return DownloadManager.ERROR_FILE_ALREADY_EXISTS;
                case 489:
                    return DownloadManager.ERROR_CANNOT_RESUME;
                case 492:
                    return DownloadManager.ERROR_FILE_ERROR;
                case 493:
                case 494:
                    return DownloadManager.ERROR_UNHANDLED_HTTP_CODE;
                case 495:
                    return DownloadManager.ERROR_HTTP_DATA_ERROR;
                case 497:
                    return DownloadManager.ERROR_TOO_MANY_REDIRECTS;
                case 498:
                    return DownloadManager.ERROR_INSUFFICIENT_SPACE;
                case 499:
                    return DownloadManager.ERROR_DEVICE_NOT_FOUND;
                default:
                    return DownloadManager.ERROR_UNKNOWN;
            }
        }

        /**
         * 194, 195 and 196 get specific paused reasons; 193, the other paused code, falls to
         * PAUSED_UNKNOWN.
         */
        private long mapPausedReason(int status) {
            switch (status) {
                case 194:
                    return DownloadManager.PAUSED_WAITING_TO_RETRY;
                case 195:
                    return DownloadManager.PAUSED_WAITING_FOR_NETWORK;
                case 196:
                    return DownloadManager.PAUSED_QUEUED_FOR_WIFI;
                default:
                    return DownloadManager.PAUSED_UNKNOWN;
            }
        }

        /**
         * Picks the reason table by the mapped status: stored 195 is paused and gives
         * PAUSED_WAITING_FOR_NETWORK, stored 404 is failed and gives 404, and pending, running or
         * successful rows give 0.
         */
        private long getReason(int status) {
            switch (mapStatus(status)) {
                case DownloadManager.STATUS_PAUSED:
                    return mapPausedReason(status);

                case DownloadManager.STATUS_FAILED:
                    return mapHttpReason(status);

                default:
                    return 0;

            }
        }

        /**
         * super.getColumnIndex is the wrapped cursor's lookup by internal name; this class's own
         * getColumnIndex knows only public names, so the raw helpers must bypass it.
         */
        private long getRawLong(String columnName) {
            return super.getLong(super.getColumnIndex(columnName));
        }

        private String getRawString(String columnName) {
            return super.getString(super.getColumnIndex(columnName));
        }

        private boolean isIntegerColumn(String columnName) {
            return INTEGER_COLUMNS.contains(columnName);
        }

        /**
         * Unlisted names are read as text and parsed, e.g. a Code of "123" gives 123, and
         * non-numeric text makes Long.valueOf throw NumberFormatException. Listed names map to
         * their internal columns, with status and reason derived from DownloadStatus.
         */
        private long getLongColumn(String columnName) {
            if (!isIntegerColumn(columnName)) {
                return Long.valueOf(getStringColumn(columnName));
            }
            if (columnName.equals("_id")) {
                return getRawLong("ID");
            } else if (columnName.equals("Media")) {
                return getRawLong("Media");
            } else if (columnName.equals("FileSort")) {
                return getRawLong("FileSort");
            } else if (columnName.equals("total_size")) {
                return getRawLong("TotalBytes");
            } else if (columnName.equals("status")) {
                // Example: a stored 192 gives STATUS_RUNNING, which is 2.
                return mapStatus((int) getRawLong("DownloadStatus"));
            } else if (columnName.equals("reason")) {
                return getReason((int) getRawLong("DownloadStatus"));
            } else if (columnName.equals("bytes_so_far")) {
                return getRawLong("CurrentBytes");
            } else if (columnName.equals("last_read_time")) {
                return getRawLong("LastReadTime");
            } else if (columnName.equals("SubCategory")) {
                return getRawLong("SubCategory");
            } else if (columnName.equals("read_progress")) {
                return getRawLong("ReadProgress");
            } else {
                // Reached only by last_modified_timestamp, the one listed name not matched above,
                // since callers pass only names that getColumnName returned.
                return getRawLong("LastModification");
            }
        }

        /**
         * Listed names come back as decimal text of the mapped value, e.g. status with a stored
         * 200 gives "8". The rest copy the text column of the same name.
         */
        private String getStringColumn(String columnName) {
            if (isIntegerColumn(columnName)) {
                return Long.toString(getLongColumn(columnName));
            }
            if (columnName.equals("UserName")) {
                return getRawString("UserName");
            } else if (columnName.equals("Code")) {
                return getRawString("Code");
            } else if (columnName.equals("FileFormat")) {
                return getRawString("FileFormat");
            } else if (columnName.equals("Title")) {
                return getRawString("Title");
            } else if (columnName.equals("Category")) {
                return getRawString("Category");
            } else if (columnName.equals("Description")) {
                return getRawString("Description");
            } else if (columnName.equals("Url")) {
                return getRawString("Url");
            } else if (columnName.equals("MimeType")) {
                return getRawString("MimeType");
            } else if (columnName.equals("FilePath")) {
                return getRawString("FilePath");
            } else if (columnName.endsWith("Source")) {
                return getRawString("Source");
            } else if (columnName.endsWith("ParentCode")) {
                return getRawString("ParentCode");
            } else if (columnName.endsWith("ParentName")) {
                return getRawString("ParentName");
            } else if (columnName.endsWith("Author")) {
                return getRawString("Author");
            } else if (columnName.equals("Cid")) {
                return getRawString("Cid");
            } else {
                // Reached by local_uri, the one public text name not matched above.
                return getLocalUri();
            }
        }

        @Override
        public byte[] getBlob(int columnIndex) {
            // Byte reads are refused for every column.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getColumnCount() {
            // Counts public columns, matching the index range that getColumnName accepts.
            return PUBLIC_COLUMNS.length;
        }

        /**
         * Resolves against PUBLIC_COLUMNS, ignoring case as Android's cursors do ("code" finds
         * "Code"). An unknown name gives -1, and internal names such as "ID" are unknown here.
         */
        @Override
        public int getColumnIndex(String columnName) {
            for (int i = 0; i < getPublicColumns().length; i++) {
                if (getPublicColumns()[i].equalsIgnoreCase(columnName)) return i;
            }
            return -1;
        }

        @Override
        public int getColumnIndexOrThrow(String columnName) {
            // Same lookup as getColumnIndex, but an unknown name throws IllegalArgumentException
            // instead of returning -1.
            final int index = getColumnIndex(columnName);
            if (index == -1) {
                throw new IllegalArgumentException("No such column: " + columnName);
            }
            return index;
        }

        @Override
        public String getColumnName(int columnIndex) {
            // Every typed getter below calls this first, so an index outside 0 to
            // PUBLIC_COLUMNS.length - 1 throws IllegalArgumentException here.
            int internalColumnCount = PUBLIC_COLUMNS.length;
            if (columnIndex < 0 || columnIndex >= internalColumnCount) {
                throw new IllegalArgumentException("Invalid column index " + columnIndex +
                        ", " + internalColumnCount + " columns exist");
            }
            return getPublicColumns()[columnIndex];
        }

        @Override
        public String[] getColumnNames() {
            // Returns a fresh copy, so callers can change the result without affecting the shared
            // array.
            String[] copy = new String[getPublicColumns().length];
            System.arraycopy(getPublicColumns(), 0, copy, 0, copy.length);
            return copy;
        }

        private String getLocalUri() {
            String path = getRawString("FilePath");
            if (path == null) return null;
            return Uri.fromFile(new File(path)).toString();
        }

        @Override
        public double getDouble(int columnIndex) {
            // Every numeric getter funnels through getLong, so a text column read this way is
            // parsed as a whole number, e.g. a stored Code of "12" reads as 12.0.
            return getLong(columnIndex);
        }

        @Override
        public float getFloat(int columnIndex) {
            return (float) getDouble(columnIndex);
        }

        @Override
        public int getInt(int columnIndex) {
            // The narrowing cast keeps the low 32 bits, so a value above Integer.MAX_VALUE wraps.
            return (int) getLong(columnIndex);
        }

        @Override
        public long getLong(int columnIndex) {
            return getLongColumn(getColumnName(columnIndex));
        }

        @Override
        public short getShort(int columnIndex) {
            // The narrowing cast keeps the low 16 bits.
            return (short) getLong(columnIndex);
        }

        @Override
        public String getString(int columnIndex) {
            // Listed columns come back as text of the mapped value, e.g. reason for a stored 404
            // gives "404".
            return getStringColumn(getColumnName(columnIndex));
        }
    }

    /**
     * Collects filters for query. A null field, a negative lastReadAfter, a null statusFlags and a
     * limit of 0 or less each leave their filter out, and each setter returns this for chaining.
     * setIds and setCodes keep the caller's array, so writes to it before execute change the
     * query.
     */
    public static class Query {

        private long[] ids = null;

        private String[] codes = null;

        private String titleLike = null;

        private String parentCode = null;

        private String parentNameFilter = null;

        private String category = null;

        private String fileFormat = null;

        private String userName = null;

        private Integer fileSort = null;

        private Integer subCategory = null;

        /**
         * Negative means no filter; 0 or more keeps rows whose LastReadTime is above it.
         */
        private long lastReadAfter = -1;

        /**
         * Bitwise OR of DownloadManager STATUS_* flags; null means any status.
         */
        private Integer statusFlags = null;

        /**
         * Internal column name used for the sort; with the default direction the newest
         * LastModification comes first.
         */
        private String orderColumn = "LastModification";

        private int direction = DownloadManager.Query.ORDER_DESCENDING;

        private boolean visibleInDownloadsUiOnly = false;

        private int limit = 0;

        public Query() {
        }

        /**
         * Puts the delimiter between items and none at the ends: "a" and "b" with " OR " give "a
         * OR b", and an empty iterable gives an empty string. Items are cast to String as they are
         * read.
         */
        private String join(String delimiter, Iterable iterable) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> iterator = iterable.iterator();
            boolean firstTime = true;
            while (iterator.hasNext()) {
                if (firstTime) firstTime = false;
                else sb.append(delimiter);
                sb.append(iterator.next());
            }
            return sb.toString();
        }

        private String statusClause(String operator, int value) {
            // Inlines the number as a quoted literal, e.g. ("=", 190) gives DownloadStatus='190',
            // so no selection argument is added for it.
            return "DownloadStatus" + operator + "'" + value + "'";
        }

        /**
         * Accepts the public names last_modified_timestamp, total_size, last_read_time, title and code and
         * stores the matching internal column. Any other name, or a direction other than
         * ORDER_ASCENDING or ORDER_DESCENDING, throws and leaves the query unchanged.
         */
        public Query orderBy(String column, int direction) {
            if (direction != DownloadManager.Query.ORDER_ASCENDING && direction != DownloadManager.Query.ORDER_DESCENDING) {
                throw new IllegalArgumentException("Invalid direction: " + direction);
            }
            // Names are compared exactly, so "Title" or "Code" with a capital, though they are
            // public column names, are rejected here.
            if (column.equals("last_modified_timestamp")) {
                orderColumn = "LastModification";
            } else if (column.equals("total_size")) {
                orderColumn = "TotalBytes";
            } else if (column.equals("last_read_time")) {
                orderColumn = "LastReadTime";
            } else if (column.equals("title")) {
                orderColumn = "Title";
            } else if (column.equals("code")) {
                orderColumn = "Code";
            } else {
                throw new IllegalArgumentException("Cannot order by " + column);
            }
            this.direction = direction;
            return this;
        }

        Cursor execute(ContentResolver resolver, String[] columns, Uri baseUri) {
            // Builds a selection over internal names, with all parts joined by AND, and an
            // argument array whose order must follow the ? placeholders in the text: ids first,
            // then codes, then the filters in the order their parts are added. Example: setIds(3)
            // and setTitleLike("java") give "(ID = ? ) AND Title LIKE ? AND Deleted != '1'" with
            // arguments {"3", "%java%"}.
            String[] selectionArgs = null;
            List<String> selectionParts = new ArrayList<String>();
            List<String> filterArgs = new ArrayList<String>();
            if (ids != null) {
                selectionParts.add(buildIdSelection(ids));
                selectionArgs = longsToStrings(ids);
            }
            // Code arguments go after any id arguments because the code group follows the id group
            // in the selection.
            if (codes != null) {
                selectionParts.add(buildCodeSelection(codes));
                List<String> codeArgs = new ArrayList<String>();
                if (selectionArgs != null) codeArgs.addAll(Arrays.asList(selectionArgs));
                codeArgs.addAll(Arrays.asList(copyStrings(codes)));
                selectionArgs = codeArgs.toArray(new String[0]);
            }
            // The % on each side makes it match anywhere in the title; a % or _ inside the text
            // keeps its LIKE meaning.
            if (titleLike != null) {
                selectionParts.add("Title LIKE ?");
                filterArgs.add("%" + titleLike + "%");
            }
            if (parentCode != null) {
                selectionParts.add("ParentCode = ?");
                filterArgs.add(parentCode);
            }
            if (parentNameFilter != null) {
                selectionParts.add("ParentName = ?");
                filterArgs.add(parentNameFilter);
            }
            if (category != null) {
                selectionParts.add("Category = ?");
                filterArgs.add(category);
            }
            // SubCategory, FileSort and LastReadTime are written straight into the text as quoted
            // numbers and add no argument, so they leave the placeholder order alone.
            if (subCategory != null) selectionParts.add("SubCategory = '" + subCategory + "'");
            if (fileFormat != null) {
                selectionParts.add("FileFormat = ?");
                filterArgs.add(fileFormat);
            }
            if (userName != null) {
                selectionParts.add("UserName = ?");
                filterArgs.add(userName);
            }
            if (fileSort != null) selectionParts.add("FileSort = '" + fileSort + "'");
            if (lastReadAfter >= 0) selectionParts.add("LastReadTime > '" + lastReadAfter + "'");
            // Each set flag adds its stored codes, and the group is joined with OR: STATUS_PAUSED
            // | STATUS_FAILED gives the four paused codes 193 to 196 plus the range 400 to 599.
            if (statusFlags != null) {
                List<String> parts = new ArrayList<String>();
                // pending
                if ((statusFlags & DownloadManager.STATUS_PENDING) != 0) {
                    parts.add(statusClause("=", 190));
                }
                // running
                if ((statusFlags & DownloadManager.STATUS_RUNNING) != 0) {
                    parts.add(statusClause("=", 192));
                }
                // paused
                if ((statusFlags & DownloadManager.STATUS_PAUSED) != 0) {
                    parts.add(statusClause("=", 193));
                    parts.add(statusClause("=", 194));
                    parts.add(statusClause("=", 195));
                    parts.add(statusClause("=", 196));
                }
                // successful
                if ((statusFlags & DownloadManager.STATUS_SUCCESSFUL) != 0) {
                    parts.add(statusClause("=", 200));
                }
                // failed
                if ((statusFlags & DownloadManager.STATUS_FAILED) != 0) {
                    parts.add("(" + statusClause(">=", 400) + " AND " + statusClause("<", 600) + ")");
                }
                selectionParts.add("(" + join(" OR ", parts) + ")");
            }
            if (visibleInDownloadsUiOnly) {
                selectionParts.add("IsVisibleInDownloadsUi != '0'");
            }
            // Always added, so the selection is never empty and rows flagged by markDeleted never
            // come back.
            selectionParts.add("Deleted != '1'");
            String selection = join(" AND ", selectionParts);

            // Merged only when filters exist; with ids or codes alone selectionArgs already holds
            // every argument, and with neither it stays null.
            if (!filterArgs.isEmpty()) {
                // filter values follow the id or code arguments, in the order of their placeholders
                List<String> allArgs = new ArrayList<String>();
                if (selectionArgs != null) allArgs.addAll(Arrays.asList(selectionArgs));
                allArgs.addAll(filterArgs);
                selectionArgs = allArgs.toArray(new String[0]);
            }

            Logger.log(selection);

            // Any direction other than ascending sorts descending; orderBy lets only the two through.
            String orderDirection = (direction == DownloadManager.Query.ORDER_ASCENDING ? "ASC" : "DESC");
            // The limit travels at the end of the sort-order argument rather than as a separate
            // parameter, e.g. "Title ASC LIMIT 20".
            return resolver.query(baseUri, columns, selection, selectionArgs, orderColumn + " " + orderDirection
                    + (limit > 0 ? " LIMIT " + limit : ""));
        }

        public Query setCodes(String... codes) {
            this.codes = codes;
            return this;
        }

        public Query setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
            return this;
        }

        public Query setIds(long... ids) {
            this.ids = ids;
            return this;
        }

        public Query setParentCode(String parentCode) {
            this.parentCode = parentCode;
            return this;
        }

        public Query setStatusFlags(int flags) {
            this.statusFlags = flags;
            return this;
        }

        public Query setSubCategory(int subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        public Query setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Query setCategory(String category) {
            this.category = category;
            return this;
        }

        public Query setFileSort(int fileSort) {
            this.fileSort = fileSort;
            return this;
        }

        public Query setTitleLike(String titleLike) {
            this.titleLike = titleLike;
            return this;
        }

        /**
         * A negative value turns the filter back off.
         */
        public Query setLastReadAfter(long lastReadAfter) {
            this.lastReadAfter = lastReadAfter;
            return this;
        }

        /**
         * At most this many rows; 0 or less means no limit.
         */
        public Query setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Query setVisibleInDownloadsUiOnly(boolean visibleInDownloadsUiOnly) {
            this.visibleInDownloadsUiOnly = visibleInDownloadsUiOnly;
            return this;
        }

    }

    /**
     * Collects the values for one new row, and toContentValues turns them into provider columns
     * for enqueue. Numeric fields that were never set go in as 0, and unset text fields are left
     * out, except Url and Cid.
     */
    public static class Request {

        private CharSequence code;

        private int control;

        private long currentBytes;

        private int downloadStatus;

        private long totalBytes;

        private boolean media = false;

        private String source;

        private String parentCode;

        private String parentName;

        private CharSequence userName;

        private String category;

        private int subCategory;

        private CharSequence fileFormat;

        private CharSequence description;

        private CharSequence title;

        private Uri url;

        private CharSequence author;

        private String cid;

        private String mimeType;

        private String filePath;

        /**
         * ~0 sets every bit; it is written as AllowedNetworkTypes on each insert.
         */
        private int allowedNetworkTypes = ~0;

        private boolean allowRoaming = true;

        private boolean visible = true;

        private boolean visibleInDownloadsUi = true;

        /**
         * Name and value pairs in the order addHeader received them; the position becomes the
         * number in the http_header_ key.
         */
        private List httpHeaders = new ArrayList();

        /**
         * Set only through setDestinationInExternalFilesDir; when present, toContentValues writes
         * Destination 4 and this hint.
         */
        private Uri destinationHint;

        /**
         * Leaves url null, which toContentValues stores as an empty Url.
         */
        public Request() {
        }

        public Request(Uri url) {
            url.getClass();
            String scheme = url.getScheme();
            if (scheme == null || (!scheme.equals("http") && !scheme.equals("https"))) {
                throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + url);
            }
            this.url = url;
        }

        private void addHeaders(ContentValues contentValues) {
            // Writes each header as "Name: value" under http_header_0, http_header_1 and so on,
            // e.g. a first addHeader("Range", "bytes=0-") gives http_header_0 = "Range: bytes=0-".
            int index = 0;
            for (Iterator i = httpHeaders.iterator(); i.hasNext(); ++index) {
                Pair<String, String> header = (Pair<String, String>) i.next();
                String headerString = header.first + ": " + header.second;
                contentValues.put("http_header_" + index, headerString);
            }
        }

        private void putIfNotNull(ContentValues values, String key, Object value) {
            // Stores the text form and skips nulls, so CharSequence fields arrive as String; a
            // boxed int such as subCategory is never null and is always stored.
            if (value != null) {
                values.put(key, value.toString());
            }
        }

        private void setDestinationPath(File base, String path) {
            if (path == null) {
                throw new NullPointerException("subPath cannot be null");
            }
            destinationHint = Uri.withAppendedPath(Uri.fromFile(base), path);
        }

        public Request addHeader(String header, String value) {
            // A null name throws, a name containing ':' is rejected since addHeaders writes ':'
            // between name and value, and a null value is kept as an empty string. Repeated names
            // stay as separate headers.
            if (header == null) {
                throw new NullPointerException("header cannot be null");
            }
            if (header.contains(":")) {
                throw new IllegalArgumentException("header may not contain ':'");
            }
            if (value == null) {
                value = "";
            }
            httpHeaders.add(Pair.create(header, value));
            return this;
        }

        public Request setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Request setCategory(String category) {
            this.category = category;
            return this;
        }

        public Request setCid(String cid) {
            this.cid = cid;
            return this;
        }

        public Request setCode(String code) {
            this.code = code;
            return this;
        }

        public Request setControl(int control) {
            this.control = control;
            return this;
        }

        public Request setCurrentBytes(long currentBytes) {
            this.currentBytes = currentBytes;
            return this;
        }

        public Request setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Request setDestinationInExternalFilesDir(Context context, String dirType, String subPath) {
            // Asks Context for the app's external files directory for dirType and places the hint
            // under it.
            setDestinationPath(context.getExternalFilesDir(dirType), subPath);
            return this;
        }

        public Request setDownloadStatus(int downloadStatus) {
            // Without this call the row is stored with status 0, which DownloadCursor reports as
            // STATUS_FAILED with ERROR_UNKNOWN.
            this.downloadStatus = downloadStatus;
            return this;
        }

        public Request setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
            return this;
        }

        public Request setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Request setMedia(boolean media) {
            this.media = media;
            return this;
        }

        public Request setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Request setParentCode(String parentCode) {
            this.parentCode = parentCode;
            return this;
        }

        public Request setParentName(String parentName) {
            this.parentName = parentName;
            return this;
        }

        public Request setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Request setVisibleInDownloadsUi(boolean visibleInDownloadsUi) {
            this.visibleInDownloadsUi = visibleInDownloadsUi;
            return this;
        }

        public Request setSource(String source) {
            this.source = source;
            return this;
        }

        public Request setSubCategory(int subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        public Request setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Request setTotalBytes(long totalBytes) {
            this.totalBytes = totalBytes;
            return this;
        }

        public Request setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        ContentValues toContentValues(String packageName) {
            // Url, IsPublicApi, NotificationPackage, Destination and the fixed flags are written
            // every time; optional text fields only when set.
            ContentValues values = new ContentValues();
            if (url == null) {
                values.put("Url", "");
            } else {
                values.put("Url", url.toString());
            }
            values.put("IsPublicApi", true);
            values.put("NotificationPackage", packageName);
            // With a hint, Destination is 4 and the hint URI is stored; without one, Destination
            // is 0 and no Hint key is written.
            if (destinationHint != null) {
                values.put("Destination", 4);
                values.put("Hint", destinationHint.toString());
            } else {
                values.put("Destination", 0);
            }
            if (!httpHeaders.isEmpty()) {
                addHeaders(values);
            }
            putIfNotNull(values, "Code", code);
            putIfNotNull(values, "Title", title);
            putIfNotNull(values, "Source", source);
            putIfNotNull(values, "ParentCode", parentCode);
            putIfNotNull(values, "ParentName", parentName);
            putIfNotNull(values, "UserName", userName);
            putIfNotNull(values, "Category", category);
            putIfNotNull(values, "SubCategory", subCategory);
            putIfNotNull(values, "FilePath", filePath);
            putIfNotNull(values, "MimeType", mimeType);
            putIfNotNull(values, "FileFormat", fileFormat);
            putIfNotNull(values, "Description", description);
            putIfNotNull(values, "Author", author);
            // 0 visible, 2 hidden
            values.put("Visibility", visible ? 0 : 2);
            values.put("AllowedNetworkTypes", allowedNetworkTypes);
            values.put("AllowRoaming", allowRoaming);
            values.put("IsVisibleInDownloadsUi", visibleInDownloadsUi);
            values.put("Media", media);
            // FileSort, NoIntegrity and ReadProgress get fixed values on each insert; no Request
            // setter changes them.
            values.put("FileSort", -1);
            values.put("NoIntegrity", 1);
            values.put("ReadProgress", 1);
            values.put("Control", control);
            values.put("DownloadStatus", downloadStatus);
            values.put("CurrentBytes", currentBytes);
            values.put("TotalBytes", totalBytes);
            // Replaces the text form that putIfNotNull stored above with the integer, since
            // ContentValues keeps one value per key.
            values.put("SubCategory", subCategory);
            // Unlike the text fields above, Cid is written even when it is null.
            values.put("Cid", cid);

            return values;
        }

    }

}
