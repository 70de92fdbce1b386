/*
 * Title-only entry carried as an RPI0000. The constructor and the setter both reject null, so the
 * title is non-null from construction on, and there is no no-argument constructor.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559838)
public final class RPI0200 extends RPI0000 {

    private String title;

    public RPI0200(String _title) {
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
