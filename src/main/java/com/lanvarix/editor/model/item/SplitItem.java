package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;

/**
 * A divider line between blocks.
 */
public class SplitItem extends EditorUnit<Object> {

    public SplitItem() {
        super("UFG001", LINE, null);
    }
}
