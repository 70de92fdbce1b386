/*
 * Wraps a fastjson2 JSONArray that starts empty. The getter returns the held array itself, not a
 * copy, and the setter replaces it.
 */
package com.drarorel.client.bean.AFD;

import com.alibaba.fastjson2.JSONArray;

import annotation.BeanLayout;

@BeanLayout(2131561155)
public final class AFD0200 extends AFD0000 {
    private JSONArray array = new JSONArray();

    public final JSONArray getArray() {
        return array;
    }

    public final void setArray(JSONArray array) {
        this.array = array;
    }
}
