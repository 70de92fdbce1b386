/*
 * Describes one book for the item_shc_0200 layout, extending SHC0000: its category code and name,
 * title, id, cover image and price. All six fields are strings that start empty, and every setter
 * rejects null before storing, so an unset field reads as an empty string.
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
     * Price is kept as text, so no number parsing or rounding happens here; whatever string is set
     * is exactly what getPrice returns.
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

    /**
     * checkNotNullParameter throws on null, reporting the parameter as "<set-?>", before the
     * assignment runs, so the old value stays.
     */
    public final void setBookId(String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setBookTitle(String bookTitle) {
        Intrinsics.checkNotNullParameter(bookTitle, "<set-?>");
        this.bookTitle = bookTitle;
    }

    public final void setCategoryCode(String categoryCode) {
        Intrinsics.checkNotNullParameter(categoryCode, "<set-?>");
        this.categoryCode = categoryCode;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
        this.coverImage = coverImage;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }
}
