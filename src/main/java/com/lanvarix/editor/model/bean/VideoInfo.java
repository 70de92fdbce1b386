package com.lanvarix.editor.model.bean;

/**
 * A video picked on the video screens; the editor takes it as a
 * com.lanvarix.editor.model.info.VideoInfo.
 */
public class VideoInfo extends com.lanvarix.editor.model.info.VideoInfo {

    public VideoInfo(String videoPath, String coverPath, String videoUrl) {
        super(videoPath, coverPath, videoUrl);
    }
}
