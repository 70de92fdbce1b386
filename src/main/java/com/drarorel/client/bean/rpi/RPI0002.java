/*
 * Holds two strings, rdcyData and rdldData, each starting empty; the setters reject null, so
 * neither getter returns null.
 */
package com.drarorel.client.bean.rpi;

import kotlin.jvm.internal.Intrinsics;

public final class RPI0002 {

    private String rdcyData = "";
    private String rdldData = "";

    public final String getRdcyData() {
        return this.rdcyData;
    }

    public final String getRdldData() {
        return this.rdldData;
    }

    public final void setRdcyData(String rdcyData) {
        Intrinsics.checkNotNullParameter(rdcyData, "<set-?>");
        this.rdcyData = rdcyData;
    }

    public final void setRdldData(String rdldData) {
        Intrinsics.checkNotNullParameter(rdldData, "<set-?>");
        this.rdldData = rdldData;
    }
}
