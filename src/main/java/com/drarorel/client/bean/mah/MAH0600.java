/*
 * Holds one item's id, title, keyword, cover and intro text directly on an element tagged with a
 * layout id, instead of in a list like the sibling wrappers MAH0300, MAH0400 and MAH0500.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

@BeanLayout(2131561961)
public final class MAH0600 extends MAH0000 {

    private String coverpic;
    /**
     * id is a primitive int that defaults to 0, unlike the -1 default in MAH0501, so an id that
     * was never set cannot be told apart from a real id of 0.
     */
    private int id;
    private String intromemo;
    private String keyword;
    private String title;

    public final String getCoverpic() {
        return this.coverpic;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIntromemo() {
        return this.intromemo;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getTitle() {
        return this.title;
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

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the fields in the order id, title, keyword, coverpic, intromemo, and null strings
     * print as null.
     */
    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        String keyword = this.keyword;
        String coverpic = this.coverpic;
        String intromemo = this.intromemo;
        return "ABH0600(id=" + id + ", title=" + title + ", keyword=" + keyword + ", coverpic=" + coverpic + ", intromemo=" + intromemo + ")";
    }
}
