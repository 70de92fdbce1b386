/*
 * Publishing-screen block of kind IMAGE that holds an ImageInfo, whose file path is the media
 * path.
 */
package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.editor.model.info.ImageInfo;

/**
 * A picked image.
 */
public class ImageUnit extends EditorUnit<ImageInfo> {

    public ImageUnit(ImageInfo data) {
        super("UTP001", IMAGE, data);
    }

    @Override
    public String getMediaPath() {
        // Null data means no path.
        return getData() == null ? null : getData().getPath();
    }
}
