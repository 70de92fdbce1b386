/*
 * AOD0000 subclass, annotated with BeanLayout, that holds a list of AOD0301 records, which is
 * empty at first.
 */
package com.drarorel.client.bean.literature;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559745)
public final class AOD0300 extends AOD0000{

    private List<AOD0301> list = new ArrayList<>();

    public final List<AOD0301> getList() {
        return list;
    }

    /**
     * Stores the given list itself. Null throws and keeps the current list.
     */
    public final void setList(List<AOD0301> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        list = value;
    }
}
