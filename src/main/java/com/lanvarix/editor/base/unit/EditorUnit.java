package com.lanvarix.editor.base.unit;

import java.io.Serializable;

/**
 * One block of an editor page: its sort value (the kind of block, e.g. "UWZ001" for a paper), how
 * the editor shows it, and its data. Text blocks keep what the user typed and the text style.
 *
 * @param <D> the data type
 */
public abstract class EditorUnit<D> implements Serializable {

    /**
     * How a block is shown: editable text, an image, a video cover, an audio clip, a line of text,
     * a divider line or blank space.
     */
    public static final int TEXT = 0, IMAGE = 1, VIDEO = 2, AUDIO = 3, LABEL = 4, LINE = 5, SPACE = 6;

    private final String sortValue;
    private final int kind;
    private D data;
    private String text = "";
    private int css;

    protected EditorUnit(String sortValue, int kind, D data) {
        this.sortValue = sortValue;
        this.kind = kind;
        this.data = data;
    }

    public String getSortValue() {
        return sortValue;
    }

    public int getKind() {
        return kind;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * The text shown or typed in the block.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /**
     * The text style of a text block; see EditorAdapter.handlerCssChange.
     */
    public int getCss() {
        return css;
    }

    public void setCss(int css) {
        this.css = css;
    }

    /**
     * The local file or address of an image, video cover or audio clip; null for other blocks.
     */
    public String getMediaPath() {
        return null;
    }
}
