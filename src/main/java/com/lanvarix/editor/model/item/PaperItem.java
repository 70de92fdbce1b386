package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.bean.PaperBean;

/**
 * A cited paper, shown as its name, author and source.
 */
public class PaperItem extends EditorUnit<PaperBean> {

    public PaperItem() {
        super("UWZ001", LABEL, null);
    }

    @Override
    public String getText() {
        return getData() == null ? "" : getData().describe();
    }
}
