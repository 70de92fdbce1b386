/*
 * Holds a title string and an int value, both given at construction and changeable afterwards
 * through the setters.
 */
package com.drarorel.client.bean.sta;

import checks.NullChecks;

public final class STA0001 {

    private String title;
    private int value;

    /**
     * The constructor labels its check "_title" while setTitle uses "<set-?>", so the two paths
     * pass different names to NullChecks.checkParameter.
     */
    public STA0001(String _title, int value) {
        NullChecks.checkParameter(_title, "_title");
        this.title = _title;
        this.value = value;
    }

    public final String getTitle() {
        return title;
    }

    public final int getValue() {
        return value;
    }

    public final void setTitle(String title) {
        NullChecks.checkParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
