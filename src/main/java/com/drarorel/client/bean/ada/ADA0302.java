/*
 * Holds content ids, like and read counters and a liked flag for a row tagged with layout
 * item_ada_0302. Every field is a primitive that starts at 0 or false, so no getter returns null.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_0302)
public final class ADA0302 extends ADA0002 {
    private int contentId;
    private int contentType;
    private int likeCount;
    private int readCount;
    /**
     * The flag is exposed as isLike() and setLike(). setLike does not change likeCount, so the
     * flag and the count are set independently.
     */
    private boolean isLike;

    public final int getContentId() {
        return contentId;
    }

    public final int getContentType() {
        return contentType;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final boolean isLike() {
        return isLike;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
