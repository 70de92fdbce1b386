/*
 * Holds a list of AFD0501 entries, empty at first. getList hands back the live list rather than a
 * copy, and setList replaces it.
 */
package com.drarorel.client.bean.AFD;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(2131561157)
public final class AFD0500 extends AFD0000 {
    private List<AFD0501> list = new ArrayList<>();

    public final List<AFD0501> getList() {
        return list;
    }

    public final void setList(List<AFD0501> value) {
        this.list = value;
    }
}
