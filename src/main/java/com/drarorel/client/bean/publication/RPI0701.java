/*
 * Wraps a single keyword name, and RPI0700.getData creates one per comma-separated piece. Both the
 * constructor and setName throw on null.
 */
package com.drarorel.client.bean.publication;

import kotlin.jvm.internal.Intrinsics;

public final class RPI0701 {
    private String name;

    public RPI0701(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
