/*
 * Builds its layout in code, without an XML file: a full-height VideoView over a two-entry bar.
 * newInstance stores the VideoInfo in the arguments under "info", and onCreateView reads it back
 * to start looping playback. Both bar entries only forward to the host through
 * VideoSelectListener, so the host decides what going back and confirming mean.
 */
package com.drarorel.client.subs.editor.console.subs.video.main;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarorel.client.subs.editor.console.media.record.listener.VideoSelectListener;
import com.lanvarix.editor.model.bean.VideoInfo;

/**
 * Plays the recorded video in a loop, with "重拍" to go back to the recorder and "确定" to take it.
 */
public class PreviewFragment extends Fragment {

    private VideoSelectListener listener;
    private VideoView videoView;

    public static PreviewFragment newInstance(VideoInfo info) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting context must implement VideoSelectListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (VideoSelectListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        VideoInfo info = getArguments() == null ? null : (VideoInfo) getArguments().getSerializable("info");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(getContext());
        // Height 0 with weight 1 lets the video take all the height the button bar does not use.
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        TextView again = new TextView(getContext());
        again.setText("重拍");
        // Padding is in raw pixels, not dp.
        again.setPadding(48, 32, 48, 32);
        again.setOnClickListener(v -> listener.onBack());
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setPadding(48, 32, 48, 32);
        confirm.setOnClickListener(v -> listener.onConfirm());
        bar.addView(again);
        bar.addView(confirm);
        root.addView(bar);
        // Without a path the video view stays empty and only the two buttons work.
        if (info != null && info.getVideoPath() != null) {
            videoView.setVideoPath(info.getVideoPath());
            // Looping is set once the player is prepared, so the preview restarts at its end until
            // the fragment pauses.
            videoView.setOnPreparedListener(mp -> mp.setLooping(true));
            videoView.start();
        }
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on onCreateView having run, since videoView is only assigned there.
        videoView.pause();
    }
}
