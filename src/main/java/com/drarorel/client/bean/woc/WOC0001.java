/*
 * Pairs an image id with its thumbnail id. Both start as empty strings, and the setters store any
 * value, null included.
 */
package com.drarorel.client.bean.woc;

/**
 * 图片真实ID与缩略图ID映射
 */
public final class WOC0001 {

    private String imageId = "";

    private String thumbId = "";

    public final String getImageId() {
        return imageId;
    }

    public final String getThumbId() {
        return thumbId;
    }

    public final void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public final void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }
}
