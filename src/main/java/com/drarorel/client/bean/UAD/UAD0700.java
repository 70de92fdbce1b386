/*
 * Holds one table-of-contents entry as plain values: ids, a content type, ordering and level
 * numbers, a parent id, a title, a link string, a start page and an int free flag. This class
 * neither validates nor interprets these numbers. It only stores them through its constructors and
 * setters and prints them in toString. It declares no equals or hashCode of its own, so those come
 * from the superclass.
 */
package com.drarorel.client.bean.UAD;

import java.io.Serializable;

/**
 * 电子书电子期刊目录
 */
public class UAD0700 extends UAD0000 implements Serializable {
    /** 序号 */
    public int id;
    /** 目录类型 */
    public int contentType;
    /** 内容编号 */
    public int contentId;
    /** 菜单排序 */
    public int menuOrder;
    /** 目录级别 */
    public int menuLevel;
    /** 父级目录ID */
    public int parentId;
    /** 标题 */
    public String title;
    /** 目录链接 */
    public String src;
    /** 起始页码 */
    public int pageNumber;
    /** 免费还是收费 */
    public int isFree;

    /**
     * Getters return the stored values unchanged; getSrc and getTitle return null when those
     * fields were never set.
     */
    public int getContentId() {
        return this.contentId;
    }

    public int getContentType() {
        return this.contentType;
    }

    public int getId() {
        return this.id;
    }

    public int getIsFree() {
        return this.isFree;
    }

    public int getMenuLevel() {
        return this.menuLevel;
    }

    public int getMenuOrder() {
        return this.menuOrder;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public int getParentId() {
        return this.parentId;
    }

    public String getSrc() {
        return this.src;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Setters accept any value, including negative ids or page numbers and null strings.
     */
    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(final int contentType) {
        this.contentType = contentType;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsFree(final int isFree) {
        this.isFree = isFree;
    }

    public void setMenuLevel(final int menuLevel) {
        this.menuLevel = menuLevel;
    }

    public void setMenuOrder(final int menuOrder) {
        this.menuOrder = menuOrder;
    }

    public void setPageNumber(final int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setParentId(final int parentId) {
        this.parentId = parentId;
    }

    public void setSrc(final String src) {
        this.src = src;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Prints all ten fields in declaration order, with null strings shown as the text null.
     */
    @Override
    public String toString() {
        return "UAD0700(id=" + this.getId() + ", contentType=" + this.getContentType() + ", contentId=" + this.getContentId() + ", menuOrder=" + this.getMenuOrder() + ", menuLevel=" + this.getMenuLevel() + ", parentId=" + this.getParentId() + ", title=" + this.getTitle() + ", src=" + this.getSrc() + ", pageNumber=" + this.getPageNumber() + ", isFree=" + this.getIsFree() + ")";
    }
    /**
     * Six int parameters come before title, so swapping two of them, such as menuOrder and
     * menuLevel, compiles without error. Pass them in declaration order.
     */
    public UAD0700(final int id, final int contentType, final int contentId, final int menuOrder, final int menuLevel, final int parentId, final String title, final String src, final int pageNumber, final int isFree) {
        this.id = id;
        this.contentType = contentType;
        this.contentId = contentId;
        this.menuOrder = menuOrder;
        this.menuLevel = menuLevel;
        this.parentId = parentId;
        this.title = title;
        this.src = src;
        this.pageNumber = pageNumber;
        this.isFree = isFree;
    }
    /**
     * Leaves every int at 0 and both title and src null, so a default entry has id 0, parentId 0
     * and pageNumber 0.
     */
    public UAD0700() {
    }
}
