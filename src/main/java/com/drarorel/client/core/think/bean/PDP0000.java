/*
 * Holds one book record: an id, a name, a picture, two string flags, a label string and an integer
 * type. Values come from the seven-argument constructor or from the setters, and toString prints
 * them all.
 */
package com.drarorel.client.core.think.bean;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(2131561874)
public class PDP0000 extends BorderHolder {
    private String bookId;

    private String bookName;

    private String bookPic;

    /**
     * Kept as a String, not a boolean, so callers compare its text; it is null when never set.
     */
    private String isAppSale;

    private String appLabels;

    private String isFreeDownload;

    /**
     * Defaults to 0 when the no-argument constructor is used, while the String fields default to
     * null.
     */
    private int bookType;

    public String getAppLabels() {
        return this.appLabels;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getBookPic() {
        return this.bookPic;
    }

    public int getBookType() {
        return this.bookType;
    }

    public String getIsAppSale() {
        return this.isAppSale;
    }

    public String getIsFreeDownload() {
        return this.isFreeDownload;
    }

    public void setAppLabels(String appLabels) {
        this.appLabels = appLabels;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setIsAppSale(String isAppSale) {
        this.isAppSale = isAppSale;
    }

    public void setIsFreeDownload(String isFreeDownload) {
        this.isFreeDownload = isFreeDownload;
    }

    /**
     * Prints the fields in constructor order; unset String fields appear as the text null, so a
     * fresh instance prints bookId=null through to bookType=0.
     */
    @Override
    public String toString() {
        return "PDP0000(bookId=" +
                getBookId() +
                ", bookName=" +
                getBookName() +
                ", bookPic=" +
                getBookPic() +
                ", isAppSale=" +
                getIsAppSale() +
                ", appLabels=" +
                getAppLabels() +
                ", isFreeDownload=" +
                getIsFreeDownload() +
                ", bookType=" +
                getBookType() +
                ")";
    }

    /**
     * Arguments go in field order, with isAppSale before appLabels; swapping those two String
     * arguments still compiles but stores each value in the other's field.
     */
    public PDP0000(String bookId, String bookName, String bookPic, String isAppSale, String appLabels, String isFreeDownload, int bookType) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookPic = bookPic;
        this.isAppSale = isAppSale;
        this.appLabels = appLabels;
        this.isFreeDownload = isFreeDownload;
        this.bookType = bookType;
    }

    public PDP0000() {}
}
