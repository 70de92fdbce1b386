/*
 * Shows the logged-in user's downloads in two fixed categories whose DownloadStatus is not 200,
 * and offers bulk delete, pause and resume. After the view is created, init sets up the list,
 * fills it once from a direct ContentResolver query, then starts a CursorLoader on the same
 * selection whose results replace the adapter's cursor. Both paths toggle mHold between its empty
 * child (0) and list child (1) by row count. The bulk actions re-query matching rows, collect
 * their ID column into a long array and pass it to DatabaseHelper.
 */
package com.drarorel.client.core.audio.turn.exec.subs;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.common.widget.download.audio.adapter.CursorAdapter;
import com.drarorel.client.common.widget.download.audio.dialog.ConfirmDialog;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.db.DatabaseHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.subs.down.engine.DownloadContract;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioProcessFragment extends BaseFragment3 {

    /**
     * Shows child 0 when the query returns no rows and child 1 when it returns at least one.
     */
    @BindView(R.id.audio_process_hold)
    ViewAnimator mHold;

    /**
     * Switched to child 1 after pauseAll and back to child 0 after resumeAll.
     */
    @BindView(R.id.audio_process_anim)
    ViewAnimator mAnim;

    @BindView(R.id.audio_process_delete)
    AppCompatTextView mDelete;

    @BindView(R.id.audio_process_data)
    RecyclerView mMonitor;

    private CursorAdapter adapter;


    private void showDeleteConfirm() {
        // deleteAll is handed to the dialog as a callback rather than called here, so deletion is
        // left to the dialog.
        ConfirmDialog.newInstance("确认删除所有正在下载的节目吗？", this::deleteAll).show(getParentFragmentManager());
    }

    /**
     * initData must run before initLoader, because onLoadFinished calls swapCursor on the adapter
     * that initData creates.
     */
    private void init() {
        initView();
        initData();
        initLoader();
    }

    private void initData() {
        // Values bind to the four placeholders in order: user name, the two categories, then the
        // excluded status 200 as a string.
        String[] arguments = new String[]{AccountPrefs.getLoginUserName(), "有声书", "课程", String.valueOf(200)};
        Context context = getContext();
        // Throws NullPointerException if the fragment is no longer attached to a context.
        Objects.requireNonNull(context);
        Cursor cursor = context.getContentResolver().query(DownloadContract.CONTENT_URI, null, "UserName=? AND (Category=? OR Category=?) AND DownloadStatus!=?", arguments, null);
        // This first cursor fills the list at once, before the loader delivers its own result.
        adapter = new CursorAdapter(getContext(), cursor, 1);
        mMonitor.setAdapter(adapter);
        // For example, a cursor with 3 rows shows child 1, and an empty one shows child 0.
        mHold.setDisplayedChild(cursor.getCount() > 0 ? 1 : 0);
    }

    private void initView() {
        mMonitor.setLayoutManager(new LinearLayoutManager(getContext()));
        mMonitor.setItemAnimator(new DefaultItemAnimator());
        mMonitor.setHasFixedSize(true);
    }

    private void initLoader() {
        // Loader id 1 is used, so an existing loader with that id is reused instead of a new one
        // being created.
        LoaderManager.getInstance(this).initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                adapter.swapCursor(data);
                // Repeats initData's toggle so the empty view follows each new load.
                mHold.setDisplayedChild(data.getCount() > 0 ? 1 : 0);
            }

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                String[] arguments = new String[]{AccountPrefs.getLoginUserName(), "有声书", "课程", String.valueOf(200)};
                Context context = getContext();
                Objects.requireNonNull(context);
                // Same selection and arguments as initData and queryAllCursor, so every list view
                // agrees on which rows are shown.
                return new CursorLoader(context, DownloadContract.CONTENT_URI, null, "UserName=? AND (Category=? OR Category=?) AND DownloadStatus!=?", arguments, null);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                // Releases the adapter's cursor when the loader's data becomes unavailable.
                adapter.swapCursor(null);
            }

        });

    }

    /**
     * Uses the same filter as the list, so deleteAll removes exactly the rows the user sees.
     */
    private Cursor queryAllCursor(){
        String[] arguments = new String[]{AccountPrefs.getLoginUserName(), "有声书", "课程", String.valueOf(200)};
        Context context = getContext();
        Objects.requireNonNull(context);
        return context.getContentResolver().query(DownloadContract.CONTENT_URI, null, "UserName=? AND (Category=? OR Category=?) AND DownloadStatus!=?", arguments, null);
    }

    /**
     * Matches DownloadStatus equal to the given value, rather than excluding it as queryAllCursor
     * does.
     */
    private Cursor queryByStatus(int status){
        String[] arguments = new String[]{AccountPrefs.getLoginUserName(), "有声书", "课程", String.valueOf(status)};
        Context context = getContext();
        Objects.requireNonNull(context);
        return context.getContentResolver().query(DownloadContract.CONTENT_URI, null, "UserName=? AND (Category=? OR Category=?) AND DownloadStatus=?", arguments, null);
    }

    public static AudioProcessFragment newInstance() {
        return new AudioProcessFragment();
    }

    /**
     * try-with-resources closes the cursor, and a null cursor is skipped. A missing ID column or
     * any other exception is only logged. When nothing matches, DatabaseHelper is not called at
     * all.
     */
    private void deleteAll() {
        try (Cursor cursor = queryAllCursor()) {
            List<Long> ids = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (ids.size() > 0) {
                    // Unboxes the collected IDs into a primitive long array, the type
                    // DatabaseHelper takes.
                    long[] array = new long[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        array[i] = ids.get(i);
                    }
                    DatabaseHelper.deleteDownloads(array);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void pauseAll() {
        // Selects only rows whose status is exactly 192.
        try (Cursor cursor = queryByStatus(192)) {
            List<Long> ids = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (ids.size() > 0) {
                    long[] array = new long[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        array[i] = ids.get(i);
                    }
                    DatabaseHelper.pauseDownloads(array);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        // Runs even when nothing was paused or the query threw, because it sits outside the try.
        mAnim.setDisplayedChild(1);
    }

    private void resumeAll() {
        // Selects only rows whose status is exactly 193.
        try (Cursor cursor = queryByStatus(193)) {
            List<Long> ids = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (ids.size() > 0) {
                    long[] array = new long[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        array[i] = ids.get(i);
                    }
                    DatabaseHelper.resumeDownloads(array);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        // Like pauseAll, this always switches the button, whatever the query found.
        mAnim.setDisplayedChild(0);
    }


    @OnClick({R.id.audio_process_delete, R.id.audio_process_pause, R.id.audio_process_resume})
    public void onClick(View v) {
        // Only the three IDs listed in @OnClick reach this switch, and each maps to one bulk
        // action.
        switch (v.getId()) {

            case R.id.audio_process_delete: {
                showDeleteConfirm();
                break;
            }

            case R.id.audio_process_pause: {
                pauseAll();
                break;
            }

            case R.id.audio_process_resume: {
                resumeAll();
                break;
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because every init step uses the bound views.
        init();
    }

    @Override
    public int getRootViewID() {
        // Names the layout that holds the views bound above.
        return R.layout.fragment_audio_process;
    }
}
