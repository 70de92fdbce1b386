/*
 * Item wrapping a list of strings; the constructor and the setter reject a null list, so getList
 * never returns null. The list is held by reference, so changes made to it elsewhere show through
 * here.
 */
package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559626)
public final class ACA0200 extends ACA0000 {
    private List<String> list;

    public ACA0200(List<String> _list) {
        super();
        Intrinsics.checkNotNullParameter(_list, "_list");
        list = _list;
    }

    public final List<String> getList() {
        return this.list;
    }

    public final void setList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
