package app.journal.detail;

import app.account2.AccountPrefs;
import app.download2.DownloadHelper;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import cursor.CursorHost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

/**
 * Keeps a cursor over this downloads for the logged-in user. Any change to it is routed to
 * refreshDownloads.
 */
public abstract class DownloadCursorFragment extends JournalDetailFragment implements CursorHost {
    public Cursor cursor;
    /**
     * Column indices are resolved in onCreate and again on login, and reused for every later cursor
     * from the same query.
     */
    public int idColumn;
    public int userNameColumn;
    public int titleColumn;
    public int codeColumn;
    public int filePathColumn;
    public int statusColumn;
    public int localUriColumn;
    public int mimeTypeColumn;
    public int reasonColumn;
    public int totalSizeColumn;
    public int bytesSoFarColumn;
    public int readProgressColumn;
    public int fileFormatColumn;
    public CursorObserver cursorObserver = new CursorObserver();

    private LoginReceiver loginReceiver;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the receiver lives as long as the
     * fragment.
     */
    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, intentFilter);
    }

    private void unregisterLoginReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    private void resolveColumns() {
        idColumn = cursor.getColumnIndexOrThrow("_id");
        userNameColumn = cursor.getColumnIndexOrThrow("UserName");
        titleColumn = cursor.getColumnIndexOrThrow("Title");
        codeColumn = cursor.getColumnIndexOrThrow("Code");
        filePathColumn = cursor.getColumnIndexOrThrow("FilePath");
        statusColumn = cursor.getColumnIndexOrThrow("status");
        localUriColumn = cursor.getColumnIndexOrThrow("local_uri");
        mimeTypeColumn = cursor.getColumnIndexOrThrow("MimeType");
        reasonColumn = cursor.getColumnIndexOrThrow("reason");
        totalSizeColumn = cursor.getColumnIndexOrThrow("total_size");
        bytesSoFarColumn = cursor.getColumnIndexOrThrow("bytes_so_far");
        readProgressColumn = cursor.getColumnIndexOrThrow("read_progress");
        fileFormatColumn = cursor.getColumnIndexOrThrow("FileFormat");
    }

    @Override
    protected boolean hasEpub() {
        boolean exists = false;
        Cursor c = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), code + year + month, "epub");
        if (c != null) {
            exists = c.moveToFirst();
            c.close();
        }
        return exists;
    }

    /**
     * Returns 0 when the total is unknown or zero. 100 * curr is computed as a long, so 512 of
     * 2048 bytes gives 25 without int overflow.
     */
    public int progressPercent(long total, long curr) {
        if (total <= 0)
            return 0;
        return (int) (100 * curr / total);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The query key is code, year and month joined with no separator. It relies on
            // super.onCreate having set them.
            cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), code + year + month);
            // A null query result leaves no observer registered and skips column lookup.
            if (hasCursor()) {
                // The hosting activity manages the cursor's lifecycle from here on.
                getActivity().startManagingCursor(cursor);
                // getColumnIndexOrThrow throws IllegalArgumentException if the download table
                // lacks any of these columns.
                resolveColumns();

                cursor.registerContentObserver(cursorObserver);
                requeryCursor();
            }
        }
        // Registered even without a cursor, so a later login can still open one.
        registerLoginReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasCursor()) {
            cursor.unregisterContentObserver(cursorObserver);
        }
        unregisterLoginReceiver();
    }

    @Override
    public boolean hasCursor() {
        return cursor != null;
    }

    @Override
    public void requeryCursor() {
        // Callers must ensure the cursor is non-null first.
        cursor.requery();
    }

    public class CursorObserver extends ContentObserver {

        public CursorObserver() {
            // new Handler() binds to the looper of the thread that builds the fragment, and
            // onChange runs there.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            refreshDownloads();
        }
    }

    // Reopens the download cursor for the newly logged-in user
    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.drarorel.client.user.login.success".equals(action)) {
                // Skips reopening when the journal argument was missing and the keys are empty.
                if (!StringUtils.anyEmpty(code, year, month)) {
                    if (hasCursor()) {
                        cursor.unregisterContentObserver(cursorObserver);
                        getActivity().stopManagingCursor(cursor);
                        cursor.close();
                    }
                    cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), code + year + month);
                    if (hasCursor()) {
                        getActivity().startManagingCursor(cursor);
                        resolveColumns();
                        cursor.registerContentObserver(cursorObserver);
                        requeryCursor();
                    }
                }
            }
        }
    }
}
