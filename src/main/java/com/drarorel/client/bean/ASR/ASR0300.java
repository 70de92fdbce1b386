/*
 * Holds one record that fastjson2 reads from or writes to JSON: twenty-nine string fields, one
 * boolean and three lists, each bound to a JSON key by its @JSONField name. Every string starts as
 * "" and every list starts empty. Every setter that takes a reference calls
 * Intrinsics.checkNotNullParameter before assigning, so a record changed only through its setters
 * never hands null back from a getter. The KEYWORDS and level lists hold this package's KEYWORD
 * and Evaluation beans, and AFFILATIONS holds AFFILATION items. List getters and setters pass the
 * list object straight through, so the record and its callers share each list.
 */
package com.drarorel.client.bean.ASR;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ASR0300 {
    /**
     * The annotation name, not the Java field name, sets the JSON key. Every key here equals its
     * field name, so a field can be renamed in Java while its annotation keeps the old key.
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
    /**
     * The six *Url keys mix upper-case and lower-case, as in "ABSTRACTUrl", and the annotations
     * keep that spelling exactly.
     */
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
     * Starts as an empty list rather than null, so a freshly built record returns an empty list
     * from getKEYWORDS() and loops over it run zero times.
     */
    @JSONField(name = "KEYWORDS")
    private ArrayList<KEYWORD> KEYWORDS = new ArrayList();
    @JSONField(name = "PRODUCT")
    private String PRODUCT = "";
    @JSONField(name = "resource")
    private String resource = "";
    /**
     * This key is lower-case, like "resource" and "collapse", while most keys are upper-case; the
     * annotation keeps each key as spelled.
     */
    @JSONField(name = "level")
    private ArrayList<Evaluation> level = new ArrayList();
    /**
     * Unlike the other fields, collapse starts true, not empty or false, so a new record reports
     * true from getCollapse() until setCollapse(false) is called.
     */
    @JSONField(name = "collapse")
    private boolean collapse = true;
    /**
     * The key is spelled "AFFILATIONS", and the annotation has to keep that exact spelling for
     * this list to be bound.
     */
    @JSONField(name = "AFFILATIONS")
    private ArrayList<AFFILATION> AFFILATIONS = new ArrayList();

    public final String getAB() {
        return this.AB;
    }

    public final String getABSTRACTUrl() {
        return this.ABSTRACTUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this record.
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

    /**
     * Returns the same live reference as the other list getters; changes made through it show in
     * this record.
     */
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
     * Every reference setter below follows this pattern: the null check throws before the
     * assignment, so on null input the old value stays in place.
     */
    public final void setAB(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AB = str;
    }

    public final void setABSTRACTUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ABSTRACTUrl = str;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up in this record.
     */
    public final void setAFFILATIONS(ArrayList<AFFILATION> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.AFFILATIONS = arrayList;
    }

    public final void setAIPOWERUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AIPOWERUrl = str;
    }

    public final void setAU(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.AU = str;
    }

    public final void setCAJUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.CAJUrl = str;
    }

    public final void setCF(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.CF = str;
    }

    public final void setCTC(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.CTC = str;
    }

    /**
     * The only setter without the Intrinsics.checkNotNullParameter call, since it takes a primitive.
     */
    public final void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public final void setDB(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.DB = str;
    }

    public final void setDFR(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.DFR = str;
    }

    public final void setDOI(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.DOI = str;
    }

    public final void setDTC(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.DTC = str;
    }

    public final void setFILETYPE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.FILETYPE = str;
    }

    public final void setFN(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.FN = str;
    }

    public final void setHTMLUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.HTMLUrl = str;
    }

    public final void setID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ID = str;
    }

    public final void setJU(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.JU = str;
    }

    public final void setKEYWORDS(ArrayList<KEYWORD> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.KEYWORDS = arrayList;
    }

    public final void setLY(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.LY = str;
    }

    /**
     * level has the same element type, Evaluation, as ASR0400's evaluations list, so items can
     * pass between the two without conversion.
     */
    public final void setLevel(ArrayList<Evaluation> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.level = arrayList;
    }

    public final void setPAGE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PAGE = str;
    }

    public final void setPAGEC(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PAGEC = str;
    }

    public final void setPDFUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PDFUrl = str;
    }

    public final void setPM(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PM = str;
    }

    public final void setPRODUCT(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PRODUCT = str;
    }

    public final void setPT(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PT = str;
    }

    public final void setPV(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.PV = str;
    }

    public final void setQI(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.QI = str;
    }

    public final void setREADONLINEUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.READONLINEUrl = str;
    }

    public final void setResource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resource = str;
    }

    public final void setTI(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.TI = str;
    }

    public final void setYE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.YE = str;
    }
}
