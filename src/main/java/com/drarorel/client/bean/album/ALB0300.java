package com.drarorel.client.bean.album;

import app.annotation.BeanLayout;

import app.collections.m_2;

/**
 * Item with a title, a cover and counters. The counts are plain ints with no range checks, and the
 * title and cover start as empty strings.
 */
@BeanLayout(2131559733)
public final class ALB0300 extends ALB0000 {

    private int id;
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
        m_2.f(value, "<set-?>");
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
        m_2.f(value, "<set-?>");
        title = value;
    }
}
