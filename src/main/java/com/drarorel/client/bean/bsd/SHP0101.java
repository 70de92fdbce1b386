/*
 * Holds one item's id, image, url, title and author strings plus two expand flags, extending
 * SHP0000 without a layout annotation. Each flag has two getter names and two setter names that
 * all read or write the same field, so either naming can be used interchangeably.
 */
package com.drarorel.client.bean.bsd;

import kotlin.jvm.internal.Intrinsics;

public final class SHP0101 extends SHP0000 {
    private String id = "";
    private String image = "";
    private String url = "";
    private String title = "";
    private String author = "";
    /**
     * Starts false; nothing in this class sets it, so it stays false until a caller records that
     * the expand state was set up.
     */
    private boolean isInitializedExpandState;
    /**
     * Starts false, so an item reads as not expanded until setExpand or setIsExpand is called.
     */
    private boolean isExpand;

    public final String getAuthor() {
        return author;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    /**
     * Returns the same field as isExpand; the two getters differ only in name.
     */
    public final boolean getIsExpand() {
        return isExpand;
    }

    public final boolean getIsInitializedExpandState() {
        return isInitializedExpandState;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final boolean isInitializedExpandState() {
        return isInitializedExpandState;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    /**
     * Writes the same field as setIsExpand; calling either one replaces what the other stored.
     */
    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    /**
     * Same effect as setIsInitializedExpandState, since both assign the one field.
     */
    public final void setInitializedExpandState(boolean isInitializedExpandState) {
        this.isInitializedExpandState = isInitializedExpandState;
    }

    public final void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setIsInitializedExpandState(boolean isInitializedExpandState) {
        this.isInitializedExpandState = isInitializedExpandState;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
