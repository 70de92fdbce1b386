package com.lanvarix.editor.item.bean;

import java.io.Serializable;

/**
 * The text a heading block starts with.
 */
public class HeaderBean implements Serializable {

    private final String text;

    public HeaderBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
