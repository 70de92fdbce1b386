/*
 * Holds a topic group's name, its list of String values and an expand flag. isShowExpand is
 * derived from the list size alone.
 */
package com.drarorel.client.bean.publication;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RPI1101 {
    private List<String> value; //会议主题
    private boolean expand;
    private String name = "";

    public final boolean getExpand() {
        return expand;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getValue() {
        return value;
    }

    //超过6项时显示展开
    public final boolean isShowExpand() {
        // Null gives false and the size must exceed 6, so 6 items give false and 7 give true. The
        // expand flag is not read here.
        List<String> list = value;
        return list != null && list.size() > 6;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setValue(List<String> value) {
        this.value = value;
    }
}
