/*
 * Element type of AFD0400's list: four string fields, all empty until set, with final accessors.
 * Setters store whatever they receive, null included, so getters return null only after a null was
 * set.
 */
package com.drarorel.client.bean.AFD;

public final class AFD0402 {
    private String AU = "";
    private String DFR = "";
    private String XKR = "";
    private String AUC = "";

    public final String getAU() {
        return AU;
    }

    public final String getAUC() {
        return AUC;
    }

    public final String getDFR() {
        return DFR;
    }

    public final String getXKR() {
        return XKR;
    }

    public final void setAU(String value) {
        this.AU = value;
    }

    public final void setAUC(String value) {
        this.AUC = value;
    }

    public final void setDFR(String value) {
        this.DFR = value;
    }

    public final void setXKR(String value) {
        this.XKR = value;
    }
}
