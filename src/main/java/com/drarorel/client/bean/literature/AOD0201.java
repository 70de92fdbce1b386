package com.drarorel.client.bean.literature;

import app.collections.m_2;

/**
 * Entry of an AOD0200 list. The fields keep their upper-case names as they stand; all are strings
 * that start empty.
 */
public final class AOD0201 {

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

    public final void setAU(String value) {
        m_2.f(value, "<set-?>");
        this.AU = value;
    }

    public final void setAUC(String value) {
        m_2.f(value, "<set-?>");
        this.AUC = value;
    }

    public final void setDFR(String value) {
        m_2.f(value, "<set-?>");
        this.DFR = value;
    }

    public final void setXKR(String value) {
        m_2.f(value, "<set-?>");
        this.XKR = value;
    }
}
