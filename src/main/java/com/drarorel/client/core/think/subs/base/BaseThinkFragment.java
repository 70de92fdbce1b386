package com.drarorel.client.core.think.subs.base;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.account2.AccountPrefs;
import app.download2.DownloadHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import service.CursorHost;

/**
 * Base of the book pages that follow the download records of one book. The book id comes in
 * under the empty argument key, as newInstance puts it; the layout comes from getRootViewID and
 * its views are bound with ButterKnife. The records of the logged-in user for that book are held
 * in cursor, and onCursorChanged runs whenever they change.
 */
public abstract class BaseThinkFragment extends Fragment implements CursorHost {

    protected String bookId;
    protected Cursor cursor;

    // Column indexes of the download records
    protected int taskIdIndex;
    protected int idIndex;
    protected int timeIndex;
    protected int skuIndex;
    protected int stateIndex;
    protected int pathIndex;

    private final ContentObserver cursorObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            onCursorChanged();
        }
    };
    private Unbinder unbinder;

    public abstract int getRootViewID();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookId = getArguments().getString("");
        }
        cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookId);
        if (hasCursor()) {
            taskIdIndex = cursor.getColumnIndexOrThrow("_id");
            idIndex = cursor.getColumnIndexOrThrow("bytes_so_far");
            timeIndex = cursor.getColumnIndexOrThrow("total_size");
            skuIndex = cursor.getColumnIndexOrThrow("FileFormat");
            stateIndex = cursor.getColumnIndexOrThrow("status");
            pathIndex = cursor.getColumnIndexOrThrow("FilePath");
            cursor.registerContentObserver(cursorObserver);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootViewID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasCursor()) {
            cursor.unregisterContentObserver(cursorObserver);
            cursor.close();
        }
    }

    public boolean hasCursor() {
        return cursor != null;
    }

    /**
     * Percent of a download: 500 of 2000 bytes gives 25; an unknown or empty total gives 0.
     */
    public int computeProgress(long soFar, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (soFar * 100L / total);
    }
}
