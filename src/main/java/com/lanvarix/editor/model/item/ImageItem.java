/*
 * Block of kind IMAGE on the base EditorUnit that holds an ImageBean. The bean's file path is its
 * media path.
 */
package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.bean.ImageBean;

/**
 * A picked image.
 */
public class ImageItem extends EditorUnit<ImageBean> {

    public ImageItem(ImageBean data) {
        super("UTP001", IMAGE, data);
    }

    @Override
    public String getMediaPath() {
        return getData() == null ? null : getData().getPath();
    }
}
