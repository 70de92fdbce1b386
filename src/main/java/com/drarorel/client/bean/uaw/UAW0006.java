/*
 * Serializable group header holding an album id, a group id and name, and the UAW0007 entries
 * under it, plus an expansion flag that starts true.
 */
package com.drarorel.client.bean.uaw;

import java.io.Serializable;
import java.util.List;

/**
 * 我的合集中的合集信息
 */
public class UAW0006 extends UAW0005 implements Serializable {
    private long albumId; //合集id
    /**
     * Starts null until setContentList runs; the setter and getter pass the list reference through
     * without copying.
     */
    private List<UAW0007> contentList;
    private long groupId;
    private String groupName;
    /**
     * Defaults to true, so a new group starts expanded until setExpand(false) is called.
     */
    private boolean isExpand = true; //是否展开


    public long getAlbumId() {
        return albumId;
    }

    public List<UAW0007> getContentList() {
        return contentList;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setContentList(List<UAW0007> contentList) {
        this.contentList = contentList;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
