/*
 * Holds one entry of six properties, five Strings and a focus flag, each read and written through
 * plain accessors. Instances come from either the no-argument constructor or the six-argument one,
 * which fills every field at once. BeanLayout binds the class to a layout resource.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Tied to layout item_hfs_0200. The no-argument constructor leaves every String null and focus
 * false, so callers must handle null from each getter.
 */
@BeanLayout(R.layout.item_hfs_0100)
public class HFS0200 extends HFS0000 {

    private String name;
    private String code;
    private String desc;
    private String cover;
    private String label;
    private boolean focus;

    public HFS0200() {
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds its text through the getters, so null fields print as "null": new
     * HFS0200("a",null,null,null,null,true) gives HFS0200(name=a, code=null, ..., focus=true).
     */
    @Override
    public String toString() {
        return "HFS0200(name=" + this.getName() + ", code=" + this.getCode() + ", desc=" + this.getDesc() + ", cover=" + this.getCover() + ", label=" + this.getLabel() + ", focus=" + this.isFocus() + ")";
    }

    /**
     * Arguments come in field order: name, code, desc, cover, label, focus. Swapping two of the
     * Strings still compiles.
     */
    public HFS0200(String name, String code, String desc, String cover, String label, boolean focus) {

        this.name = name;
        this.code = code;
        this.desc = desc;
        this.cover = cover;
        this.label = label;
        this.focus = focus;
    }
}
