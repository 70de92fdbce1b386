/*
 * Base node for a tree of named entries. Each node keeps its child nodes, a code path, a name
 * path, a name and a selection flag, and can be copied into a WOC0100.
 */
package com.drarorel.client.bean.woc;

import app.model.BorderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用基础实体父类
 */
public class WOC0000 extends BorderHolder {

    /**
     * Starts as an empty list, so it is non-null unless setChildren is given null. getChildren
     * returns this same list cast to List<WOC0000>, without copying it.
     */
    private List<? extends WOC0000> children = new ArrayList<>();

    private String codePath = "";

    private String namePath = "";

    private String name = "";

    private boolean isSelected;

    public final List<WOC0000> getChildren() {
        return (List<WOC0000>) children;
    }

    public final String getCodePath() {
        return codePath;
    }

    public final boolean getIsSelected() {
        return isSelected;
    }

    public final String getName() {
        return name;
    }

    public final String getNamePath() {
        return namePath;
    }

    /**
     * isSelected/setSelected and getIsSelected/setIsSelected all read and write the one isSelected
     * field.
     */
    public final boolean isSelected() {
        return isSelected;
    }

    public final void setChildren(List<? extends WOC0000> children) {
        this.children = children;
    }

    public final void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public final void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Copies the fields onto a new WOC0100, but the children list is passed by reference. Adding
     * or removing children through either object therefore changes both.
     */
    public final WOC0100 toWOC0100() {
        WOC0100 woc = new WOC0100();
        woc.setCodePath(codePath);
        woc.setNamePath(namePath);
        woc.setName(name);
        woc.setChildren(children);
        woc.setSelected(isSelected);
        return woc;
    }
}
