/*
 * Describes one book entry bound to item_shc_0200, with its category, title, id, cover image and
 * price all kept as strings. Every field starts empty and every setter refuses null. A view
 * reading any getter therefore always gets a string, even before the data is filled in.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(value = R.layout.item_shc_0200)
public final class SHC0200 extends SHC0000 {
    private String categoryCode = "";
    private String categoryName = "";
    private String bookTitle = "";
    private String bookId = "";
    private String coverImage = "";
    /**
     * Price is text, not a number, so any formatting or arithmetic happens outside this class. An
     * empty string is also what getPrice returns before setPrice is called.
     */
    private String price = "";

    public final String getBookId() {
        return bookId;
    }

    public final String getBookTitle() {
        return bookTitle;
    }

    public final String getCategoryCode() {
        return categoryCode;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getPrice() {
        return price;
    }

    public final void setBookId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        bookId = str;
    }

    public final void setBookTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        bookTitle = str;
    }

    public final void setCategoryCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        categoryCode = str;
    }

    public final void setCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        categoryName = str;
    }

    public final void setCoverImage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        coverImage = str;
    }

    public final void setPrice(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        price = str;
    }
}
