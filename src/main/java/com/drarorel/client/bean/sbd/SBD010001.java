/*
 * Plain holder for three strings, userName, bookId and title, with no base class and no BeanLayout
 * annotation. Each field starts as an empty string, and each setter passes its value to
 * NullChecks.checkParameter before storing it.
 */
package com.drarorel.client.bean.sbd;

import checks.NullChecks;

public final class SBD010001 {
    /**
     * With these empty defaults, a new instance returns "" from every getter until that field is
     * set.
     */
    private String userName = "";
    private String bookId = "";

    private String title = "";

    public final String getBookId() {
        return bookId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setBookId(String bookId) {
        NullChecks.checkParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setTitle(String title) {
        NullChecks.checkParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUserName(String userName) {
        NullChecks.checkParameter(userName, "<set-?>");
        this.userName = userName;
    }
}
