/*
 * Mutable record for one entry in the ALB0100 list: a content id, a title, an int type and a
 * position. The title starts empty and its setter rejects null. The three ints start at 0 and
 * accept any value.
 */
package com.drarorel.client.bean.album;

import kotlin.jvm.internal.Intrinsics;

public final class ALB0101 {

    private int contentId;
    private String contentTitle = "";
    private int contentType;
    /**
     * Nothing ties position to the entry's index in the list that holds it.
     */
    private int position;

    public final int getContentId() {
        return contentId;
    }

    public final String getContentTitle() {
        return contentTitle;
    }

    public final int getContentType() {
        return contentType;
    }

    public final int getPosition() {
        return position;
    }

    public final void setContentId(int value) {
        contentId = value;
    }

    public final void setContentTitle(String value) {
        // Throws on null and keeps the previous title.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        contentTitle = value;
    }

    public final void setContentType(int value) {
        contentType = value;
    }

    public final void setPosition(int value) {
        position = value;
    }
}
