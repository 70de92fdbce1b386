/*
 * Item holding a list of ACI0101 entries; it starts with its own empty ArrayList and the setter
 * rejects null, so getList never returns null. ACA0002 keeps one as its top category.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.bean.ACI.ACI0101;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559616)
public final class ACA0800 extends ACA0000 {
    private List<ACI0101> list = new ArrayList<>();


    public final List<ACI0101> getList() {
        return this.list;
    }

    public final void setList(List<ACI0101> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
