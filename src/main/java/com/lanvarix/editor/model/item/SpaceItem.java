/*
 * Data-less block of kind SPACE, which EditorUtils.collect always leaves out.
 */
package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;

/**
 * Blank space between blocks.
 */
public class SpaceItem extends EditorUnit<Object> {

    public SpaceItem() {
        super("UKB001", SPACE, null);
    }
}
