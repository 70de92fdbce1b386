/*
 * Shows the downloaded tracks of one album read from local storage, and lets the user pick tracks
 * and delete them. The album arrives as a serializable intent extra. initData loads its ADA0100
 * children through StoreDao, and bindView puts them in a shared list with one ADA0200 entry
 * appended last, which the adapter displays. Edit mode switches the adapter's selection mode, and
 * selection changes come back through onChanged. Confirmed deletions remove rows from storage
 * before onCleared reloads the list, and a receiver registered for the activity's lifetime
 * refreshes the list when a matching download finishes.
 */
package com.drarorel.client.core.audio.turn.album.main;

import app.adapter3.SelectableAdapter;
import app.binding.MonitorPageBinding5;
import app.dialog.ConfirmDialog;
import app.download2.DownloadHelper;
import log.Logger;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.storage.StoreDao;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADE.ADE0100;
import com.drarorel.client.bean.ada.ADA0000;
import com.drarorel.client.bean.ada.ADA0100;
import com.drarorel.client.bean.ada.ADA0200;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AudioAlbumActivity extends BaseActivity implements SelectableAdapter.SelectionListener, View.OnClickListener {

    /**
     * Album passed in by the launching screen; its parent code is the key for every storage query
     * here, and its parent name is shown as the badge.
     */
    private ADE0100 album;

    private SelectableAdapter adapter;
    /**
     * Backing list handed to the adapter; after each load it holds the stored tracks followed by
     * one ADA0200 entry, so its size is the track count plus one.
     */
    private ArrayList items;

    private DownloadCompleteReceiver receiver;

    private MonitorPageBinding5 binding;

    @Override
    public void init() {
        // prepData must run before initView, which reads album, and initData needs the list view
        // that initView has given a layout manager.
        setupStatusBar();
        prepData();
        initView();
        initData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_album);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_one:
                enterEditMode();
                break;
            case R.id.action_two:
                toggleSelectAll();
                break;
            case R.id.action_three:
                confirmDelete();
                break;
            case R.id.action_delete_cancel:
                exitEditMode();
                break;
            case R.id.action_help_text:
                ActivityNavigator.AccountNavigator.startHelp(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so completions are handled only while the
        // activity exists.
        receiver = new DownloadCompleteReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        ReceiverUtils.registerReceiver(this, receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterReceiver(this, receiver);
    }

    /**
     * Called by the adapter when the selection changes. The delete action turns red when anything
     * is selected, and the select-all icon shows selected only when every track is. For example, 4
     * tracks plus the trailing ADA0200 give a data size of 5, so 4 selected items match 5 minus 1.
     */
    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
        if (adapter.getItems().size() > 0) {
            binding.actionThree.setTextColor(getResources().getColor(R.color.font_red));
        } else {
            binding.actionThree.setTextColor(getResources().getColor(R.color.font_unselected));
        }

        if (adapter.getItems().size() == adapter.getData().size() - 1) {
            ViewUtils2.setDrawableRes(this, binding.titleText, R.drawable.bg_selected);
        } else {
            ViewUtils2.setDrawableRes(this, binding.titleText, R.drawable.bg_unselected);
        }
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        this.album = (ADE0100) getIntent().getSerializableExtra("VALUE");
    }

    private void initView() {
        binding.badgeText.setText(album.getParentName());
        binding.monitor.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        items = new ArrayList<>();
        adapter = new SelectableAdapter();
        adapter.setListener(this);
        adapter.setData(items);
        binding.monitor.setCompatAdapter(adapter);
        List children = StoreDao.getChildren(ADA0100.class, album.getParentCode());
        bindView(children);
    }

    /**
     * Uses the same track-count test as onChanged. If all tracks are selected, the selection is
     * set to null; otherwise it becomes every ADA0100 in the data, which leaves out the trailing
     * ADA0200.
     */
    private void toggleSelectAll() {
        if (adapter.getItems().size() == adapter.getData().size() - 1) {
            adapter.setItems(null);
            ViewUtils2.setDrawableRes(this, binding.titleText, R.drawable.bg_unselected);
        } else {
            adapter.setItems(getSelectedItems());
            ViewUtils2.setDrawableRes(this, binding.titleText, R.drawable.bg_selected);
        }
    }

    private void enterEditMode() {
        // Animator child 1 holds the edit-mode controls; exitEditMode shows child 0 again.
        ViewAnimatorUtils.showChild(binding.animator, 1);
        // 1: edit mode on
        adapter.setSelectionMode(1);
        adapter.notifyDataSetChanged();
        binding.actionThree.setVisibility(View.VISIBLE);
    }

    private void confirmDelete() {
        // Nothing happens with an empty selection; otherwise deleteSelected runs only after the
        // dialog calls back.
        if (adapter.getItems().size() > 0) {
            ConfirmDialog.newInstance(this::deleteSelected).show(getSupportFragmentManager());
        }
    }

    private void deleteSelected() {
        // Walks the selection from its end, so removing each entry does not shift the entries
        // still to be visited. Each track is deleted from storage by parent and own code, then
        // dropped from both the selection and the displayed data.
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            ADA0100 item = adapter.getItems().get(i);
            StoreDao.deleteItem(item.getParentCode(), item.getCode());
            adapter.getItems().remove(item);
            adapter.getData().remove(item);
        }
        // Reloads from storage so the list, totals and empty view reflect what is still stored.
        onCleared();
    }

    /**
     * Sums the stored sizes of the given tracks and formats the total with spaces removed, for the
     * memory-usage label.
     */
    private String formatTotalSize(List children) {
        long total = 0;
        for (int i = 0; i < children.size(); i++) {
            total += ((ADA0100) children.get(i)).getSize();
        }

        return DensityUtils.formatSize(this, total).replace(" ", "");
    }

    private void updateCountText(List children) {
        binding.actionTwo.setText(TextFormats.formatLocale("共%d集", children.size()));
        binding.actionOne.setText(TextFormats.formatLocale("(已占内存%s)", formatTotalSize(children)));
    }

    /**
     * Returns only the ADA0100 tracks from the adapter data; any other ADA0000 entry, such as the
     * appended ADA0200, is skipped.
     */
    private ArrayList getSelectedItems() {
        ArrayList<ADA0100> tracks = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ADA0000 track = (ADA0000) adapter.getData().get(i);
            if (track instanceof ADA0100) {
                tracks.add((ADA0100) track);
            }
        }
        return tracks;
    }

    /**
     * Content animator child 1 shows the list and child 0 the empty view. With no children, the
     * current list contents are left untouched, unlike in onCleared, which also clears them.
     */
    private void bindView(List children) {
        if (children.size() > 0) {
            items.clear();
            items.addAll(children);
            items.add(new ADA0200());
            adapter.notifyDataSetChanged();
            updateCountText(children);
            ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        }
    }

    private void exitEditMode() {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        // 0: edit mode off
        adapter.setSelectionMode(0);
        // The selection is emptied so the next edit session starts with nothing picked.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        binding.actionThree.setVisibility(View.GONE);
        binding.actionThree.setTextColor(getResources().getColor(R.color.font_unselected));
        ViewUtils2.setDrawableRes(this, binding.titleText, R.drawable.bg_unselected);
    }

    /**
     * Loads the same way as bindView, except that the empty case also clears the list and notifies
     * the adapter, so rows removed by deleteSelected do not stay on screen.
     */
    @Override
    public void onCleared() {
        List children = StoreDao.getChildren(ADA0100.class, album.getParentCode());
        if (children.size() > 0) {
            items.clear();
            items.addAll(children);
            items.add(new ADA0200());
            adapter.notifyDataSetChanged();
            updateCountText(children);
            ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        }
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the broadcast carries no download id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Cursor cursor = DownloadHelper.queryByIds(id);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                        // Only successful downloads tagged with one of the two category labels
                        // that AudioDownActivity uses when queuing downloads trigger a reload;
                        // other statuses are ignored.
                        if ("课程".equals(category) || "有声书".equals(category)) {
                            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                bindView(StoreDao.getChildren(ADA0100.class, album.getParentCode()));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                } finally {
                    // The cursor is closed whether reading succeeds or throws; exceptions are only
                    // logged.
                    cursor.close();
                }
            }
        }
    }
}
