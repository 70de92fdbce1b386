package com.lanvarix.editor.model.bean;

import com.lanvarix.editor.model.info.VideoInfo;

/**
 * A video for the editor; see VideoInfo.
 */
public class VideoBean extends VideoInfo {

    public VideoBean(String videoPath, String coverPath, String videoUrl) {
        super(videoPath, coverPath, videoUrl);
    }
}
