package com.drarorel.client.subs.editor.console.bean.pron;

import java.io.Serializable;

/**
 * The text style of an editor unit: a genre code (0 plain; the style bar switches it).
 */
public class CSS implements Serializable {

    private int textGenre;

    public CSS() {
    }

    public CSS(int textGenre) {
        this.textGenre = textGenre;
    }

    public int getTextGenre() {
        return textGenre;
    }

    public void setTextGenre(int textGenre) {
        this.textGenre = textGenre;
    }

    @Override
    public String toString() {
        return "CSS{" + "textGenre=" + textGenre + '}';
    }

}
