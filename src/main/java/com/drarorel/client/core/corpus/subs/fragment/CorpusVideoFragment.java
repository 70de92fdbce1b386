/*
 * Lists the videos passed in under "VideoList" in one RecyclerView, or a placeholder RecyclerView
 * when there are none, and plays a tapped item through the inherited player. As a player callback
 * it receives media changes and marks the playing item in the adapter. init runs in order: layout
 * managers first, then adapters built from the arguments, then the adapters are attached and the
 * switcher child is picked.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.base.media.view.audio.AudioBaseFragment;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaPlayerActivity;
import com.drarorel.client.core.corpus.main.adapter.AudioAdapter;
import com.drarorel.client.core.corpus.main.adapter.PlaceholderAdapter;
import com.lanvarix.divider.library.DrawableDivider;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class CorpusVideoFragment extends AudioBaseFragment implements AudioAdapter.AudioItemListener, CorpusMediaPlayerActivity.MediaPlayerCallback {
    @BindView(R.id.media_video_switcher)
    ViewAnimator mVideoAnimator;
    @BindView(R.id.media_video_list)
    RecyclerView mVideoView;
    @BindView(R.id.media_video_null)
    RecyclerView mVideoNull;

    /**
     * Taken straight from the arguments and may be null, which selects the placeholder page.
     */
    private ArrayList<COR0412> videos;
    private AudioAdapter videoAdapter;
    private PlaceholderAdapter nullAdapter;

    private void init() {
        initView();
        initData();
        setupRecyclerViews();
    }

    private void initData() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        videos = getArguments().getParcelableArrayList("VideoList");
        videoAdapter = new AudioAdapter(videos);
        // Row clicks come back to this fragment's onItemClick.
        videoAdapter.setListener(this);
        nullAdapter = new PlaceholderAdapter(0);
    }

    private void initView() {
        mVideoView.setLayoutManager(new LinearLayoutManager(getContext()));
        mVideoNull.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupRecyclerViews() {
        DrawableDivider decoration = new DrawableDivider(getContext(), R.drawable.shape_media_line);
        // Dividers are inset by 10 on each side.
        decoration.setInsets(10, 10);
        mVideoView.addItemDecoration(decoration);
        mVideoView.setAdapter(videoAdapter);
        mVideoNull.setAdapter(nullAdapter);
        // Show the list when there are videos, otherwise the empty view
        ViewAnimatorUtils.showChild(mVideoAnimator, videos != null && videos.size() > 0 ? 1 : 0);
    }

    public static Fragment newInstance(ArrayList<COR0412> videos) {
        Fragment fragment = new CorpusVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("VideoList", videos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMediaChanged(COR0412 playable) {
        // The adapter marks whichever item matches the new playable.
        videoAdapter.setPlaying(playable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks the item up by position in the adapter and hands it to the player inherited from
        // AudioBaseFragment.
        player.play(videoAdapter.getItem(position));
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_video;
    }
}
