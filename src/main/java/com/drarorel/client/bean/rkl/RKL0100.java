/*
 * Mutable record with an id, title, cover picture, intro memo and media type, carried as an
 * RKL0000. Its strings start null and its setters accept null, so callers of the string getters
 * must handle null. Int fields start at 0.
 */
package com.drarorel.client.bean.rkl;

import annotation.BeanLayout;

@BeanLayout(2131560418)
public final class RKL0100 extends RKL0000 {
    private String coverpic;
    private int id;

    private String intromemo;
    private int mediatype;

    private String title;

    public final String getCoverpic() {
        return coverpic;
    }

    public final int getId() {
        return id;
    }

    public final String getIntromemo() {
        return intromemo;
    }

    public final int getMediatype() {
        return mediatype;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public final void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
