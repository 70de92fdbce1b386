/*
 * Shows a six-column grid preview of editor items received in the "LIST" intent extra. init reads
 * that list before building the adapter, so the adapter is created with the received data. The
 * back button closes the page, and pausing stops audio and resets the adapter's playing item.
 */
package com.drarorel.client.subs.editor.monitor;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorBaseActivity;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.media.audio.AudioPlayer;
import com.drarorel.client.subs.editor.monitor.adapter.PreviewAdapter;
import com.lanvarix.tangram.library.view.TangramView;

import java.util.ArrayList;

public class PreviewActivity extends EditorBaseActivity {

    @BindView(R.id.editor_preview_list_holder)
    TangramView mRecycler;

    private PreviewAdapter adapter;

    private ArrayList<EditorMainBean> dataList;

    /**
     * Runs after initData, so PreviewAdapter receives the list read from the intent; the grid lays
     * out six spans per row.
     */
    private void bindView() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        adapter = new PreviewAdapter(dataList);
        mRecycler.setCompatAdapter(adapter);

    }

    private void initData() {
        dataList = (ArrayList<EditorMainBean>) getIntent().getSerializableExtra("LIST");
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_monitor;
    }

    @Override
    public void init() {
        initData();
        bindView();
    }

    @OnClick(R.id.editor_preview_action_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the page leaves the foreground and passes -1L to the adapter so
        // its play marker follows the stopped player.
        AudioPlayer.stop();
        adapter.setPlayAudio(-1L);
    }
}
