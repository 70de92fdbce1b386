/*
 * Layout bean with a single remark string that starts empty and whose setter rejects null via
 * Intrinsics.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559809)
public final class BSC1000 extends BSC0000 {

    private String remark = "";

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }
}
