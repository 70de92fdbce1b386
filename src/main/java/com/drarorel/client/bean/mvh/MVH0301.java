/*
 * Plain item record that is read and written only through its getters and setters, with no logic
 * between them; MVH0300 holds a list of these.
 */
package com.drarorel.client.bean.mvh;

public final class MVH0301 {
    private String author;
    /**
     * Boxed Integer, so it stays null until set, unlike mediatype, which starts at 0.
     */
    private Integer count;
    private String coverpic;
    private String foreignkeyid;
    /**
     * Primitive int: it reads 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int mediatype;
    private String memo;
    private String name;
    private String title;

    /**
     * Leaves every field at its default, which is null for the strings and count and 0 for
     * mediatype.
     */
    public MVH0301() {
    }

    public final String getAuthor() {
        return author;
    }

    public final Integer getCount() {
        return count;
    }

    public final String getCoverpic() {
        return coverpic;
    }

    public final String getForeignkeyid() {
        return foreignkeyid;
    }

    public final int getMediatype() {
        return mediatype;
    }

    public final String getMemo() {
        return memo;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public final void setForeignkeyid(String foreignkeyid) {
        this.foreignkeyid = foreignkeyid;
    }

    public final void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
