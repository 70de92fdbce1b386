/*
 * Item wrapping a list of ACA0300 entries; the constructor and the setter both reject null, so
 * getList never returns null. The list is stored and returned by reference.
 */
package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559619)
public final class ACA0100 extends ACA0000 {
    private List<ACA0300> list;

    public ACA0100(List<ACA0300> _list) {
        super();
        Intrinsics.checkNotNullParameter(_list, "_list");
        this.list = _list;
    }

    public final List<ACA0300> getList() {
        return this.list;
    }

    public final void setList(List<ACA0300> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
