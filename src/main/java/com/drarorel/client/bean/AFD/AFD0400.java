/*
 * Holds a list of AFD0402 entries, empty at first. The getter returns that same list, and the
 * setter replaces it.
 */
package com.drarorel.client.bean.AFD;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(2131561154)
public final class AFD0400 extends AFD0000 {
    private List<AFD0402> list = new ArrayList<>();

    public final List<AFD0402> getList() {
        return list;
    }

    public final void setList(List<AFD0402> value) {
        this.list = value;
    }
}
