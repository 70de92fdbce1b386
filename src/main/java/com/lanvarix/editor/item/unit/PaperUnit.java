package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.item.bean.PaperBean;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * A cited paper, shown as its name, author and source.
 */
public class PaperUnit extends EditorUnit<TypeFactory, String, String, PaperBean> {

    public PaperUnit() {
        super("UWZ001", LABEL, null);
    }

    @Override
    public String getText() {
        return getData() == null ? "" : getData().describe();
    }
}
