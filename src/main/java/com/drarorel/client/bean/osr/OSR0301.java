/*
 * Describes one group of search fields: a display name, its OSR0400 entries and whether the group
 * is shown expanded.
 */
package com.drarorel.client.bean.osr;

import java.util.ArrayList;

public final class OSR0301 {
    /**
     * Defaults to false, so a new group starts collapsed until setExpand(true) is called.
     */
    private boolean isExpand;
    /**
     * Stays null until setDatas is called, so readers must handle a missing list.
     */
    private ArrayList<OSR0400> datas;
    private String name = "";

    public ArrayList<OSR0400> getDatas() {
        return datas;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setDatas(ArrayList<OSR0400> datas) {
        this.datas = datas;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setName(String name) {
        this.name = name;
    }
}
