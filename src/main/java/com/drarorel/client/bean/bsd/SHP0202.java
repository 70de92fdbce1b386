/*
 * Holds one entry of SHP0200's top or bottom lists: text fields for title, start and end times,
 * content, image and url, plus an int id, position id, display order and a show flag. The strings
 * start empty with null-rejecting setters; the ints and the flag take any value.
 */
package com.drarorel.client.bean.bsd;

import kotlin.jvm.internal.Intrinsics;

public final class SHP0202 {
    /**
     * The int fields default to 0 and isShow to false, so an entry no one has filled reads as id 0
     * with isShow false.
     */
    private int id;
    private String title = "";
    /**
     * Start and end times are plain strings; no parsing or range check happens here, so an end
     * before the start is accepted.
     */
    private String startTime = "";
    private String endTime = "";
    private String content = "";
    private String imageUrl = "";
    private String url = "";
    private int positionId;
    private boolean isShow;
    /**
     * Only stored; this class does no sorting, so the order of a list holding these entries is
     * whatever the caller supplies.
     */
    private int displayOrder;

    public final String getContent() {
        return content;
    }

    public final int getDisplayOrder() {
        return displayOrder;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getPositionId() {
        return positionId;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isShow() {
        return isShow;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    /**
     * Int setters accept any value, negatives included, without checks, unlike the String setters,
     * which reject null.
     */
    public final void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    /**
     * Sets the same field that isShow reads; it starts false.
     */
    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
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
