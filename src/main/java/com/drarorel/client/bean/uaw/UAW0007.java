/*
 * Plain serializable data holder, extending UAW0005, that carries one content item's id, status,
 * title, type, a unique id, a position index and a checked flag, each read and written through
 * simple getters and setters with no validation.
 */
package com.drarorel.client.bean.uaw;

import java.io.Serializable;

/**
 * 合集下的内容信息
 */
public class UAW0007 extends UAW0005 implements Serializable {
    private long contentId; //内容id
    private long contentStatus; //内容状态
    private String contentTitle; //内容标题
    private int contentType; //内容类型
    private long idUnique;
    private long position; //移动位置的index

    public long getContentId() {
        return contentId;
    }

    public long getContentStatus() {
        return contentStatus;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public long getIdUnique() {
        return idUnique;
    }

    public long getPosition() {
        return position;
    }

    /**
     * Reads the flag declared at the end of the class; it defaults to false, so a freshly built
     * item reports unchecked until setChecked runs.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setContentStatus(long contentStatus) {
        this.contentStatus = contentStatus;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setIdUnique(long idUnique) {
        this.idUnique = idUnique;
    }

    /**
     * Stores any value as given, negative included; nothing here checks it against a list size.
     */
    public void setPosition(long position) {
        this.position = position;
    }

    private boolean isChecked; //是否选中状态


}
