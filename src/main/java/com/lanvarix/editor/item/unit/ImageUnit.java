/*
 * Card-editor block of kind IMAGE that holds an ImageBean.
 */
package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.item.bean.ImageBean;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * A picked image.
 */
public class ImageUnit extends EditorUnit<TypeFactory, String, String, ImageBean> {

    public ImageUnit(ImageBean data) {
        super("UTP001", IMAGE, data);
    }

    @Override
    public String getMediaPath() {
        // A null bean yields a null path, which EditorUtils.collect treats as no content and
        // skips.
        return getData() == null ? null : getData().getPath();
    }
}
