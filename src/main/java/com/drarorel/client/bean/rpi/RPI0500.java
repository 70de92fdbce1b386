/*
 * Mutable entry carried as an RPI0000. It holds journal fields (name, code, language, publish
 * address and period, eISSN code, honor) and fund fields (name, URL, type). It also holds a
 * partner, reference name and organization, conference date, address and level, and counts of
 * papers, references and downloads. An hIndex, a subject code and an int score complete it. Every
 * string starts empty and every string setter rejects null, so the string getters never return
 * null.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559841)
public final class RPI0500 extends RPI0000 {
    /**
     * The only numeric field; it starts at 0, so a score that was never set reads the same as an
     * explicit 0.
     */
    private int score;
    private String journalName = "";

    private String journalCode = "";

    private String language = "";

    private String publishAddress = "";

    private String publishPeriod = "";

    /**
     * This bean has only an eISSN code, while RPI0400 carries issnCode and cnCode, so code moving
     * data between the two must map these fields by hand.
     */
    private String eissnCode = "";

    private String journalHonor = "";

    private String partner = "";

    private String referenceName = "";

    private String fundName = "";

    /**
     * Stored as a plain string; setFundUrl does not parse or validate it, and an empty string
     * means it was never set.
     */
    private String fundUrl = "";

    private String fundType = "";

    private String organizationName = "";

    /**
     * The date is a plain string; no format is checked on set, and empty stands for unset.
     */
    private String conferenceDate = "";

    private String conferenceAddress = "";

    private String conferenceLevel = "";

    /**
     * This count, like referenceCount and downloadCount, is stored as a string, so any arithmetic
     * needs parsing that also handles empty or non-numeric text.
     */
    private String paperCount = "";

    private String referenceCount = "";

    private String downloadCount = "";

    /**
     * Because the name starts with a lower-case h followed by a capital, the accessors are named
     * getHIndex and setHIndex.
     */
    private String hIndex = "";

    private String subjectCode = "";

    public final String getConferenceAddress() {
        return this.conferenceAddress;
    }

    public final String getConferenceDate() {
        return this.conferenceDate;
    }

    public final String getConferenceLevel() {
        return this.conferenceLevel;
    }

    public final String getDownloadCount() {
        return this.downloadCount;
    }

    public final String getEissnCode() {
        return this.eissnCode;
    }

    public final String getFundName() {
        return this.fundName;
    }

    public final String getFundType() {
        return this.fundType;
    }

    public final String getFundUrl() {
        return this.fundUrl;
    }

    public final String getHIndex() {
        return this.hIndex;
    }

    public final String getJournalCode() {
        return this.journalCode;
    }

    public final String getJournalHonor() {
        return this.journalHonor;
    }

    public final String getJournalName() {
        return this.journalName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getPaperCount() {
        return this.paperCount;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getPublishAddress() {
        return this.publishAddress;
    }

    public final String getPublishPeriod() {
        return this.publishPeriod;
    }

    public final String getReferenceCount() {
        return this.referenceCount;
    }

    public final String getReferenceName() {
        return this.referenceName;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    /**
     * Like every string setter in this class, this rejects null with an exception before
     * assigning, so a failed call leaves the previous value.
     */
    public final void setConferenceAddress(String conferenceAddress) {
        Intrinsics.checkNotNullParameter(conferenceAddress, "<set-?>");
        this.conferenceAddress = conferenceAddress;
    }

    public final void setConferenceDate(String conferenceDate) {
        Intrinsics.checkNotNullParameter(conferenceDate, "<set-?>");
        this.conferenceDate = conferenceDate;
    }

    public final void setConferenceLevel(String conferenceLevel) {
        Intrinsics.checkNotNullParameter(conferenceLevel, "<set-?>");
        this.conferenceLevel = conferenceLevel;
    }

    public final void setDownloadCount(String downloadCount) {
        Intrinsics.checkNotNullParameter(downloadCount, "<set-?>");
        this.downloadCount = downloadCount;
    }

    public final void setEissnCode(String eissnCode) {
        Intrinsics.checkNotNullParameter(eissnCode, "<set-?>");
        this.eissnCode = eissnCode;
    }

    public final void setFundName(String fundName) {
        Intrinsics.checkNotNullParameter(fundName, "<set-?>");
        this.fundName = fundName;
    }

    public final void setFundType(String fundType) {
        Intrinsics.checkNotNullParameter(fundType, "<set-?>");
        this.fundType = fundType;
    }

    public final void setFundUrl(String fundUrl) {
        Intrinsics.checkNotNullParameter(fundUrl, "<set-?>");
        this.fundUrl = fundUrl;
    }

    public final void setHIndex(String hIndex) {
        Intrinsics.checkNotNullParameter(hIndex, "<set-?>");
        this.hIndex = hIndex;
    }

    public final void setJournalCode(String journalCode) {
        Intrinsics.checkNotNullParameter(journalCode, "<set-?>");
        this.journalCode = journalCode;
    }

    public final void setJournalHonor(String journalHonor) {
        Intrinsics.checkNotNullParameter(journalHonor, "<set-?>");
        this.journalHonor = journalHonor;
    }

    public final void setJournalName(String journalName) {
        Intrinsics.checkNotNullParameter(journalName, "<set-?>");
        this.journalName = journalName;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setOrganizationName(String organizationName) {
        Intrinsics.checkNotNullParameter(organizationName, "<set-?>");
        this.organizationName = organizationName;
    }

    public final void setPaperCount(String paperCount) {
        Intrinsics.checkNotNullParameter(paperCount, "<set-?>");
        this.paperCount = paperCount;
    }

    public final void setPartner(String partner) {
        Intrinsics.checkNotNullParameter(partner, "<set-?>");
        this.partner = partner;
    }

    public final void setPublishAddress(String publishAddress) {
        Intrinsics.checkNotNullParameter(publishAddress, "<set-?>");
        this.publishAddress = publishAddress;
    }

    public final void setPublishPeriod(String publishPeriod) {
        Intrinsics.checkNotNullParameter(publishPeriod, "<set-?>");
        this.publishPeriod = publishPeriod;
    }

    public final void setReferenceCount(String referenceCount) {
        Intrinsics.checkNotNullParameter(referenceCount, "<set-?>");
        this.referenceCount = referenceCount;
    }

    public final void setReferenceName(String referenceName) {
        Intrinsics.checkNotNullParameter(referenceName, "<set-?>");
        this.referenceName = referenceName;
    }

    /**
     * The int parameter cannot be null, so no check is made; any value, negative included, is
     * stored unchanged.
     */
    public final void setScore(int score) {
        this.score = score;
    }

    public final void setSubjectCode(String subjectCode) {
        Intrinsics.checkNotNullParameter(subjectCode, "<set-?>");
        this.subjectCode = subjectCode;
    }
}
