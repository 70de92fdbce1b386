/*
 * Mutable name/value pair of strings. Both start empty, and their setters reject null.
 */
package com.drarorel.client.bean.literature;

import kotlin.jvm.internal.Intrinsics;

public final class AOD0001 {

    private String name = "";
    private String value = "";

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        name = value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // The this prefix is needed because the parameter named value shadows the field.
        this.value = value;
    }
}
