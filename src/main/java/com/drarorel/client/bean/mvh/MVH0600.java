/*
 * Bean under a fixed @BeanLayout number that carries one entry's fields directly, plus a keyword,
 * instead of holding a list as MVH0300 or MVH0500 do.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

@BeanLayout(2131561971)
public final class MVH0600 extends MVH0000 {
    private String coverpic;
    /**
     * id and mediatype are primitives, so they read 0 until set, and toString prints 0 rather than
     * null for them.
     */
    private int id;
    private String intromemo;
    private String keyword;
    private int mediatype;
    private String title;

    public MVH0600() {
    }

    public final String getCoverpic() {
        return coverpic;
    }

    public final int getId() {
        return id;
    }

    public final String getIntromemo() {
        return intromemo;
    }

    public final String getKeyword() {
        return keyword;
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

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        int id = this.id;
        int mediatype = this.mediatype;
        String title = this.title;
        String keyword = this.keyword;
        String coverpic = this.coverpic;
        String intromemo = this.intromemo;
        // Printed order is id, mediatype, title, keyword, coverpic, intromemo. For example, id 2
        // and keyword k with nothing else set gives MVH0600(id=2, mediatype=0, title=null,
        // keyword=k, coverpic=null, intromemo=null).
        StringBuilder builder = new StringBuilder().insert(0, "MVH0600(id=");
        builder.append(id).append(", mediatype=").append(mediatype).append(", title=").append(title).append(", keyword=");
        builder.append(keyword).append(", coverpic=").append(coverpic).append(", intromemo=").append(intromemo);
        builder.append(')');
        return builder.toString();
    }
}
