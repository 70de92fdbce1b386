/*
 * Holds one entry's state: a checked flag, an id, a status, a cover thumbnail string and a title.
 * Every accessor is final, so subclasses such as USL0100 cannot override them.
 */
package com.drarorel.client.bean.usl;

import app.model.BorderHolder;

public class USL0000 extends BorderHolder {

    private boolean checked;

    private int id;

    private int status;

    /**
     * coverThumb and title start as empty strings rather than null, id and status start at 0, and
     * checked starts false; the setters store whatever they get, null included.
     */
    private String coverThumb = "";

    private String title = "";

    public final boolean getChecked() {
        return checked;
    }

    public final String getCoverThumb() {
        return coverThumb;
    }

    public final int getId() {
        return id;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
