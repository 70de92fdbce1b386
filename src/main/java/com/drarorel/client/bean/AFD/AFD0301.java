/*
 * Plain record of seven string fields, used as the element type of AFD0300's list. Unlike the list
 * holders, it does not extend AFD0000 and carries no BeanLayout annotation. Every field starts as
 * an empty string, and setters store values as given.
 */
package com.drarorel.client.bean.AFD;

public final class AFD0301 {
    private String title = "";
    private String author = "";
    private String publisher = "";
    /**
     * Year and month are plain strings: nothing here parses them or checks a range, so any text is
     * stored.
     */
    private String year = "";
    private String month = "";
    private String DB = "";
    private String FN = "";

    public final String getAuthor() {
        return author;
    }

    public final String getDB() {
        return DB;
    }

    public final String getFN() {
        return FN;
    }

    public final String getMonth() {
        return month;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final String getTitle() {
        return title;
    }

    public final String getYear() {
        return year;
    }

    public final void setAuthor(String value) {
        this.author = value;
    }

    public final void setDB(String value) {
        this.DB = value;
    }

    public final void setFN(String value) {
        this.FN = value;
    }

    public final void setMonth(String value) {
        this.month = value;
    }

    public final void setPublisher(String value) {
        this.publisher = value;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final void setYear(String value) {
        this.year = value;
    }
}
