/*
 * Lists downloaded albums from StoreDao folder summaries, with a line giving their count and total
 * size, and lets the user select albums and delete their stored records. The list is loaded after
 * the view is created, and reloaded on resume and when a matching download finishes. Each load
 * goes through showAlbums, which refills the list handed to the adapter. Clicks switch between a
 * browsing mode and a selection mode. The adapter holds the selection, and onSelectionChanged
 * keeps the count and select-all views in step with it. The download receiver lives from onCreate
 * to onDestroy.
 */
package app.download4;

import app.base.ui.BaseFragment;
import app.binding.DetailInfoBinding2;
import app.dialog.ConfirmDialog;
import app.download.SelectionAdapter;
import app.download2.DownloadHelper;
import log.Logger;
import app.storage.StoreDao;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADE.ADE0000;
import com.drarorel.client.bean.ADE.ADE0100;
import com.drarorel.client.bean.ADE.ADE0200;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlbumDownloadFragment extends BaseFragment
        implements SelectionAdapter.SelectionListener, View.OnClickListener {
    /**
     * Assigned in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    private DetailInfoBinding2 binding;
    private DownloadCompleteReceiver receiver;

    private SelectionAdapter adapter;
    /**
     * Backing list given to the adapter in initData and refilled by showAlbums.
     */
    private ArrayList albums;

    private void showAlbums(List albums) {
        // An empty result leaves the old list untouched and only switches the animator to child 0.
        if (albums.size() > 0) {
            this.albums.clear();
            this.albums.addAll(albums);
            // One ADE0200 goes after the albums; selection checks elsewhere subtract one from the
            // data size to leave it out.
            this.albums.add(new ADE0200());
            adapter.notifyDataSetChanged();
            // Counts the parameter, not the field, so the appended ADE0200 is not counted: three
            // summaries give a count of 3 over four list entries.
            binding.labelView.setText(String.format(Locale.getDefault(), "共%d张专辑", albums.size()));
            binding.valueView.setText(String.format(Locale.getDefault(), "(已占内存%s)", formatTotalSize(albums)));
            ViewAnimatorUtils.showChild(binding.detailAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.detailAnimator, 0);
        }
    }

    /**
     * Keeps only the ADE0100 entries of the adapter data, dropping the trailing ADE0200, so the
     * result is the set used for select-all.
     */
    private ArrayList getDownloadedAlbums() {
        ArrayList albums = new ArrayList();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ADE0000 ade0000 = (ADE0000) adapter.getData().get(i);
            if (ade0000 instanceof ADE0100) {
                albums.add((ADE0100) ade0000);
            }
        }
        return albums;
    }

    private String formatTotalSize(List albums) {
        long totalSize = 0;
        for (int i = 0; i < albums.size(); i++) {
            // Each entry must be an ADE0100 or the cast throws; for example, sizes 1024 and 2048
            // sum to 3072 before formatting.
            totalSize = totalSize + ((ADE0100) albums.get(i)).getSize();
        }
        return DensityUtils.formatFileSize(getContext(), totalSize);
    }

    public static AlbumDownloadFragment newInstance() {
        return new AlbumDownloadFragment();
    }

    private void removeSelected() {
        // Walks backwards because each pass removes the current item from the selected list. With
        // two selected, i is 1 and then 0, so no index shifts under the loop.
        for (int i = adapter.getSelectedItems().size() - 1; i >= 0; i--) {
            ADE0100 album = (ADE0100) adapter.getSelectedItems().get(i);
            // Deletes the stored records for the album's parent code before dropping it from the
            // adapter.
            StoreDao.deleteByParentCode(album.getParentCode());
            adapter.getSelectedItems().remove(album);
            adapter.getData().remove(album);
        }
        adapter.notifyDataSetChanged();
    }

    private void toggleSelectAll() {
        // True only when every album is selected. In that case the selection is cleared with
        // setItems(null); otherwise every album is selected.
        if (adapter.getSelectedItems().size() == adapter.getData().size() - 1) {
            adapter.setItems(null);
            ViewUtils2.setDrawable(getContext(), binding.titleView, R.drawable.ic_selected_false);
        } else {
            adapter.setItems(getDownloadedAlbums());
            ViewUtils2.setDrawable(getContext(), binding.titleView, R.drawable.ic_select_all);
        }
    }

    private void enterSelectionMode() {
        ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
        // Mode 1 is the one undone by setMode(0) in exitSelectionMode.
        adapter.setMode(1);
        adapter.notifyDataSetChanged();
        binding.countView.setVisibility(View.VISIBLE);
    }

    private void confirmRemoveAll() {
        ConfirmDialog.newInstance(() -> {
            removeSelected();
        }).show(getParentFragmentManager());
    }

    private void exitSelectionMode() {
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        adapter.setMode(0);
        // Clears the selection so that re-entering selection mode starts with nothing selected.
        adapter.getSelectedItems().clear();
        adapter.notifyDataSetChanged();
        // Resets the count view to its unclickable, gray state, matching what onSelectionChanged
        // shows for an empty selection.
        binding.countView.setClickable(false);
        binding.countView.setVisibility(View.GONE);
        binding.countView.setTextColor(getContext().getResources().getColor(R.color.darkGray));
        ViewUtils2.setDrawable(getContext(), binding.titleView, R.drawable.ic_selected_false);
    }

    private void init() {
        initView();
        initData();
    }

    private void initData() {
        // Builds a fresh list and adapter each time, so onSelectAll, which calls this again,
        // replaces the previous adapter and reloads from StoreDao.
        albums = new ArrayList<>();
        adapter = new SelectionAdapter();
        adapter.setData(albums);
        adapter.setSelectionListener(this);
        adapter.setFragmentManager(getParentFragmentManager());

        // The layout manager is already set by initView, because init runs initView before this.
        binding.monitorView.setCompatAdapter(adapter);

        showAlbums(StoreDao.getFolderSummaries());
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onSelectAll() {
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_view:
                enterSelectionMode();
                break;
            case R.id.remove_view:
                confirmRemoveAll();
                break;
            case R.id.cancel_view:
                exitSelectionMode();
                break;
            case R.id.select_all_view:
                toggleSelectAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new DownloadCompleteReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Paired with the unregister in onDestroy, so the receiver lives across the fragment's
        // whole lifetime, not just its view's.
        ReceiverUtils.registerReceiver(getContext(), receiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DetailInfoBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterReceiver(getContext(), receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so albums changed while the fragment was hidden show up.
        showAlbums(StoreDao.getFolderSummaries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, which both initView and initData use.
        init();
    }

    @Override
    public void onSelectionChanged() {
        adapter.notifyDataSetChanged();
        // The count view is clickable only while at least one album is selected.
        if (adapter.getSelectedItems().size() > 0) {
            binding.countView.setClickable(true);
            binding.countView.setTextColor(getContext().getResources().getColor(R.color.nightMode));
        } else {
            binding.countView.setClickable(false);
            binding.countView.setTextColor(getContext().getResources().getColor(R.color.darkGray));
        }
        if (adapter.getSelectedItems().size() == adapter.getData().size() - 1) {
            ViewUtils2.setDrawable(getContext(), binding.titleView, R.drawable.ic_select_all);
        } else {
            ViewUtils2.setDrawable(getContext(), binding.titleView, R.drawable.ic_selected_false);
        }
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no download id queries with -1.
            Cursor cursor = DownloadHelper.queryByIds(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        // Refreshes only for a successful download in one of these two categories;
                        // other categories and failed downloads are ignored.
                        if (("课程".equals(category) || "有声书".equals(category))
                                && DownloadManager.STATUS_SUCCESSFUL == status) {
                            showAlbums(StoreDao.getFolderSummaries());
                        }
                    }
                } catch (Exception e) {
                    // Any failure reading the cursor, such as a missing column from
                    // getColumnIndexOrThrow, is logged by message only and the list is not
                    // refreshed.
                    Logger.log(e.getMessage());
                } finally {
                    // Closes the cursor whether or not reading it threw.
                    cursor.close();
                }
            }
        }
    }
}
