/*
 * Mutable holder of nine string fields: name, code, cover, DF and five further short-named values.
 * Every field starts as an empty string, and each setter replaces just one field with its
 * argument, null included. Nothing here validates or links the fields.
 */
package com.drarorel.client.bean.aip;

public final class AIP0206 {

    //刊名
    private String name = "";
    //期刊号
    private String code = "";
    //封面
    private String cover = "";
    //期刊分类，期刊所属学科
    private String DF = "";
    /**
     * OTB, OTA, PP, EI and BDHXF start as empty strings like the commented fields above, so their
     * getters return "" rather than null until a setter runs.
     */
    private String OTB = "";
    private String OTA = "";
    private String PP = "";
    private String EI =  "";
    private String BDHXF = "";

    /**
     * No-arg constructor; callers fill the object through the setters.
     */
    public AIP0206(){}

    public String getBDHXF() {
        return BDHXF;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getDF() {
        return DF;
    }

    public String getEI() {
        return EI;
    }

    public String getName() {
        return name;
    }

    public String getOTA() {
        return OTA;
    }

    public String getOTB() {
        return OTB;
    }

    public String getPP() {
        return PP;
    }

    public void setBDHXF(String BDHXF) {
        this.BDHXF = BDHXF;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDF(String DF) {
        this.DF = DF;
    }

    public void setEI(String EI) {
        this.EI = EI;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOTA(String OTA) {
        this.OTA = OTA;
    }

    public void setOTB(String OTB) {
        this.OTB = OTB;
    }

    public void setPP(String PP) {
        this.PP = PP;
    }
}
