/*
 * Block of kind TEXT that keeps its typed text inside a Content object rather than the inherited
 * text field.
 */
package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import java.io.Serializable;

/**
 * A block of text the user types.
 */
public class TextUnit extends EditorUnit<TextUnit.Content> {

    public TextUnit() {
        super("UBT001", TEXT, new Content());
    }

    @Override
    public String getText() {
        return getData().getContent();
    }

    @Override
    public void setText(String text) {
        // Null becomes "", which keeps getText from returning null.
        getData().content = text == null ? "" : text;
    }

    /**
     * What the user typed.
     */
    public static class Content implements Serializable {
        /**
         * Starts empty, so a new block reads as blank text.
         */
        private String content = "";

        public String getContent() {
            return content;
        }
    }
}
