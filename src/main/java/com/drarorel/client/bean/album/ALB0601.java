/*
 * Mutable record with the same four members as ALB0101: a content id, a title, an int type and a
 * position. It is the item type of the content list in ALB0600. The title starts empty, and its
 * setter rejects null.
 */
package com.drarorel.client.bean.album;

import kotlin.jvm.internal.Intrinsics;

public final class ALB0601 {

    private int contentId;
    private String contentTitle = "";
    private int contentType;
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
