package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;

/**
 * The description of a question, typed by the user.
 */
public class DescribeItem extends EditorUnit<Object> {

    public DescribeItem() {
        super("UMS001", TEXT, null);
    }
}
