/*
 * Wraps one ACA0003 together with a showArrow flag. The bean must be non-null in both the
 * constructor and the setter, so getBean never returns null. showArrow is set by the constructor
 * and can be changed later with setShowArrow. The wrapped ACA0003 is kept by reference, so changes
 * made to it show through this item.
 */
package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点读期刊的列表展示项模型，可选显示箭头
 */
@BeanLayout(2131559624)
public final class ACA1100 extends ACA0000 {
    private ACA0003 bean;
    private boolean showArrow;

    public ACA1100(ACA0003 _bean, boolean showArrow) {
        super();
        Intrinsics.checkNotNullParameter(_bean, "_bean");
        bean = _bean;
        this.showArrow = showArrow;
    }

    public final ACA0003 getBean() {
        return this.bean;
    }

    public final boolean getShowArrow() {
        return this.showArrow;
    }

    public final void setBean(ACA0003 bean) {
        Intrinsics.checkNotNullParameter(bean, "<set-?>");
        this.bean = bean;
    }

    public final void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}
