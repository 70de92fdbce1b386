/*
 * Mutable holder of eight string fields, each starting as an empty string, so getters return ""
 * rather than null until a setter stores something else. Setters assign the argument unchanged,
 * null included. The class extends AFD0000, an empty subclass of BorderHolder, so instances fit
 * wherever that base type is expected. The BeanLayout annotation attaches an int value to the
 * class. The class and all its accessors are final.
 */
package com.drarorel.client.bean.AFD;

import annotation.BeanLayout;

@BeanLayout(2131559694)
public final class AFD0100 extends AFD0000 {
    private String TI = "";
    private String FUE = "";
    private String AB = "";
    private String URL = "";
    private String XMTY = "";
    private String XKR = "";
    private String KJTY = "";
    private String AF = "";

    public final String getAB() {
        return AB;
    }

    public final String getAF() {
        return AF;
    }

    public final String getFUE() {
        return FUE;
    }

    public final String getKJTY() {
        return KJTY;
    }

    public final String getTI() {
        return TI;
    }

    public final String getURL() {
        return URL;
    }

    public final String getXKR() {
        return XKR;
    }

    public final String getXMTY() {
        return XMTY;
    }

    public final void setAB(String value) {
        this.AB = value;
    }

    public final void setAF(String value) {
        this.AF = value;
    }

    public final void setFUE(String value) {
        this.FUE = value;
    }

    public final void setKJTY(String value) {
        this.KJTY = value;
    }

    public final void setTI(String value) {
        this.TI = value;
    }

    public final void setURL(String value) {
        this.URL = value;
    }

    public final void setXKR(String value) {
        this.XKR = value;
    }

    public final void setXMTY(String value) {
        this.XMTY = value;
    }
}
