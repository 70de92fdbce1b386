/*
 * Block of kind VIDEO that holds a VideoBean and is based directly on the base EditorUnit.
 */
package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.bean.VideoBean;

/**
 * A video, shown by its cover.
 */
public class VideoItem extends EditorUnit<VideoBean> {

    public VideoItem(VideoBean data) {
        super("USP001", VIDEO, data);
    }

    @Override
    public String getMediaPath() {
        // The media path is the cover, not the video.
        return getData() == null ? null : getData().getCoverPath();
    }
}
