package com.lanvarix.editor.model.bean;

import java.io.Serializable;

/**
 * The text a heading block starts with.
 */
public class TitleBean implements Serializable {

    private final String text;

    public TitleBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
