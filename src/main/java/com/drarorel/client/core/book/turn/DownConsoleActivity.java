/*
 * Lists the logged-in user's downloads whose status is 192 or 193, read from the downloads content
 * provider. initData does a first synchronous query to create the adapter and fill the list. A
 * CursorLoader with the same selection then keeps the list current by swapping in new cursors. A
 * ViewAnimator shows child 0 when there are no rows and child 1 when there are.
 */
package com.drarorel.client.core.book.turn;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.binding.ContentListBinding;
import download.list.DownloadCursorAdapter;
import app.download3.Downloads;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;

import com.drarorel.client.core.base.main.BaseActivity;

public class DownConsoleActivity extends BaseActivity implements View.OnClickListener {

    private ContentListBinding binding;
    private DownloadCursorAdapter adapter;

    @Override
    public void init() {
        // The light status bar set here replaces the dark mode BaseActivity applies before init.
        // initData must come before initLoader because the loader callbacks use adapter.
        applyStatusBar();
        initView();
        initData();
        initLoader();
    }

    private void applyStatusBar() {
        StatusBarHelper.setLightMode(this);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558594);
        binding.setClickHandler(this);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
    }

    private void initLoader() {
        // Loader id 1 takes no arguments, and onCreateLoader rebuilds the same selection, so its
        // results match the initial query.
        LoaderManager.getInstance(this).initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle data) {
                String selection = "UserName=? AND (DownloadStatus=? OR DownloadStatus=?)";
                String userName = AccountPrefs.getLoginUserName();
                String success = String.valueOf(192);
                String loaded = String.valueOf(193);
                String[] selectionArgs = {userName, success, loaded};
                return new CursorLoader(DownConsoleActivity.this, Downloads.ALL_DOWNLOADS_URI, null, selection, selectionArgs, null);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                // swapCursor replaces the adapter's data, and the empty-state child is recomputed
                // from the new row count.
                adapter.swapCursor(cursor);
                binding.animator.setDisplayedChild(cursor.getCount() > 0 ? 1 : 0);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                // Drops the adapter's cursor when the loader's data is being reset.
                adapter.swapCursor(null);
            }
        });
    }

    private void initData() {
        String selection = "UserName=? AND (DownloadStatus=? OR DownloadStatus=?)";
        String userName = AccountPrefs.getLoginUserName();
        String running = String.valueOf(192);
        String paused = String.valueOf(193);
        String[] selectionArgs = {userName, running, paused};
        // Runs on the main thread during creation, and the result goes straight to the adapter.
        Cursor cursor = getContentResolver().query(Downloads.ALL_DOWNLOADS_URI, null, selection, selectionArgs, null);
        adapter = new DownloadCursorAdapter(this, cursor, 1);
        binding.recyclerView.setAdapter(adapter);
        // Child 1 shows the list when any row matched, and child 0 is shown otherwise.
        binding.animator.setDisplayedChild(cursor.getCount() > 0 ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // Any view wired to this handler closes the screen.
        ActivityNavigator.finish(this);
    }
}
