/*
 * Abstract base for a fragment that follows the download rows of one collection. The
 * "CollectionID" argument and the logged-in user name select the rows through DownLoader. Column
 * indexes are cached once, and an observer on the cursor calls handleDownloadsChanged from
 * IDownLoad on each change until onDestroy removes it.
 */
package com.drarorel.client.fragment.base;

import app.base.ui.BaseFragment;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import com.drarorel.client.interfaces.IDownLoad;
import com.drarorel.client.module.down.DownLoader;
import app.account2.AccountPrefs;

public abstract class CorpusDownFragment extends BaseFragment implements IDownLoad {

    /**
     * CollectionID 本次下载内容的唯一标识
     */
    public String mCollectionID;

    /**
     * These stay 0 unless the query returned a cursor; check haveCursors first.
     */
    public int mIdColumnId;
    public Cursor mDateCursor;
    public int mTotalBytesColumnId;
    public int mLocalUriColumnId;
    public int mFilePathColumnId;
    public int mUserNameColumnId;
    public int mCodeColumnId;
    public int mTitleColumnId;
    public int mStatusColumnId;
    public int mCurrentBytesColumnId;
    public int mMediaTypeColumnId;
    public int mReasonColumnId;
    public int mReadProgressColumnId;

    public MyContentObserver mContentObserver = new MyContentObserver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The collection ID is used as the download key as it is; a missing argument gives
            // null.
            mCollectionID = getArguments().getString("CollectionID");
            mDateCursor = DownLoader.query(AccountPrefs.getLoginUserName(), mCollectionID);
            if (haveCursors()) {
                // The cursor is tied to the activity's lifecycle, which deactivates, requeries and
                // closes it along with the activity.
                getActivity().startManagingCursor(mDateCursor);
                // Throws IllegalArgumentException if any listed column is absent from the query
                // result.
                mIdColumnId = mDateCursor.getColumnIndexOrThrow("_id");
                mUserNameColumnId = mDateCursor.getColumnIndexOrThrow("UserName");
                mTitleColumnId = mDateCursor.getColumnIndexOrThrow("Title");
                mCodeColumnId = mDateCursor.getColumnIndexOrThrow("Code");
                mFilePathColumnId = mDateCursor.getColumnIndexOrThrow("FilePath");
                mStatusColumnId = mDateCursor.getColumnIndexOrThrow("status");
                mLocalUriColumnId = mDateCursor.getColumnIndexOrThrow("local_uri");
                mMediaTypeColumnId = mDateCursor.getColumnIndexOrThrow("MimeType");
                mReasonColumnId = mDateCursor.getColumnIndexOrThrow("reason");
                mTotalBytesColumnId = mDateCursor.getColumnIndexOrThrow("total_size");
                mCurrentBytesColumnId = mDateCursor.getColumnIndexOrThrow("bytes_so_far");
                mReadProgressColumnId = mDateCursor.getColumnIndexOrThrow("read_progress");
                // Registration follows index caching, so a change notice can already read the
                // columns; refresh loads the first result.
                mDateCursor.registerContentObserver(mContentObserver);
                refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when no cursor was obtained, since no observer was registered then.
        if (haveCursors()) {
            mDateCursor.unregisterContentObserver(mContentObserver);
        }
    }

    public boolean haveCursors() {
        return mDateCursor != null;
    }

    /**
     * Percentage of soFar over total, 0 when total is -1, meaning unknown; e.g. total 400 and
     * soFar 100 give 10000 / 400 = 25.
     */
    public int getProgressValue(long total, long soFar) {
        return total == -1 ? 0 : (int) ((soFar * 100) / total);
    }

    /**
     * mDateCursor is used without a check, so call this only while haveCursors is true.
     */
    public void refresh() {
        mDateCursor.requery();
    }

    public class MyContentObserver extends ContentObserver {
        public MyContentObserver() {
            // The Handler binds onChange to the looper of the thread that constructs the fragment.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            handleDownloadsChanged();
        }
    }

}
