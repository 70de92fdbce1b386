/*
 * Data-less card-editor block of kind SPACE, which EditorUtils.collect skips like any spacer.
 */
package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * The blank space closing the card.
 */
public class TailUnit extends EditorUnit<TypeFactory, String, String, Object> {

    public TailUnit() {
        super("UWB001", SPACE, null);
    }
}
