/*
 * Holds a group title, a parent code and content, and is serializable through
 * java.io.Serializable.
 */
package com.drarorel.client.bean.ASR;

import java.io.Serializable;

public final class ASR0002 implements Serializable {
    /**
     * Defaults to a fixed non-empty title, so getGroupTitle is never empty on a fresh object; the
     * other two fields default to empty text.
     */
    private String groupTitle = "分组项";
    private String parentCode = "";
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final String getParentCode() {
        return this.parentCode;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public final void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
