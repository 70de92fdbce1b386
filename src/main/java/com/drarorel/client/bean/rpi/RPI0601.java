/*
 * Wraps one section name for RPI0600.getData; the constructor and the setter both reject null, so
 * getName never returns null.
 */
package com.drarorel.client.bean.rpi;

import kotlin.jvm.internal.Intrinsics;

public final class RPI0601 {

    private String name;

    public RPI0601(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
