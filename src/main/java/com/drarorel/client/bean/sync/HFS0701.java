package com.drarorel.client.bean.sync;

/**
 * One card of an HFS0700 row: name, description, icon url and whether it is followed.
 */
public class HFS0701 {

    private String name;
    private String desc;
    private String icon;
    private boolean focus;

    public HFS0701() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
