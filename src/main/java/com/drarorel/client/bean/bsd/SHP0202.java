/*
 * Plain holder for one activity entry, as held in SHP0200's top and bottom lists. It stores a
 * numeric id, position and display order, text for the title, time span, content and links, and a
 * show flag. The ints start at 0, isShow starts false and the strings start empty.
 */
package com.drarorel.client.bean.bsd;

import kotlin.jvm.internal.Intrinsics;

public final class SHP0202 {
    private int id;
    private String title = "";
    /**
     * Start and end times are kept as raw strings. No parsing or ordering check happens here, so
     * an end time before the start time is stored unchanged.
     */
    private String startTime = "";
    private String endTime = "";
    private String content = "";
    private String imageUrl = "";
    private String url = "";
    private int positionId;
    private boolean isShow;
    /**
     * Stored as given, with no sorting here. Any ordering by this value must be done by whoever
     * reads the list.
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

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        content = str;
    }

    public final void setDisplayOrder(int i) {
        displayOrder = i;
    }

    public final void setEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        endTime = str;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setImageUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        imageUrl = str;
    }

    public final void setPositionId(int i) {
        positionId = i;
    }

    /**
     * isShow starts false, so an entry built without calling this setter reports false.
     */
    public final void setShow(boolean z) {
        isShow = z;
    }

    public final void setStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        startTime = str;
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
