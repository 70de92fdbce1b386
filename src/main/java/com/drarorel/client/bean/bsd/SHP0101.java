/*
 * Holds the text fields of one entry, which are empty by default and refuse null, plus two expand
 * flags that start false.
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
     * Starts false and changes only through its setters. Nothing in this class ties it to
     * isExpand.
     */
    private boolean isInitializedExpandState;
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
     * getIsExpand and isExpand read the same field, and setExpand and setIsExpand both write it.
     * Code using either naming therefore sees one shared state.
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

    /**
     * Follows the same pairing as isExpand: this getter and getIsInitializedExpandState return one
     * field. Both setInitializedExpandState and setIsInitializedExpandState write that field.
     */
    public final boolean isInitializedExpandState() {
        return isInitializedExpandState;
    }

    public final void setAuthor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        author = str;
    }

    public final void setExpand(boolean z) {
        isExpand = z;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        id = str;
    }

    public final void setImage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        image = str;
    }

    public final void setInitializedExpandState(boolean z) {
        isInitializedExpandState = z;
    }

    public final void setIsExpand(boolean z) {
        isExpand = z;
    }

    public final void setIsInitializedExpandState(boolean z) {
        isInitializedExpandState = z;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        url = str;
    }
}
