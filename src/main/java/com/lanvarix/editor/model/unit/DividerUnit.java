package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;

/**
 * A divider line between blocks.
 */
public class DividerUnit extends EditorUnit<Object> {

    public DividerUnit() {
        super("UFG001", LINE, null);
    }
}
