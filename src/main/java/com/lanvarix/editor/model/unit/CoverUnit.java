package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.editor.model.info.ImageInfo;

/**
 * The cover image of the page; empty until one is picked.
 */
public class CoverUnit extends EditorUnit<ImageInfo> {

    public CoverUnit() {
        super("UFM001", IMAGE, null);
    }

    @Override
    public String getMediaPath() {
        return getData() == null ? null : getData().getPath();
    }
}
