/*
 * Base bean for the RPR cards: it extends BorderHolder with a content id and a content type, both
 * plain ints that stay 0 until set.
 */
package com.drarorel.client.bean.RPR;

import app.model.BorderHolder;

/**
 * 资源基类
 */

public class RPR0000 extends BorderHolder {

    private int contentId;
    /**
     * 内容类型
     */
    private int contentType;

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
