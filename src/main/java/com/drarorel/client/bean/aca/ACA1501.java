/*
 * Holds one record of text fields such as inventor, applicant, patentname, patenttypename, dates,
 * numbers, address, codes, catalogs, keyword, summary and country, plus a read flag. It converts
 * itself to an ACI0101 list entry through toACA0101. Every String starts as "" and each setter
 * rejects null, so getters return "" for anything not filled in. The conversion needs a type from
 * the caller and stores it as the entry's parentType.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.bean.ACI.ACI0101;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1501 {
    /**
     * inventime, publictime, applicantnum and publictnum are plain strings like the rest, so no
     * date or number format is checked here.
     */
    private String inventor = "";
    /**
     * toACA0101 copies this as the entry's fileName. Because it starts as "" and setFilename
     * rejects null, the entry gets "" rather than null when no file name was set.
     */
    private String filename = "";
    private String applicant = "";
    /**
     * Becomes the entry's cnTitle with no cleanup, unlike ACA1400 and ACA1401, which replace ';'
     * and "\r\n"; a name containing either keeps it.
     */
    private String patentname = "";
    private String patenttypename = "";
    private String inventime = "";
    private String publictime = "";
    private String applicantnum = "";
    private String publictnum = "";
    private String address = "";
    /**
     * zjcode and zjname, like subject, maincatlog and catlog, are stored and returned unchanged,
     * and nothing in this class reads them.
     */
    private String zjcode = "";
    private String zjname = "";
    private String subject = "";
    private String maincatlog = "";
    private String catlog = "";
    private String agency = "";
    private String agent = "";
    private String keyword = "";
    private String summary = "";
    private String country = "";
    /**
     * discno and dbtype are likewise only stored; toACA0101 uses neither.
     */
    private String discno = "";
    private String dbtype = "";
    /**
     * False until setRead(true). toACA0101 copies its value at call time, so later changes here do
     * not reach an entry already built.
     */
    private boolean isRead;

    public final String getInventor() {
        return inventor;
    }


    /**
     * Every setter here throws on null but accepts "", so clearing a field means passing "" rather
     * than null.
     */
    public final void setInventor(String inventor) {
        Intrinsics.checkNotNullParameter(inventor, "<set-?>");
        this.inventor = inventor;
    }


    public final String getFilename() {
        return filename;
    }


    public final void setFilename(String filename) {
        Intrinsics.checkNotNullParameter(filename, "<set-?>");
        this.filename = filename;
    }


    public final String getApplicant() {
        return applicant;
    }


    public final void setApplicant(String applicant) {
        Intrinsics.checkNotNullParameter(applicant, "<set-?>");
        this.applicant = applicant;
    }


    public final String getPatentname() {
        return patentname;
    }


    public final void setPatentname(String patentname) {
        Intrinsics.checkNotNullParameter(patentname, "<set-?>");
        this.patentname = patentname;
    }


    public final String getPatenttypename() {
        return patenttypename;
    }


    public final void setPatenttypename(String patenttypename) {
        Intrinsics.checkNotNullParameter(patenttypename, "<set-?>");
        this.patenttypename = patenttypename;
    }


    public final String getInventime() {
        return inventime;
    }


    public final void setInventime(String inventime) {
        Intrinsics.checkNotNullParameter(inventime, "<set-?>");
        this.inventime = inventime;
    }


    public final String getPublictime() {
        return publictime;
    }


    public final void setPublictime(String publictime) {
        Intrinsics.checkNotNullParameter(publictime, "<set-?>");
        this.publictime = publictime;
    }


    public final String getApplicantnum() {
        return applicantnum;
    }


    public final void setApplicantnum(String applicantnum) {
        Intrinsics.checkNotNullParameter(applicantnum, "<set-?>");
        this.applicantnum = applicantnum;
    }


    public final String getPublictnum() {
        return publictnum;
    }


    public final void setPublictnum(String publictnum) {
        Intrinsics.checkNotNullParameter(publictnum, "<set-?>");
        this.publictnum = publictnum;
    }


    public final String getAddress() {
        return address;
    }


    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }


    public final String getZjcode() {
        return zjcode;
    }


    public final void setZjcode(String zjcode) {
        Intrinsics.checkNotNullParameter(zjcode, "<set-?>");
        this.zjcode = zjcode;
    }


    public final String getZjname() {
        return zjname;
    }


    public final void setZjname(String zjname) {
        Intrinsics.checkNotNullParameter(zjname, "<set-?>");
        this.zjname = zjname;
    }


    public final String getSubject() {
        return subject;
    }


    public final void setSubject(String subject) {
        Intrinsics.checkNotNullParameter(subject, "<set-?>");
        this.subject = subject;
    }


    public final String getMaincatlog() {
        return maincatlog;
    }


    public final void setMaincatlog(String maincatlog) {
        Intrinsics.checkNotNullParameter(maincatlog, "<set-?>");
        this.maincatlog = maincatlog;
    }


    public final String getCatlog() {
        return catlog;
    }


    public final void setCatlog(String catlog) {
        Intrinsics.checkNotNullParameter(catlog, "<set-?>");
        this.catlog = catlog;
    }


    public final String getAgency() {
        return agency;
    }


    public final void setAgency(String agency) {
        Intrinsics.checkNotNullParameter(agency, "<set-?>");
        this.agency = agency;
    }


    public final String getAgent() {
        return agent;
    }


    public final void setAgent(String agent) {
        Intrinsics.checkNotNullParameter(agent, "<set-?>");
        this.agent = agent;
    }


    public final String getKeyword() {
        return keyword;
    }


    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }


    public final String getSummary() {
        return summary;
    }


    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }


    public final String getCountry() {
        return country;
    }


    public final void setCountry(String country) {
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }


    public final String getDiscno() {
        return discno;
    }


    public final void setDiscno(String discno) {
        Intrinsics.checkNotNullParameter(discno, "<set-?>");
        this.discno = discno;
    }


    public final String getDbtype() {
        return dbtype;
    }


    public final void setDbtype(String dbtype) {
        Intrinsics.checkNotNullParameter(dbtype, "<set-?>");
        this.dbtype = dbtype;
    }


    public final boolean isRead() {
        return isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Unlike the other two toACA0101 methods, this one takes a type, rejects null for it (but
     * accepts "") and stores it as parentType. filename, patentname and isRead are copied straight
     * across. For type "P", filename "F1" and patentname "Valve", the entry gets fileName "F1",
     * cnTitle "Valve", isRead false and parentType "P".
     */
    public final ACI0101 toACA0101(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ACI0101 aciArticleInfo = new ACI0101();
        aciArticleInfo.fileName = this.filename;
        aciArticleInfo.cnTitle = this.patentname;
        aciArticleInfo.isRead = this.isRead;
        aciArticleInfo.parentType = type;
        return aciArticleInfo;
    }

}
