/*
 * Keeps a cursor over the download rows of one file for the logged-in user, and turns changes to
 * those rows into calls on a CursorHost. dateCursor must run first: it runs the query, caches
 * every column index, ties the cursor to the activity and registers a per-file observer. The
 * getters and startQuery rely on that state. When the cursor content changes, FileContentObserver
 * calls onCursorChanged on the host given to setDownload, and unregisterObservers detaches the
 * known observers from the current cursor.
 */
package app.http2;

import app.account2.AccountPrefs;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import app.download2.DownloadHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import log.Logger;

import service.CursorHost;

public final class DownloadCursorManager {
    private String mFileName;
    private Cursor mDateCursor;
    /**
     * Column indexes stay 0 until dateCursor gets a cursor. A later call that returns null keeps
     * the earlier values.
     */
    private int mUserNameColumn;
    private int mTitleColumn;
    private int mCodeColumn;
    private int mFilePathColumn;
    private int mFileFormatColumn;
    private int mStatusColumn;
    private int mRowIDColumn;
    private int mLocalUriColumn;
    private int mMimeTypeColumn;
    private int mReasonColumn;
    private int mTotalSizeColumn;
    private int mBytesSoFarColumn;
    private int mReadProgressColumn;
    private int mSubCategoryColumn;
    /**
     * This is the receiver of change notifications. While it is null, changes are ignored.
     */
    private CursorHost mDown;
    /**
     * Maps a file name to its observer and is created on first use. dateCursor adds entries, and
     * nothing in this class removes them.
     */
    private final Lazy<HashMap<String, FileContentObserver>> observers = LazyKt.lazy(() -> new HashMap<>());

    private final HashMap<String, FileContentObserver> getObservers() {
        return this.observers.getValue();
    }

    public final Cursor getMDateCursor() {
        return this.mDateCursor;
    }

    public final int getBytesSoFarColumn() {
        return this.mBytesSoFarColumn;
    }

    public final int getFileFormatColumn() {
        return this.mFileFormatColumn;
    }

    public final int getRowIDColumn() {
        return this.mRowIDColumn;
    }

    public final int getStatusColumn() {
        return this.mStatusColumn;
    }

    public final int getSubCategoryColumn() {
        return this.mSubCategoryColumn;
    }

    public final int getTotalSizeColumn() {
        return this.mTotalSizeColumn;
    }

    /**
     * The no-argument Handler binds to the Looper of the creating thread, so dateCursor must run
     * on a thread that has one, and onChange is delivered there.
     */
    public final class FileContentObserver extends ContentObserver {
        private final String fileName;

        public FileContentObserver(String fileName) {
            super(new Handler());
            this.fileName = fileName;
        }

        @Override
        public void onChange(boolean selfChange) {
            // The host is read when a change arrives, so a host set after registration still gets
            // later changes.
            CursorHost host = DownloadCursorManager.this.mDown;
            if (host != null) {
                host.onCursorChanged();
            }
        }
    }

    public final void setDownload(CursorHost cursorHost) {
        this.mDown = cursorHost;
    }

    public final void unregisterObservers() {
        Set<Map.Entry<String, FileContentObserver>> entrySet = getObservers().entrySet();
        // Observers are detached only from the current cursor. With no cursor, nothing happens,
        // and the map keeps its entries either way.
        for (Map.Entry<String, FileContentObserver> entry : entrySet) {
            if (this.mDateCursor != null) {
                Cursor cursor = this.mDateCursor;
                cursor.unregisterContentObserver(entry.getValue());
            }
        }
    }

    public final void startQuery() {
        Cursor cursor2 = this.mDateCursor;
        if (cursor2 != null) {
            // Re-runs the cursor's query so it holds the latest rows. This does nothing before
            // dateCursor has produced a cursor.
            cursor2.requery();
        }
    }

    public final boolean hasMDateCursor() {
        return this.mDateCursor != null;
    }

    public final void dateCursor(Activity activity, String fileName) {
        this.mFileName = fileName;
        // Rows are filtered by the logged-in user name and the file name. A null result leaves
        // mDateCursor null and skips all setup below.
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), fileName);
        this.mDateCursor = cursor;
        if (cursor != null) {
            Logger.debug("mDateCursor = " + cursor);
            Logger.debug("mDateCursor.getCount() = " + this.mDateCursor.getCount());
            // The activity then manages the cursor along with its own lifecycle.
            activity.startManagingCursor(this.mDateCursor);
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column. A table
            // without any of these columns therefore fails here, before any index is used.
            this.mRowIDColumn = this.mDateCursor.getColumnIndexOrThrow("_id");
            this.mUserNameColumn = this.mDateCursor.getColumnIndexOrThrow("UserName");
            this.mTitleColumn = this.mDateCursor.getColumnIndexOrThrow("Title");
            this.mCodeColumn = this.mDateCursor.getColumnIndexOrThrow("Code");
            this.mFilePathColumn = this.mDateCursor.getColumnIndexOrThrow("FilePath");
            this.mFileFormatColumn = this.mDateCursor.getColumnIndexOrThrow("FileFormat");
            this.mStatusColumn = this.mDateCursor.getColumnIndexOrThrow("status");
            this.mLocalUriColumn = this.mDateCursor.getColumnIndexOrThrow("local_uri");
            this.mMimeTypeColumn = this.mDateCursor.getColumnIndexOrThrow("MimeType");
            this.mReasonColumn = this.mDateCursor.getColumnIndexOrThrow("reason");
            this.mTotalSizeColumn = this.mDateCursor.getColumnIndexOrThrow("total_size");
            this.mBytesSoFarColumn = this.mDateCursor.getColumnIndexOrThrow("bytes_so_far");
            this.mReadProgressColumn = this.mDateCursor.getColumnIndexOrThrow("read_progress");
            this.mSubCategoryColumn = this.mDateCursor.getColumnIndexOrThrow("SubCategory");
            // One observer per file name, reused across queries
            FileContentObserver fileContentObserver = getObservers().get(fileName);
            if (fileContentObserver == null) {
                fileContentObserver = new FileContentObserver(fileName);
                getObservers().put(fileName, fileContentObserver);
            }
            // Calling dateCursor twice for the same file reuses one observer but registers it on
            // each new cursor.
            this.mDateCursor.registerContentObserver(fileContentObserver);
            startQuery();
        }
    }

    // Percentage of the file downloaded so far
    public final int computerCurProgress(long fileSize, long fileSizeDowned) {
        // A size of 0 or less returns 0, which also avoids dividing by zero.
        if (fileSize <= 0) {
            return 0;
        }
        // The multiplication is done in long before dividing. For example, 1536 of 4096 bytes
        // gives 153600 / 4096 = 37 after truncation.
        return (int) ((fileSizeDowned * 100) / fileSize);
    }
}
