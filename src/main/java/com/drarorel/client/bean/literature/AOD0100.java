/*
 * AOD0000 subclass, annotated with BeanLayout, that wraps one fastjson2 JSONArray, which is empty
 * at first.
 */
package com.drarorel.client.bean.literature;

import com.alibaba.fastjson2.JSONArray;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559742)
public final class AOD0100 extends AOD0000 {

    private JSONArray array = new JSONArray();

    public final JSONArray getArray() {
        return array;
    }

    /**
     * Stores the given array itself, not a copy, and rejects null.
     */
    public final void setArray(JSONArray value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        array = value;
    }
}
