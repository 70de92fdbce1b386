/*
 * BeanLayout-annotated ICT0000 subclass holding a count string and a sign flag. The count can
 * never be null: the constructor and setCount both run Kotlin's parameter check, which throws
 * before the field is assigned.
 */
package com.drarorel.client.bean.ict;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560120)
public final class ICT0100 extends ICT0000 {
    private String count;
    private boolean isSign;

    public ICT0100(String count, boolean isSign) {
        Intrinsics.checkNotNullParameter(count, "count");
        this.count = count;
        this.isSign = isSign;
    }

    public final String getCount() {
        return this.count;
    }

    public final boolean isSign() {
        return this.isSign;
    }

    public final void setCount(String count) {
        Intrinsics.checkNotNullParameter(count, "<set-?>");
        this.count = count;
    }

    public final void setSign(boolean isSign) {
        this.isSign = isSign;
    }
}
