/*
 * Mutable record of three strings, code, name and count, each starting empty and set through a
 * setter that rejects null. count is a String, not a number, so it is stored and returned as text.
 */
package com.drarorel.client.bean.literature;

import kotlin.jvm.internal.Intrinsics;

public final class AOD020101 {

    private String code = "";
    private String name = "";
    private String count = "";

    public final String getCode() {
        return this.code;
    }

    public final String getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.code = value;
    }

    /**
     * Accepts any text, including text that is not a number, because no parsing is done.
     */
    public final void setCount(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.count = value;
    }

    public final void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }
}
