/*
 * Mutable holder for one author record: twelve String fields with plain getters and setters,
 * created empty by the no-argument constructor and filled field by field. Values are stored
 * exactly as given, with no checks or conversion, and toString lists all of them on one line.
 */
package com.drarorel.client.bean;

public class AuthorBean {

    private String name;
    private String code;
    private String workunit;
    private String professiona;
    private String achievement;
    /**
     * hindex, gindex, citations and downloadcount hold numbers as text. Any arithmetic or sorting
     * needs a parse by the caller, which must also cope with null or non-numeric values.
     */
    private String hindex;
    private String gindex;
    private String citations;
    private String downloadcount;
    private String awarded;
    private String researcharea;
    /**
     * keywords and researcharea are single Strings, and any splitting into separate items is left
     * to callers.
     */
    private String keywords;

    /**
     * super() is Object's constructor, so every field starts as null until its setter runs.
     */
    public AuthorBean() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWorkunit() {
        return workunit;
    }

    public void setWorkunit(String workunit) {
        this.workunit = workunit;
    }

    public String getProfessiona() {
        return professiona;
    }

    public void setProfessiona(String professiona) {
        this.professiona = professiona;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getHindex() {
        return hindex;
    }

    public void setHindex(String hindex) {
        this.hindex = hindex;
    }

    public String getGindex() {
        return gindex;
    }

    public void setGindex(String gindex) {
        this.gindex = gindex;
    }

    public String getCitations() {
        return citations;
    }

    public void setCitations(String citations) {
        this.citations = citations;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getAwarded() {
        return awarded;
    }

    public void setAwarded(String awarded) {
        this.awarded = awarded;
    }

    public String getResearcharea() {
        return researcharea;
    }

    public void setResearcharea(String researcharea) {
        this.researcharea = researcharea;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and unset ones appear as the word null.
        return "AuthorBean [name=" + name + ", code=" + code + ", workunit="
                + workunit + ", professiona=" + professiona + ", achievement="
                + achievement + ", hindex=" + hindex + ", gindex=" + gindex
                + ", citations=" + citations + ", downloadcount="
                + downloadcount + ", awarded=" + awarded + ", researcharea="
                + researcharea + ", keywords=" + keywords + "]";
    }

}
