/*
 * Holds one record read from or written to JSON with fastjson2: each field has a @JSONField name
 * spelled exactly like the field, such as ABSTRACTUrl or resource. String fields start empty, the
 * three lists start as new empty ArrayLists of KEYWORD, Evaluation and AFFILATION, and collapse
 * starts true, so a key missing from the input leaves its default in place. Each String and list
 * setter rejects null through Kotlin's Intrinsics check. Getters hand back the stored objects
 * themselves.
 */
package com.drarorel.client.bean.ASR;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ASR0300 {
    /**
     * The annotation fixes the key to the written name rather than one derived from the accessor.
     * Renaming the Java field does not change the JSON it reads or writes; changing the name
     * string does.
     */
    @JSONField(name = "PT")
    private String PT = "";
    @JSONField(name = "PV")
    private String PV = "";
    @JSONField(name = "YE")
    private String YE = "";
    @JSONField(name = "LY")
    private String LY = "";
    @JSONField(name = "DFR")
    private String DFR = "";
    @JSONField(name = "PAGEC")
    private String PAGEC = "";
    @JSONField(name = "QI")
    private String QI = "";
    @JSONField(name = "ID")
    private String ID = "";
    @JSONField(name = "DOI")
    private String DOI = "";
    @JSONField(name = "AB")
    private String AB = "";
    @JSONField(name = "PAGE")
    private String PAGE = "";
    @JSONField(name = "AU")
    private String AU = "";
    @JSONField(name = "FN")
    private String FN = "";
    @JSONField(name = "JU")
    private String JU = "";
    @JSONField(name = "CF")
    private String CF = "";
    @JSONField(name = "FILETYPE")
    private String FILETYPE = "";
    @JSONField(name = "TI")
    private String TI = "";
    @JSONField(name = "PM")
    private String PM = "";
    @JSONField(name = "DB")
    private String DB = "";
    @JSONField(name = "ABSTRACTUrl")
    private String ABSTRACTUrl = "";
    @JSONField(name = "AIPOWERUrl")
    private String AIPOWERUrl = "";
    @JSONField(name = "HTMLUrl")
    private String HTMLUrl = "";
    @JSONField(name = "READONLINEUrl")
    private String READONLINEUrl = "";
    @JSONField(name = "CAJUrl")
    private String CAJUrl = "";
    @JSONField(name = "PDFUrl")
    private String PDFUrl = "";
    @JSONField(name = "DTC")
    private String DTC = "";
    @JSONField(name = "CTC")
    private String CTC = "";
    /**
     * Each KEYWORD pairs a type string with its own list of title and url items, so this field
     * nests two list levels deep in the JSON.
     */
    @JSONField(name = "KEYWORDS")
    private ArrayList<KEYWORD> KEYWORDS = new ArrayList();
    @JSONField(name = "PRODUCT")
    private String PRODUCT = "";
    @JSONField(name = "resource")
    private String resource = "";
    /**
     * This is the same Evaluation type that ASR0400 groups under a name; here the list sits
     * directly on the record under the key level.
     */
    @JSONField(name = "level")
    private ArrayList<Evaluation> level = new ArrayList();
    /**
     * This is the only boolean field. It starts true, so input without a collapse key yields true,
     * and only an explicit false or a setCollapse(false) call turns it off.
     */
    @JSONField(name = "collapse")
    private boolean collapse = true;
    /**
     * The key is AFFILATIONS as written, so input must use that exact spelling for this list to be
     * filled; otherwise it stays empty.
     */
    @JSONField(name = "AFFILATIONS")
    private ArrayList<AFFILATION> AFFILATIONS = new ArrayList();

    /**
     * Getters return the stored value directly; a field not assigned since construction reads as
     * an empty string, not null.
     */
    public final String getAB() {
        return this.AB;
    }

    public final String getABSTRACTUrl() {
        return this.ABSTRACTUrl;
    }

    /**
     * Returns the list held by this object itself, so adding to or clearing the result changes
     * this record; the same holds for getKEYWORDS and getLevel.
     */
    public final ArrayList<AFFILATION> getAFFILATIONS() {
        return this.AFFILATIONS;
    }

    public final String getAIPOWERUrl() {
        return this.AIPOWERUrl;
    }

    public final String getAU() {
        return this.AU;
    }

    public final String getCAJUrl() {
        return this.CAJUrl;
    }

    public final String getCF() {
        return this.CF;
    }

    public final String getCTC() {
        return this.CTC;
    }

    /**
     * Returns the flag as stored: true unless something has set it to false.
     */
    public final boolean getCollapse() {
        return this.collapse;
    }

    public final String getDB() {
        return this.DB;
    }

    public final String getDFR() {
        return this.DFR;
    }

    public final String getDOI() {
        return this.DOI;
    }

    public final String getDTC() {
        return this.DTC;
    }

    public final String getFILETYPE() {
        return this.FILETYPE;
    }

    public final String getFN() {
        return this.FN;
    }

    public final String getHTMLUrl() {
        return this.HTMLUrl;
    }

    public final String getID() {
        return this.ID;
    }

    public final String getJU() {
        return this.JU;
    }

    public final ArrayList<KEYWORD> getKEYWORDS() {
        return this.KEYWORDS;
    }

    public final String getLY() {
        return this.LY;
    }

    public final ArrayList<Evaluation> getLevel() {
        return this.level;
    }

    public final String getPAGE() {
        return this.PAGE;
    }

    public final String getPAGEC() {
        return this.PAGEC;
    }

    public final String getPDFUrl() {
        return this.PDFUrl;
    }

    public final String getPM() {
        return this.PM;
    }

    public final String getPRODUCT() {
        return this.PRODUCT;
    }

    public final String getPT() {
        return this.PT;
    }

    public final String getPV() {
        return this.PV;
    }

    public final String getQI() {
        return this.QI;
    }

    public final String getREADONLINEUrl() {
        return this.READONLINEUrl;
    }

    public final String getResource() {
        return this.resource;
    }

    public final String getTI() {
        return this.TI;
    }

    public final String getYE() {
        return this.YE;
    }

    /**
     * Each String and list setter first calls Intrinsics.checkNotNullParameter, which throws on
     * null before the assignment runs, so the field keeps its previous value; the error message
     * names the parameter as <set-?>.
     */
    public final void setAB(String AB) {
        Intrinsics.checkNotNullParameter(AB, "<set-?>");
        this.AB = AB;
    }

    public final void setABSTRACTUrl(String ABSTRACTUrl) {
        Intrinsics.checkNotNullParameter(ABSTRACTUrl, "<set-?>");
        this.ABSTRACTUrl = ABSTRACTUrl;
    }

    /**
     * Stores the caller's list reference instead of copying its items, so later changes the caller
     * makes to that list show up in this record.
     */
    public final void setAFFILATIONS(ArrayList<AFFILATION> AFFILATIONS) {
        Intrinsics.checkNotNullParameter(AFFILATIONS, "<set-?>");
        this.AFFILATIONS = AFFILATIONS;
    }

    public final void setAIPOWERUrl(String AIPOWERUrl) {
        Intrinsics.checkNotNullParameter(AIPOWERUrl, "<set-?>");
        this.AIPOWERUrl = AIPOWERUrl;
    }

    public final void setAU(String AU) {
        Intrinsics.checkNotNullParameter(AU, "<set-?>");
        this.AU = AU;
    }

    public final void setCAJUrl(String CAJUrl) {
        Intrinsics.checkNotNullParameter(CAJUrl, "<set-?>");
        this.CAJUrl = CAJUrl;
    }

    public final void setCF(String CF) {
        Intrinsics.checkNotNullParameter(CF, "<set-?>");
        this.CF = CF;
    }

    public final void setCTC(String CTC) {
        Intrinsics.checkNotNullParameter(CTC, "<set-?>");
        this.CTC = CTC;
    }

    /**
     * The only setter without the Intrinsics.checkNotNullParameter call, since it takes a primitive.
     */
    public final void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public final void setDB(String DB) {
        Intrinsics.checkNotNullParameter(DB, "<set-?>");
        this.DB = DB;
    }

    public final void setDFR(String DFR) {
        Intrinsics.checkNotNullParameter(DFR, "<set-?>");
        this.DFR = DFR;
    }

    public final void setDOI(String DOI) {
        Intrinsics.checkNotNullParameter(DOI, "<set-?>");
        this.DOI = DOI;
    }

    public final void setDTC(String DTC) {
        Intrinsics.checkNotNullParameter(DTC, "<set-?>");
        this.DTC = DTC;
    }

    public final void setFILETYPE(String FILETYPE) {
        Intrinsics.checkNotNullParameter(FILETYPE, "<set-?>");
        this.FILETYPE = FILETYPE;
    }

    public final void setFN(String FN) {
        Intrinsics.checkNotNullParameter(FN, "<set-?>");
        this.FN = FN;
    }

    public final void setHTMLUrl(String HTMLUrl) {
        Intrinsics.checkNotNullParameter(HTMLUrl, "<set-?>");
        this.HTMLUrl = HTMLUrl;
    }

    public final void setID(String ID) {
        Intrinsics.checkNotNullParameter(ID, "<set-?>");
        this.ID = ID;
    }

    public final void setJU(String JU) {
        Intrinsics.checkNotNullParameter(JU, "<set-?>");
        this.JU = JU;
    }

    /**
     * As with setAFFILATIONS, the passed list becomes the stored one; a list obtained earlier from
     * getKEYWORDS no longer belongs to this record after the call.
     */
    public final void setKEYWORDS(ArrayList<KEYWORD> KEYWORDS) {
        Intrinsics.checkNotNullParameter(KEYWORDS, "<set-?>");
        this.KEYWORDS = KEYWORDS;
    }

    public final void setLY(String LY) {
        Intrinsics.checkNotNullParameter(LY, "<set-?>");
        this.LY = LY;
    }

    /**
     * Replacing the list detaches any reference a caller took earlier through getLevel;
     * ASR0400.setEvaluations works the same way for its list.
     */
    public final void setLevel(ArrayList<Evaluation> level) {
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        this.level = level;
    }

    public final void setPAGE(String PAGE) {
        Intrinsics.checkNotNullParameter(PAGE, "<set-?>");
        this.PAGE = PAGE;
    }

    public final void setPAGEC(String PAGEC) {
        Intrinsics.checkNotNullParameter(PAGEC, "<set-?>");
        this.PAGEC = PAGEC;
    }

    public final void setPDFUrl(String PDFUrl) {
        Intrinsics.checkNotNullParameter(PDFUrl, "<set-?>");
        this.PDFUrl = PDFUrl;
    }

    public final void setPM(String PM) {
        Intrinsics.checkNotNullParameter(PM, "<set-?>");
        this.PM = PM;
    }

    public final void setPRODUCT(String PRODUCT) {
        Intrinsics.checkNotNullParameter(PRODUCT, "<set-?>");
        this.PRODUCT = PRODUCT;
    }

    public final void setPT(String PT) {
        Intrinsics.checkNotNullParameter(PT, "<set-?>");
        this.PT = PT;
    }

    public final void setPV(String PV) {
        Intrinsics.checkNotNullParameter(PV, "<set-?>");
        this.PV = PV;
    }

    public final void setQI(String QI) {
        Intrinsics.checkNotNullParameter(QI, "<set-?>");
        this.QI = QI;
    }

    public final void setREADONLINEUrl(String READONLINEUrl) {
        Intrinsics.checkNotNullParameter(READONLINEUrl, "<set-?>");
        this.READONLINEUrl = READONLINEUrl;
    }

    public final void setResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "<set-?>");
        this.resource = resource;
    }

    public final void setTI(String TI) {
        Intrinsics.checkNotNullParameter(TI, "<set-?>");
        this.TI = TI;
    }

    public final void setYE(String YE) {
        Intrinsics.checkNotNullParameter(YE, "<set-?>");
        this.YE = YE;
    }
}
