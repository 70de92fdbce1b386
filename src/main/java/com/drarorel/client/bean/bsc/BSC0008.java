/*
 * Pairs a book id with its stock count, both ints starting at 0; BSC0005 holds a list of these.
 */
package com.drarorel.client.bean.bsc;

public final class BSC0008 {

    private int bookId;
    private int stock;

    public final int getBookId() {
        return this.bookId;
    }

    public final int getStock() {
        return this.stock;
    }

    public final void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public final void setStock(int stock) {
        this.stock = stock;
    }
}
