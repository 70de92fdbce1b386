package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;

/**
 * The blank space closing the page.
 */
public class FooterUnit extends EditorUnit<Object> {

    public FooterUnit() {
        super("UWB001", SPACE, null);
    }
}
