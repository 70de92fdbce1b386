/*
 * Holds a list of AFD0301 entries, empty at first. getList returns the live list, so adding to it
 * changes this bean.
 */
package com.drarorel.client.bean.AFD;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(2131561156)
public final class AFD0300 extends AFD0000 {
    private List<AFD0301> list = new ArrayList<>();

    public final List<AFD0301> getList() {
        return list;
    }

    public final void setList(List<AFD0301> value) {
        this.list = value;
    }
}
