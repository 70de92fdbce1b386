/*
 * Same shape as BSC0700 under a different layout annotation value: a single final description set
 * once in the constructor, which rejects null.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559806)
public final class BSC0800 extends BSC0000 {

    private final String desc;

    public BSC0800(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }
}
