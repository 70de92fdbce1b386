/*
 * Keeps a cursor over the download records for the logged-in user name and a file name from the
 * arguments. Subclasses read rows through the cached column indexes, and each content change goes
 * to onCursorChanged. The host activity must implement OnLoadListener or attach fails. On a
 * login-success broadcast the old cursor is unhooked and closed, then a new one is queried for the
 * new user. onDestroy removes the observer and the receiver.
 */
package app.download5;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.drarorel.client.model.HowNetBean;

import log.Logger;
import app.download2.DownloadHelper;
import app.account2.AccountPrefs;
import service.CursorHost;

public abstract class DownloadCursorFragment extends Fragment implements CursorHost {

    /**
     * Read from the FileName argument in onCreate; stays null when there are no arguments, and
     * then no cursor is opened.
     */
    public String fileName;
    public Cursor cursor;
    public OnLoadListener loadListener;
    private LoginReceiver loginReceiver;
    /**
     * These column indexes are valid only after initCursor found a cursor; before that they are 0.
     */
    public int idColumn;
    public int userNameColumn;
    public int titleColumn;
    public int codeColumn;
    public int filePathColumn;
    public int fileFormatColumn;
    public int statusColumn;
    public int localUriColumn;
    public int mimeTypeColumn;
    public int reasonColumn;
    public int totalSizeColumn;
    public int bytesSoFarColumn;
    public int readProgressColumn;
    public CursorObserver contentObserver = new CursorObserver();

    public interface OnLoadListener {
        void onResultLoaded(HowNetBean result);
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");

        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    private void unregisterLoginReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    /**
     * Integer percent, rounded down: 50 of 200 bytes gives 5000 / 200 = 25. A zero or negative
     * total gives 0, and multiplying as long keeps large byte counts from overflowing before the
     * division.
     */
    public int percent(long totalSize, long bytesSoFar) {
        if (totalSize <= 0)
            return 0;
        return (int) (bytesSoFar * 100 / totalSize);
    }

    public class CursorObserver extends ContentObserver {
        public CursorObserver() {
            // The no-argument Handler takes the looper of the thread that constructs the fragment,
            // so onChange is delivered on that thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            onCursorChanged();
        }
    }

    public boolean hasCursor() {
        return cursor != null;
    }

    /**
     * Stops after the query when it returns null. getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing name, so the query must supply all thirteen columns
     * read below.
     */
    public void initCursor() {
        cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), fileName);
        if (hasCursor()) {
            Logger.log("mDateCursor = " + cursor);
            Logger.log("mDateCursor.getCount() = " + cursor.getCount());

            // Hands the cursor to the activity's managed-cursor handling; the login receiver stops
            // that before closing it.
            getActivity().startManagingCursor(cursor);

            idColumn = cursor.getColumnIndexOrThrow("_id");
            userNameColumn = cursor.getColumnIndexOrThrow("UserName");
            titleColumn = cursor.getColumnIndexOrThrow("Title");
            codeColumn = cursor.getColumnIndexOrThrow("Code");
            filePathColumn = cursor.getColumnIndexOrThrow("FilePath");
            fileFormatColumn = cursor.getColumnIndexOrThrow("FileFormat");
            statusColumn = cursor.getColumnIndexOrThrow("status");
            localUriColumn = cursor.getColumnIndexOrThrow("local_uri");
            mimeTypeColumn = cursor.getColumnIndexOrThrow("MimeType");
            reasonColumn = cursor.getColumnIndexOrThrow("reason");
            totalSizeColumn = cursor.getColumnIndexOrThrow("total_size");
            bytesSoFarColumn = cursor.getColumnIndexOrThrow("bytes_so_far");
            readProgressColumn = cursor.getColumnIndexOrThrow("read_progress");
            // The observer is registered before the requery, so changes from then on reach
            // onCursorChanged.
            cursor.registerContentObserver(contentObserver);
            requeryCursor();
        }
    }

    /**
     * Throws NullPointerException when cursor is null; initCursor calls it only after hasCursor.
     */
    public void requeryCursor() {
        cursor.requery();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A host that is not an OnLoadListener turns the ClassCastException into a
            // RuntimeException naming the host.
            loadListener = (OnLoadListener) activity;
        } catch (ClassCastException e) {
            throw new RuntimeException(activity.toString() + " must implement OnLoadListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileName = getArguments().getString("FileName");
            initCursor();
        }
        // Registered whether or not arguments exist, so onDestroy always has a receiver to
        // unregister.
        registerLoginReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /** 给管理器解除注册 */
        if (hasCursor())
            cursor.unregisterContentObserver(contentObserver);
        unregisterLoginReceiver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached host.
        loadListener = null;
    }

    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The old cursor's observer and management are removed and it is closed before
            // initCursor replaces it, because the query depends on the login user name that has
            // just changed.
            if (action.equals("com.drarorel.client.user.login.success")) {
                if (hasCursor()) {
                    cursor.unregisterContentObserver(contentObserver);
                    getActivity().stopManagingCursor(cursor);
                    cursor.close();
                }
                initCursor();
            }
        }
    }
}
