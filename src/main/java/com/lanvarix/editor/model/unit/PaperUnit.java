package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.editor.model.info.PaperInfo;

/**
 * A cited paper, shown as its name, author and source.
 */
public class PaperUnit extends EditorUnit<PaperInfo> {

    public PaperUnit() {
        super("UWZ001", LABEL, null);
    }

    @Override
    public String getText() {
        return getData() == null ? "" : getData().describe();
    }
}
