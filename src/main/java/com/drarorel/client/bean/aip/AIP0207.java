/*
 * Mutable holder of seven fields: AF, FUC, TI, URL, XKR, count and researchFields. Callers set
 * them one by one through setters after the no-arg constructor, and no setter checks its input.
 */
package com.drarorel.client.bean.aip;

public final class AIP0207 {

    //机构
    private String AF = "";
    //基金
    private String FUC = "";
    //基金名字
    private String TI = "";
    private String URL = "";
    //学科方向
    private String XKR = "";
    /**
     * count is kept as a String, not an int, so it stores whatever text the setter receives, and
     * any numeric use needs parsing.
     */
    private String count = "";
    /**
     * researchFields has no initializer and reads as null until set, while the six other fields
     * start as empty strings.
     */
    private String researchFields;

    public AIP0207(){}

    public String getAF() {
        return AF;
    }

    public String getCount() {
        return count;
    }

    public String getFUC() {
        return FUC;
    }

    public String getResearchFields() {
        return researchFields;
    }

    public String getTI() {
        return TI;
    }

    public String getURL() {
        return URL;
    }

    public String getXKR() {
        return XKR;
    }

    public void setAF(String AF) {
        this.AF = AF;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFUC(String FUC) {
        this.FUC = FUC;
    }

    public void setResearchFields(String researchFields) {
        this.researchFields = researchFields;
    }

    public void setTI(String TI) {
        this.TI = TI;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setXKR(String XKR) {
        this.XKR = XKR;
    }
}
