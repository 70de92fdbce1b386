/*
 * Plain data for one article under a subject group: title, file name, parent type, list position,
 * and lock and read flags. Both flags start false until set. The flags' accessors are
 * isLock/setLock and isRead/setRead. The public fields can also be read and written directly.
 */
package com.drarorel.client.bean.ACI;

public class ACI0101 {
    //文章名字
    public String cnTitle;
    //文件名字
    public String fileName;
    //对应的二级目录名字
    public String parentType;
    //是否解锁 否：未解锁   是：已解锁
    public boolean isLock;
    //是否阅读过 否：未阅读   是：已阅读
    public boolean isRead;
    //文章在列表的位置
    public int position;

    public String getCnTitle() {
        return cnTitle;
    }

    public String getFileName() {
        return fileName;
    }

    public String getParentType() {
        return parentType;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
