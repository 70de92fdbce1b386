/*
 * Publishing-screen block of kind VIDEO that holds a VideoInfo and reports the cover path, not the
 * video file, as its media.
 */
package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.editor.model.info.VideoInfo;

/**
 * A video, shown by its cover.
 */
public class VideoUnit extends EditorUnit<VideoInfo> {

    public VideoUnit(VideoInfo data) {
        super("USP001", VIDEO, data);
    }

    @Override
    public String getMediaPath() {
        return getData() == null ? null : getData().getCoverPath();
    }
}
