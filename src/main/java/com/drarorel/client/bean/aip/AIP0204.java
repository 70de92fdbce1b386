/*
 * Mutable holder of five string fields, each starting as an empty string, so a getter returns ""
 * rather than null until a setter stores another value; setters keep the argument as given, null
 * included.
 */
package com.drarorel.client.bean.aip;

public final class AIP0204 {

    //姓名
    private String AU = "";
    //机构
    private String AF = "";
    //作者ID
    private String AUZC = "";
    private String AUC = "";
    //学科方向
    private String XKR = "";

    /**
     * The no-arg constructor leaves every field at its empty default.
     */
    public AIP0204(){}

    public String getAF() {
        return AF;
    }

    public String getAU() {
        return AU;
    }

    public String getAUC() {
        return AUC;
    }

    public String getAUZC() {
        return AUZC;
    }

    public String getXKR() {
        return XKR;
    }

    public void setAF(String AF) {
        this.AF = AF;
    }

    public void setAU(String AU) {
        this.AU = AU;
    }

    public void setAUC(String AUC) {
        this.AUC = AUC;
    }

    public void setAUZC(String AUZC) {
        this.AUZC = AUZC;
    }

    public void setXKR(String XKR) {
        this.XKR = XKR;
    }
}
