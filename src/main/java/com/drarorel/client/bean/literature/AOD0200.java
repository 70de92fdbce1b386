/*
 * AOD0000 subclass, annotated with BeanLayout, that holds a list of AOD0201 records, which is
 * empty at first.
 */
package com.drarorel.client.bean.literature;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559743)
public final class AOD0200 extends AOD0000{

    private List<AOD0201> list = new ArrayList<>();

    public final List<AOD0201> getList() {
        return list;
    }

    /**
     * Replaces the list reference. Null throws and leaves the old list in place.
     */
    public final void setList(List<AOD0201> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        list = value;
    }
}
