/*
 * Displays a list of audio items passed in through fragment arguments and plays the one the user
 * taps. After the view is created, init sets layout managers and builds an AudioAdapter from the
 * arguments, with the fragment as its item listener. It then switches a ViewAnimator between the
 * list and a placeholder list, depending on whether any audio was passed. When the media player
 * host reports a chosen audio, the adapter is told which item is playing.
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
import com.drarorel.client.module.corpus.player.fragment.AudioBaseFragment;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaPlayerActivity;
import com.drarorel.client.core.corpus.main.adapter.AudioAdapter;
import com.drarorel.client.core.corpus.main.adapter.PlaceholderAdapter;
import com.lanvarix.divider.library.DrawableDivider;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class CorpusAudioFragment extends AudioBaseFragment implements
        AudioAdapter.AudioItemListener, CorpusMediaPlayerActivity.MediaPlayerCallback {

    @BindView(R.id.media_audio_switcher)
    ViewAnimator mAudioAnimator;

    @BindView(R.id.media_audio_list)
    RecyclerView mAudioView;

    @BindView(R.id.media_audio_null)
    RecyclerView mAudioNull;
    private PlaceholderAdapter placeholderAdapter;
    private ArrayList<COR0412> audioList;
    private AudioAdapter audioAdapter;

    /**
     * Order matters: layout managers are set first, adapters are built from the arguments second,
     * and only then attached, since setupRecyclerAdapters uses both adapters and audioList.
     */
    private void init() {
        initView();
        initData();
        setupRecyclerAdapters();
    }

    private void initData() {
        // Keys must match those written by newInstance; audioList may be null, which the
        // empty-state check in setupRecyclerAdapters handles by showing child 0.
        String collectionID = getArguments().getString("ID");
        audioList = getArguments().getParcelableArrayList("AudioList");
        audioAdapter = new AudioAdapter(collectionID, audioList);
        audioAdapter.setAudioItemListener(this);
        placeholderAdapter = new PlaceholderAdapter(1);
    }

    private void initView() {
        mAudioView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAudioNull.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupRecyclerAdapters() {
        DrawableDivider decoration = new DrawableDivider(getContext(), R.drawable.shape_media_line);
        decoration.setMargin(10f, 10f);
        mAudioView.addItemDecoration(decoration);
        mAudioView.setAdapter(audioAdapter);
        mAudioNull.setAdapter(placeholderAdapter);
        // child 1 shows the list, child 0 the empty state
        ViewAnimatorUtils.showChild(mAudioAnimator, (audioList != null && audioList.size() > 0) ? 1 : 0);
    }

    /**
     * Factory that stores the collection ID and the list under the "ID" and "AudioList" keys that
     * initData reads back.
     */
    public static Fragment newInstance(String collectionID, ArrayList<COR0412> mediaList) {
        Fragment fragment = new CorpusAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", collectionID);
        bundle.putParcelableArrayList("AudioList", mediaList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAudioChosen(COR0412 media) {
        // Called through MediaPlayerCallback; passes the chosen media to the adapter so it can
        // mark that item as playing.
        audioAdapter.setPlayingMedia(media);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the tapped item by its adapter position and hands it to the player inherited
        // from AudioBaseFragment.
        player.play(audioAdapter.getItem(position));
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_audio;
    }

}
