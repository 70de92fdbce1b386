/*
 * Base fragment that tracks one download record for the logged-in user: onCreate reads the
 * FileName argument, queries DownLoader for that user and file, caches the cursor's column indexes
 * and registers an observer whose changes are forwarded to handleDownloadsChanged. A global
 * login-success broadcast swaps the cursor for one queried under the new user. onDestroy
 * unregisters both the observer and the receiver. Subclasses read rows through mDateCursor using
 * the cached indexes.
 */
package com.drarorel.client.fragment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;

import com.drarorel.client.interfaces.IDownLoad;
import com.drarorel.client.module.down.DownLoader;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastUtils;

public abstract class HowNetDownFragment extends Fragment implements IDownLoad {

    /**
     * 需下载论文的唯一标识
     */
    public String mFileName;

    /**
     * Column indexes are filled only when onCreate obtains a cursor; otherwise they keep their
     * default of 0.
     */
    public int mIdColumnId;
    public int mFileFormatColumnId;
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

    private LoginSuccessReceiver mLoginSuccessReceiver;

    /**
     * Created with the fragment, so its Handler is bound to the Looper of the thread that
     * constructs the fragment, and onChange runs on that thread.
     */
    public MyContentObserver mContentObserver = new MyContentObserver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFileName = getArguments().getString("FileName");
            // The query depends on the currently logged-in user, so the same FileName can give
            // different rows for different accounts.
            mDateCursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName);
            Logger.e("mDateCursor = " + mDateCursor);
            if (haveCursors()) {
                Logger.e("mDateCursor.getCount() = " + mDateCursor.getCount());
                getActivity().startManagingCursor(mDateCursor);
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // so the result from DownLoader must contain every one of these columns.
                mIdColumnId = mDateCursor.getColumnIndexOrThrow("_id");
                mUserNameColumnId = mDateCursor.getColumnIndexOrThrow("UserName");
                mTitleColumnId = mDateCursor.getColumnIndexOrThrow("Title");
                mCodeColumnId = mDateCursor.getColumnIndexOrThrow("Code");
                mFilePathColumnId = mDateCursor.getColumnIndexOrThrow("FilePath");
                mFileFormatColumnId = mDateCursor.getColumnIndexOrThrow("FileFormat");
                mStatusColumnId = mDateCursor.getColumnIndexOrThrow("status");
                mLocalUriColumnId = mDateCursor.getColumnIndexOrThrow("local_uri");
                mMediaTypeColumnId = mDateCursor.getColumnIndexOrThrow("MimeType");
                mReasonColumnId = mDateCursor.getColumnIndexOrThrow("reason");
                mTotalBytesColumnId = mDateCursor.getColumnIndexOrThrow("total_size");
                mCurrentBytesColumnId = mDateCursor.getColumnIndexOrThrow("bytes_so_far");
                mReadProgressColumnId = mDateCursor.getColumnIndexOrThrow("read_progress");
                mDateCursor.registerContentObserver(mContentObserver);
                refresh();
            }
        }
        regLoginSuccessReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (haveCursors()) {
            mDateCursor.unregisterContentObserver(mContentObserver);
        }
        unrLoginSuccessReceiver();
    }

    public boolean haveCursors() {
        return mDateCursor != null;
    }

    public int getProgressValue(long total, long soFar) {
        // A total of -1 marks an unknown size and gives 0; otherwise the percentage is computed in
        // long arithmetic before the cast, e.g. total 200 and soFar 50 give 5000 / 200 = 25.
        return total == -1 ? 0 : (int) ((soFar * 100) / total);
    }

    /**
     * Requires a non-null cursor; callers here invoke it only after a cursor was obtained.
     */
    public void refresh() {
        mDateCursor.requery();
    }

    /**
     * 注册登录成功广播
     */
    private void regLoginSuccessReceiver() {
        mLoginSuccessReceiver = new LoginSuccessReceiver();
        IntentFilter LoginSuccessFilter = new IntentFilter();
        LoginSuccessFilter.addAction("com.drarorel.client.login.success");
        BroadcastUtils.registerGlobalReceiver(getContext(), mLoginSuccessReceiver, LoginSuccessFilter);
    }

    /**
     * 取消注册登录成功广播
     */
    private void unrLoginSuccessReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mLoginSuccessReceiver);
    }

    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.login.success")) {
                if (haveCursors()) {
                    // The old cursor is detached from the observer and the activity and then
                    // closed before it is replaced, so it stops delivering changes.
                    mDateCursor.unregisterContentObserver(mContentObserver);
                    getActivity().stopManagingCursor(mDateCursor);
                    mDateCursor.close();
                }
                // Queried again under the newly logged-in user; the column indexes cached in
                // onCreate are reused, so this query must return the same column layout.
                mDateCursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName);
                mDateCursor.registerContentObserver(mContentObserver);
                getActivity().startManagingCursor(mDateCursor);
                refresh();
            }
        }
    }

    public class MyContentObserver extends ContentObserver {
        public MyContentObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            handleDownloadsChanged();
        }
    }

}
