/*
 * Represents one node in a category tree: a code, name, icon URL, level, sort position, child
 * count and the child nodes themselves, plus an expand flag for display state. The children are
 * themselves BSC1100 objects, so the tree goes as deep as the data nests. String and list fields
 * start empty, and their setters reject null.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 分类节点
 */
@BeanLayout(2131559811)
public final class BSC1100 extends BSC0000 {

    private String parentCode = "";                              // 唯一编码
    private String parentName = "";                              // 分类名称
    private String iconUrl = "";                                 // 分类图标
    /**
     * An int level with no range check; nothing here ties it to how deep the node actually sits in
     * another node's children.
     */
    private int grade;                                              // 分类层级
    private int sortOrder;                                          // 分类排序
    /**
     * Stored independently of children.size(). No setter updates one from the other, so a node can
     * report 3 children while its list is empty.
     */
    private int childCount;                                         // 子节点数量
    /**
     * Starts as an empty list and cannot become null through the setter; the getter returns the
     * live list, so callers can add nodes in place.
     */
    private ArrayList<BSC1100> children = new ArrayList<>();        // 子分类
    /**
     * False by default, so every new node starts collapsed.
     */
    private boolean expand;                                         // 是否展开子分类

    public final int getChildCount() {
        return childCount;
    }

    public final void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public final ArrayList<BSC1100> getChildren() {
        return children;
    }

    public final void setChildren(ArrayList<BSC1100> children) {
        Intrinsics.checkNotNullParameter(children, "<set-?>");
        this.children = children;
    }

    public final boolean getExpand() {
        return expand;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }

    public final int getGrade() {
        return grade;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(String iconUrl) {
        Intrinsics.checkNotNullParameter(iconUrl, "<set-?>");
        this.iconUrl = iconUrl;
    }

    public final String getParentCode() {
        return parentCode;
    }

    public final void setParentCode(String parentCode) {
        Intrinsics.checkNotNullParameter(parentCode, "<set-?>");
        this.parentCode = parentCode;
    }

    public final String getParentName() {
        return parentName;
    }

    public final void setParentName(String parentName) {
        Intrinsics.checkNotNullParameter(parentName, "<set-?>");
        this.parentName = parentName;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
