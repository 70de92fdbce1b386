/*
 * Holds one book record with lower-case field names: an id, a name, a picture, a label string,
 * promotion and free-download flags, and an integer type. Values come from the seven-argument
 * constructor or from the setters, and toString prints them all.
 */
package com.drarorel.client.core.think.bean;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(2131561875)
public class PUB0100 extends BorderHolder {
    private String bookid;

    private String bookname;

    private String bookpic;

    private String applabels;

    /**
     * Both flags are Strings, so their meaning depends on the text that callers compare against;
     * they are null until set.
     */
    private String ispromotion;

    private String isfreedownload;

    /**
     * An int, so a fresh instance reports 0 rather than null.
     */
    private int booktype;

    public String getApplabels() {
        return this.applabels;
    }

    public String getBookid() {
        return this.bookid;
    }

    public String getBookname() {
        return this.bookname;
    }

    public String getBookpic() {
        return this.bookpic;
    }

    public int getBooktype() {
        return this.booktype;
    }

    public String getIsfreedownload() {
        return this.isfreedownload;
    }

    public String getIspromotion() {
        return this.ispromotion;
    }

    public void setApplabels(String applabels) {
        this.applabels = applabels;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setBookpic(String bookpic) {
        this.bookpic = bookpic;
    }

    public void setBooktype(int booktype) {
        this.booktype = booktype;
    }

    public void setIsfreedownload(String isfreedownload) {
        this.isfreedownload = isfreedownload;
    }

    public void setIspromotion(String ispromotion) {
        this.ispromotion = ispromotion;
    }

    /**
     * Prints the fields in constructor order; for a fresh instance the strings show as null and
     * booktype shows as 0.
     */
    @Override
    public String toString() {
        return "PUB0100(bookid=" +
                getBookid() +
                ", bookname=" +
                getBookname() +
                ", bookpic=" +
                getBookpic() +
                ", applabels=" +
                getApplabels() +
                ", ispromotion=" +
                getIspromotion() +
                ", isfreedownload=" +
                getIsfreedownload() +
                ", booktype=" +
                getBooktype() +
                ")";
    }

    /**
     * applabels comes before ispromotion here, the reverse of how PDP0000 orders its label and
     * sale-flag arguments, so arguments copied between the two constructors land in the wrong
     * fields.
     */
    public PUB0100(String bookid, String bookname, String bookpic, String applabels, String ispromotion, String isfreedownload, int booktype) {
        this.bookid = bookid;
        this.bookname = bookname;
        this.bookpic = bookpic;
        this.applabels = applabels;
        this.ispromotion = ispromotion;
        this.isfreedownload = isfreedownload;
        this.booktype = booktype;
    }

    public PUB0100() {}
}
