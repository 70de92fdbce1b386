package com.lanvarix.editor.model.bean;

import com.lanvarix.editor.model.info.ImageInfo;

/**
 * An image picked for the editor; see ImageInfo.
 */
public class ImageBean extends ImageInfo {

    public ImageBean(String path) {
        super(path);
    }
}
