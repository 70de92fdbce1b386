/*
 * Holds the state of one album group: an id and name, a page counter, an expand flag, a mutable
 * list of ALB0601 entries and a loading flag, each read and written through plain accessors with
 * no logic between them.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559736)
public final class ALB0600 extends ALB0000 {

    private int groupId;
    private String groupName = "";
    /**
     * The default is 1 until setCurrentPage changes it.
     */
    private int currentPage = 1;
    private boolean isExpand;
    private List<ALB0601> contentList = new ArrayList<>();
    private boolean loading;

    public final List<ALB0601> getContentList() {
        return contentList;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getGroupId() {
        return groupId;
    }

    public final String getGroupName() {
        return groupName;
    }

    /**
     * getIsExpand and isExpand both read this one field, so either one sees writes made through
     * setExpand or setIsExpand.
     */
    public final boolean getIsExpand() {
        return isExpand;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final void setContentList(List<ALB0601> contentList) {
        // Passing null throws through the Kotlin runtime check, so contentList, like groupName,
        // never becomes null.
        Intrinsics.checkNotNullParameter(contentList, "<set-?>");
        this.contentList = contentList;
    }

    public final void setCurrentPage(int value) {
        currentPage = value;
    }

    public final void setExpand(boolean value) {
        isExpand = value;
    }

    public final void setGroupId(int value) {
        groupId = value;
    }

    public final void setGroupName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        groupName = value;
    }

    public final void setIsExpand(boolean value) {
        isExpand = value;
    }

    public final void setLoading(boolean value) {
        loading = value;
    }
}
