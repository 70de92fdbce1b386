/*
 * Immutable layout bean wrapping one description string that is fixed at construction; the
 * constructor throws if that string is null.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559805)
public final class BSC0700 extends BSC0000 {

    private final String desc;

    public BSC0700(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }
}
