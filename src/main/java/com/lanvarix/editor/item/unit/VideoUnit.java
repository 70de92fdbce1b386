/*
 * Card-editor block of kind VIDEO that holds a VideoBean.
 */
package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.item.bean.VideoBean;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * A video, shown by its cover.
 */
public class VideoUnit extends EditorUnit<TypeFactory, String, String, VideoBean> {

    public VideoUnit(VideoBean data) {
        super("USP001", VIDEO, data);
    }

    @Override
    public String getMediaPath() {
        // The cover path, not the video file, is the media path, so a null bean or cover makes
        // collect skip the block.
        return getData() == null ? null : getData().getCoverPath();
    }
}
