package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * The body text of a card, typed by the user.
 */
public class BodyUnit extends EditorUnit<TypeFactory, String, String, Object> {

    public BodyUnit() {
        super("UZW001", TEXT, null);
    }
}
