/*
 * Holds one item's string and boxed integer attributes with plain accessors, plus a toString that
 * prints all of them.
 */
package com.drarorel.client.bean.mah;

public final class MAH0402 {

    private String author;
    private String coverpic;
    /**
     * id and mediatype are Integer rather than int, so they start as null. A caller that unboxes
     * one of them before it has been set gets a NullPointerException.
     */
    private Integer id;
    private String intromemo;
    private Integer mediatype;
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getCoverpic() {
        return this.coverpic;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIntromemo() {
        return this.intromemo;
    }

    public final Integer getMediatype() {
        return this.mediatype;
    }

    public final String getTitle() {
        return this.title;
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

    /**
     * Copies the fields into locals, then prints them in the order id, title, author, mediatype,
     * coverpic, intromemo. An unset id prints as null, for example MAH0402(id=null, title=X, ...).
     */
    @Override
    public String toString() {
        Integer id = this.id;
        String title = this.title;
        String author = this.author;
        Integer mediatype = this.mediatype;
        String coverpic = this.coverpic;
        String intromemo = this.intromemo;
        return "MAH0402(id=" + id + ", title=" + title + ", author=" + author + ", mediatype=" + mediatype + ", coverpic=" + coverpic + ", intromemo=" + intromemo + ")";
    }
}
