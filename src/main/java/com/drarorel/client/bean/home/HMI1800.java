/*
 * Holds a book id, a title and a volume title as strings under a @BeanLayout value, with no
 * conversion method; toString prints all three in declaration order.
 */
package com.drarorel.client.bean.home;

import annotation.BeanLayout;

@BeanLayout(2131560089)
public class HMI1800 extends HMI0000 {

    private String BookID;
    private String Title;
    private String TitleVol;

    public HMI1800() {
    }

    public String getBookID() {
        return BookID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitleVol() {
        return TitleVol;
    }

    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleVol(String titleVol) {
        TitleVol = titleVol;
    }

    @Override
    public String toString() {
        return "HMI1800(BookID=" + this.getBookID() + ", Title=" + this.getTitle() + ", TitleVol=" + this.getTitleVol() + ")";
    }

    /**
     * Takes the book id, title and volume title in that order. All three are strings, so a swap
     * still compiles.
     */
    public HMI1800(String bookID, String title, String titleVol) {
        BookID = bookID;
        Title = title;
        TitleVol = titleVol;
    }
}
