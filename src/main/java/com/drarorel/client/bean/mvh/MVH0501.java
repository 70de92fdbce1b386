/*
 * Entry record for MVH0500 with a primitive id and mediatype, which read 0 when never set, plus a
 * toString covering all five fields.
 */
package com.drarorel.client.bean.mvh;

public final class MVH0501 {
    private String coverpic;
    private int id;
    private String intromemo;
    private int mediatype;
    private String title;

    public MVH0501() {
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

    @Override
    public String toString() {
        int id = this.id;
        int mediatype = this.mediatype;
        String title = this.title;
        String coverpic = this.coverpic;
        String intromemo = this.intromemo;
        // Printed order differs from field order: id, mediatype, title, coverpic, intromemo. For
        // example, id 3, mediatype 1 and title A with nothing else set gives MVH0501(id=3,
        // mediatype=1, title=A, coverpic=null, intromemo=null).
        StringBuilder builder = new StringBuilder().insert(0, "MVH0501(id=");
        builder.append(id).append(", mediatype=").append(mediatype).append(", title=").append(title);
        builder.append(", coverpic=").append(coverpic).append(", intromemo=").append(intromemo).append(')');
        return builder.toString();
    }
}
