package com.drarorel.client.bean.HHT;

/**
 * One choice of a filter or period list: the title shown, the value sent, and whether it is the
 * chosen one.
 */
public class HHT0001 {

    private String title;
    private String value;
    private boolean selected;

    public HHT0001(String title, String value) {
        this(title, value, false);
    }

    public HHT0001(String title, String value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
