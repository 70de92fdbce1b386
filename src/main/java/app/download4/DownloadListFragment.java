/*
 * Lists the logged-in user's downloads in two categories whose DownloadStatus is not 200, read
 * from Downloads.ALL_DOWNLOADS_URI, and offers bulk actions over them. initData fills the adapter
 * with a synchronous query so rows show at once, and a CursorLoader with the same selection then
 * keeps swapping in fresh cursors. The start, pause and stop buttons each query matching rows,
 * gather their ID column into a long array and pass it to one DownloadHelper call. stateAnimator
 * switches between the empty view (child 0) and the list (child 1). animator is set to child 1
 * after start and to child 0 after pause.
 */
package app.download4;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.RecyclerPageBinding4;
import app.dialog3.MessageDialog;
import app.download.DownloadAdapter;
import app.download2.DownloadHelper;
import app.download3.Downloads;
import log.Logger;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;

import java.util.ArrayList;

public class DownloadListFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerPageBinding4 binding;

    private DownloadAdapter adapter;

    private void confirmDeleteAll() {
        // Deletion runs only from the dialog callback.
        MessageDialog.newInstance("确认删除所有正在下载的节目吗？", ()->{
            deleteDownloads();
        }).show(getParentFragmentManager());
    }

    private void initLoader() {
        // LoaderManager keeps the loader under id 1, so a later initLoader with the same id
        // reattaches to it instead of creating another.
        LoaderManager.getInstance(this).initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                String accountId = AccountPrefs.getLoginUserName();
                // The argument order must match the ? placeholders: user name, the two categories,
                // then the excluded status 200.
                String[] args2 = new String[]{accountId, "有声书", "课程", String.valueOf(200)};
                return new CursorLoader(requireContext(),
                        Downloads.ALL_DOWNLOADS_URI, null,
                        "UserName=? AND (Category=? OR Category=?) AND DownloadStatus!=?",
                        args2, null);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                // Child 1 shows the list when the new cursor has rows, and child 0 shows the empty
                // view.
                adapter.swapCursor(cursor);
                binding.stateAnimator.setDisplayedChild(cursor.getCount() > 0 ? 1 : 0);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                // Drops the adapter's reference when the loader's cursor is about to be closed.
                adapter.swapCursor(null);
            }
        });
    }

    /**
     * Uses the same selection as the loader but runs synchronously on the calling thread;
     * ContentResolver.query may return null.
     */
    private Cursor queryDownloads() {
        String accountId = AccountPrefs.getLoginUserName();
        String[] args2 = new String[]{accountId, "有声书", "课程", String.valueOf(200)};
        return requireContext().getContentResolver().query(
                Downloads.ALL_DOWNLOADS_URI, null,
                "UserName=? AND (Category=? OR Category=?) AND DownloadStatus!=?",
                args2, null);
    }

    /**
     * Uses equality on DownloadStatus, so only rows in exactly the given status are returned.
     */
    private Cursor queryByStatus(int status) {
        String accountId = AccountPrefs.getLoginUserName();
        String[] args2 = new String[]{accountId, "有声书", "课程", String.valueOf(status)};
        return requireContext().getContentResolver().query(
                Downloads.ALL_DOWNLOADS_URI, null,
                "UserName=? AND (Category=? OR Category=?) AND DownloadStatus=?",
                args2, null);
    }

    public static DownloadListFragment newInstance() {
        return new DownloadListFragment();
    }

    private void deleteDownloads() {
        // try-with-resources closes the cursor on every path, and a null cursor is skipped.
        // Example: three matching rows yield a three-element id array passed in one deleteRecords
        // call, while no matching rows means no call at all. Exceptions, such as a missing ID
        // column, are only logged.
        try(Cursor cursor = queryDownloads()){
            ArrayList<Long> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (list.size() > 0) {
                    long[] ids = new long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ids[i] = list.get(i);
                    }
                    DownloadHelper.deleteRecords(ids);
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    private void startDownloads() {
        // Collects the rows with status 192 the same way and passes them to removeRecords.
        try(Cursor cursor = queryByStatus(192)){
            ArrayList<Long> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (list.size() > 0) {
                    long[] ids = new long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ids[i] = list.get(i);
                    }
                    DownloadHelper.removeRecords(ids);
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        // Runs after the try block, so child 1 is shown even when the query or the call failed.
        binding.animator.setDisplayedChild(1);
    }

    /**
     * Rows with status 193 go to resumeRecords, and the animator always returns to child 0
     * afterwards.
     */
    private void pauseDownloads() {
        try(Cursor cursor = queryByStatus(193)){
            ArrayList<Long> list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getLong(cursor.getColumnIndexOrThrow("ID")));
                }
                if (list.size() > 0) {
                    long[] ids = new long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ids[i] = list.get(i);
                    }
                    DownloadHelper.resumeRecords(ids);
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        binding.animator.setDisplayedChild(0);
    }

    /**
     * initData must come before initLoader because the loader callbacks use the adapter that
     * initData creates.
     */
    private void init() {
        initView();
        initData();
        initLoader();
    }

    private void initData() {
        Cursor cursor = queryDownloads();
        // The adapter starts on the synchronous cursor, and the loader's first result replaces it.
        adapter = new DownloadAdapter(getContext(), cursor, 1);
        binding.recyclerView.setAdapter(adapter);

        binding.stateAnimator.setDisplayedChild(cursor.getCount() > 0 ? 1 : 0);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip a
        // full relayout.
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_all_view:
                startDownloads();
                break;
            case R.id.pause_all_view:
                pauseDownloads();
                break;
            case R.id.stop_all_view:
                confirmDeleteAll();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerPageBinding4.inflate(inflater, container, false);
        // Routes the layout's button clicks to onClick.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
