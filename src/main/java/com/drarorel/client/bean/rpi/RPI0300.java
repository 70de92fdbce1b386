/*
 * Title-only entry carried as an RPI0000, with the same shape as RPI0200 but its own layout
 * annotation value. The constructor and setter reject null, so getTitle never returns null.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559839)
public final class RPI0300 extends RPI0000 {
    private String title;

    public RPI0300(String _title) {
        Intrinsics.checkNotNullParameter(_title, "_title");
        this.title = _title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
