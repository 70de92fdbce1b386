/*
 * Mutable record of four strings named DFR, AUC, XKR and AU, each starting empty, with a getter
 * and a setter that rejects null. It is the element type of the AOD0200 list.
 */
package com.drarorel.client.bean.literature;

import kotlin.jvm.internal.Intrinsics;

public final class AOD0201 {

    /**
     * All four default to empty strings, so reading one that was never set gives an empty string.
     */
    private String DFR = "";
    private String AUC = "";
    private String XKR = "";
    private String AU = "";

    public final String getAU() {
        return this.AU;
    }

    public final String getAUC() {
        return this.AUC;
    }

    public final String getDFR() {
        return this.DFR;
    }

    public final String getXKR() {
        return this.XKR;
    }

    /**
     * Throws on null before assigning, so a failed call leaves AU unchanged.
     */
    public final void setAU(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AU = value;
    }

    public final void setAUC(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.AUC = value;
    }

    public final void setDFR(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.DFR = value;
    }

    public final void setXKR(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.XKR = value;
    }
}
