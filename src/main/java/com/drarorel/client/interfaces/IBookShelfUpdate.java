/*
 * Callbacks for bookshelf actions: refreshing, showing the bar, and acting on selected books or
 * opening a PDF.
 */
package com.drarorel.client.interfaces;

import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;

public interface IBookShelfUpdate {
    void showBar();
    void refresh();
    void refresh(BookStackBean bsb);
    void deleteSelectedBooks();
    void shareSelectedBooks();
    void moveToSelectedBooks(BookBean bean);
    void openPDF(BookBean pdfData);
}
