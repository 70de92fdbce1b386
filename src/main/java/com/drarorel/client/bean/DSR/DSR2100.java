/*
 * Search-result bean for a book, bound to the search_item_tooling layout, holding an id, a name, a
 * volume name, an author, a publisher and an intro as Strings. Unlike the entry beans DSR0100,
 * DSR0200 and DSR1100, it has no toDDB0001 conversion, so it offers only accessors, toString and
 * constructors.
 */
package com.drarorel.client.bean.DSR;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.search_item_tooling)
public class DSR2100 extends DSR0000 {

    private String BookID; //图书id
    private String BookName; //书籍名
    private String BookVolName;//书籍选集名
    private String Author;//作者
    private String Publisher;
    private String Intro;//书籍简介

    public String getAuthor() {
        return Author;
    }

    public String getBookID() {
        return BookID;
    }

    public String getBookName() {
        return BookName;
    }

    public String getBookVolName() {
        return BookVolName;
    }

    public String getIntro() {
        return Intro;
    }

    public String getPublisher() {
        return Publisher;
    }

    /**
     * The capitalised fields differ from the lower-case parameters, so no this qualifier is
     * needed.
     */
    public void setAuthor(String author) {
        Author = author;
    }

    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public void setBookVolName(String bookVolName) {
        BookVolName = bookVolName;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the fields in declaration order; any that are unset show as null.
        return "DSR2100(BookID=" + this.getBookID() + ", BookName=" + this.getBookName() + ", BookVolName=" + this.getBookVolName() + ", Author=" + this.getAuthor() + ", Publisher=" + this.getPublisher() + ", Intro=" + this.getIntro() + ")";
    }

    public DSR2100() {
    }

    /**
     * Parameters follow the field order BookID, BookName, BookVolName, Author, Publisher, Intro;
     * all are Strings, so a mixed-up order is not caught at compile time.
     */
    public DSR2100(String BookID, String BookName, String BookVolName, String Author, String Publisher, String Intro) {
        this.BookID = BookID;
        this.BookName = BookName;
        this.BookVolName = BookVolName;
        this.Author = Author;
        this.Publisher = Publisher;
        this.Intro = Intro;
    }
}
