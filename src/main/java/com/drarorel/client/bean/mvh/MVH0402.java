/*
 * Holds six nullable values (an id, title, author, media type, cover picture and intro memo), each
 * read and written through its own getter and setter with no checks, and prints them all through
 * toString.
 */
package com.drarorel.client.bean.mvh;

public final class MVH0402 {
    private String author;
    private String coverpic;
    private Integer id;
    private String intromemo;
    private Integer mediatype;
    private String title;

    /**
     * Leaves every field null until a setter runs, so each getter may return null.
     */
    public MVH0402() {
    }

    public final String getAuthor() {
        return author;
    }

    public final String getCoverpic() {
        return coverpic;
    }

    public final Integer getId() {
        return id;
    }

    public final String getIntromemo() {
        return intromemo;
    }

    /**
     * Returns the boxed Integer as stored, with no range check or default.
     */
    public final Integer getMediatype() {
        return mediatype;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public final void setMediatype(Integer mediatype) {
        this.mediatype = mediatype;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // A null field prints as "null", so id=5 and title "A" with the rest unset give
        // "MVH0402(id=5, title=A, author=null, mediatype=null, coverpic=null, intromemo=null)".
        Integer id = this.id;
        String title = this.title;
        String author = this.author;
        Integer mediatype = this.mediatype;
        String coverpic = this.coverpic;
        String intromemo = this.intromemo;
        // Inserting at index 0 of an empty builder has the same effect as appending.
        StringBuilder builder = new StringBuilder().insert(0, "MVH0402(id=");
        builder.append(id).append(", title=").append(title).append(", author=").append(author);
        builder.append(", mediatype=").append(mediatype).append(", coverpic=").append(coverpic).append(", intromemo=");
        builder.append(intromemo).append(')');
        return builder.toString();
    }
}
