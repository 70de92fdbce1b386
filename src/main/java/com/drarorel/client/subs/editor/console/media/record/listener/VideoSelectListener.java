package com.drarorel.client.subs.editor.console.media.record.listener;

import com.lanvarix.editor.model.bean.VideoInfo;

/**
 * The screen that hosts the video recorder: told when a video was recorded, when the user goes
 * back, and when the previewed video is confirmed.
 */
public interface VideoSelectListener {
    void onVideoSelected(VideoInfo videoInfo);

    void onBack();

    void onConfirm();
}
