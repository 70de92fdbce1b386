/*
 * Card-editor block of kind SPACE with no data, so EditorUtils.collect never keeps it.
 */
package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * Blank space between blocks.
 */
public class SpacerUnit extends EditorUnit<TypeFactory, String, String, Object> {

    public SpacerUnit() {
        super("UKB001", SPACE, null);
    }
}
