/*
 * Mutable record under ALB0000, annotated with BeanLayout, holding an id, like and read counts, a
 * title and a cover image. Both text fields start empty and their setters reject null. The int
 * fields start at 0.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559733)
public final class ALB0300 extends ALB0000 {

    private int id;
    /**
     * Counters are plain ints with no lower bound, so negative values are stored as given.
     */
    private int likeCount;
    private int readCount;
    private String title = "";
    private String coverImage = "";

    public final String getCoverImage() {
        return coverImage;
    }

    public final int getId() {
        return id;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCoverImage(String value) {
        // Throws on null before assigning, so the old cover stays.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        coverImage = value;
    }

    public final void setId(int value) {
        id = value;
    }

    public final void setLikeCount(int value) {
        likeCount = value;
    }

    public final void setReadCount(int value) {
        readCount = value;
    }

    public final void setTitle(String value) {
        // The same null rule as setCoverImage applies to the title.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        title = value;
    }
}
