package com.lanvarix.editor.model.info;

import java.io.Serializable;

/**
 * An image picked for the editor, by its file path.
 */
public class ImageInfo implements Serializable {

    private final String path;

    public ImageInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
