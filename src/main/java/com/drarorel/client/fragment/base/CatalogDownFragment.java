/*
 * Abstract base for a fragment that tracks the download of one catalog item. onCreate takes a
 * CatalogBean from the arguments, queries DownLoader for the logged-in user's rows under a key
 * built from code, year and month, and caches the index of each column. It then registers an
 * observer whose every change notice goes to handleDownloadsChanged from IDownLoad. Subclasses
 * read mDateCursor through the cached indexes, and the observer is removed in onDestroy.
 */
package com.drarorel.client.fragment.base;

import app.base.ui.BaseFragment;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import com.drarorel.client.interfaces.IDownLoad;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.module.down.DownLoader;
import app.account2.AccountPrefs;

public abstract class CatalogDownFragment extends BaseFragment implements IDownLoad {

    /**
     * Code 本次下载内容的唯一标识
     */
    public String mCode;

    /**
     * These indexes are set only when the query returns a cursor and otherwise stay 0, so
     * subclasses should check haveCursors before using them.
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

    public String mName;
    public String mYear;
    public String mMonth;
    public CatalogBean mCatalogBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCatalogBean = (CatalogBean) getArguments().getSerializable("CatalogBean");
            // With no bean, each part becomes an empty string rather than null.
            mName = mCatalogBean == null ? "" : mCatalogBean.getName();
            mCode = mCatalogBean == null ? "" : mCatalogBean.getCode();
            mYear = mCatalogBean == null ? "" : mCatalogBean.getYear();
            mMonth = mCatalogBean == null ? "" : mCatalogBean.getMonth();
            // The three parts are joined with no separator, e.g. code "A1", year "B2" and month
            // "C3" give the key "A1B2C3"; the rows are also limited to the current login name.
            mDateCursor = DownLoader.query(AccountPrefs.getLoginUserName(), mCode + mYear + mMonth);
            if (haveCursors()) {
                // The activity now manages the cursor: it deactivates it when stopped, requeries
                // it on restart and closes it when destroyed.
                getActivity().startManagingCursor(mDateCursor);
                // getColumnIndexOrThrow throws IllegalArgumentException if the query's projection
                // lacks any of these columns.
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
                // The observer is registered only after the indexes are cached, so its callback
                // can read them; refresh then loads the current rows once.
                mDateCursor.registerContentObserver(mContentObserver);
                refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDateCursor is null when there were no arguments or the query returned null, and in that
        // case no observer was registered.
        if (haveCursors()) {
            mDateCursor.unregisterContentObserver(mContentObserver);
        }
    }

    public boolean haveCursors() {
        return mDateCursor != null;
    }

    /**
     * Gives a percentage; a total of -1 marks an unknown size and yields 0. Example: total 2000
     * and soFar 500 give 50000 / 2000 = 25. Multiplying before dividing keeps integer precision.
     */
    public int getProgressValue(long total, long soFar) {
        return total == -1 ? 0 : (int) ((soFar * 100) / total);
    }

    /**
     * mDateCursor is used directly here, so call this only when haveCursors is true.
     */
    public void refresh() {
        mDateCursor.requery();
    }

    /**
     * The Handler is created when the fragment is constructed, so onChange runs on that thread's
     * looper.
     */
    public class MyContentObserver extends ContentObserver {
        public MyContentObserver() {
            super(new Handler());
        }

        /**
         * selfChange is ignored; every notification is passed on to handleDownloadsChanged.
         */
        @Override
        public void onChange(boolean selfChange) {
            handleDownloadsChanged();
        }
    }

}
