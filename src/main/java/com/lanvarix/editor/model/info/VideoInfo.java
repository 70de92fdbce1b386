package com.lanvarix.editor.model.info;

import java.io.Serializable;

/**
 * A video for the editor: the recorded file, its cover image, or its address once uploaded.
 */
public class VideoInfo implements Serializable {

    private final String videoPath;
    private final String coverPath;
    private final String videoUrl;

    public VideoInfo(String videoPath, String coverPath, String videoUrl) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.videoUrl = videoUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
