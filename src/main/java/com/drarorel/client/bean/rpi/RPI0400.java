package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import app.collections.m_2;

/**
 * Journal and author fields sit side by side. Every string starts empty and score starts at 0.
 */
@BeanLayout(2131559840)
public final class RPI0400 extends RPI0000 {

    private String journalName = "";
    private String journalEnglishName = "";
    private String journalCode = "";
    private String publishPeriod = "";
    /**
     * paperCount is held as a String, so callers must parse it before sorting or arithmetic. They
     * must also handle empty or non-numeric text.
     */
    private String paperCount = "";
    private String issnCode = "";
    private String cnCode = "";
    private String publishAddress = "";
    private String journalHonor = "";
    private String authorName = "";
    private String organizationName = "";
    private String authorTitle = "";
    private String researchField = "";
    private String fundName = "";
    /**
     * The hIndex field is reached through accessors named getHIndex and setHIndex.
     */
    private String hIndex = "";
    private String subjectCode = "";
    /**
     * score is the only numeric field. Its default of 0 cannot be told apart from a real zero.
     */
    private int score;

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getAuthorTitle() {
        return this.authorTitle;
    }

    public final String getCnCode() {
        return this.cnCode;
    }

    public final String getFundName() {
        return this.fundName;
    }

    public final String getHIndex() {
        return this.hIndex;
    }

    public final String getIssnCode() {
        return this.issnCode;
    }

    public final String getJournalCode() {
        return this.journalCode;
    }

    public final String getJournalEnglishName() {
        return this.journalEnglishName;
    }

    public final String getJournalHonor() {
        return this.journalHonor;
    }

    public final String getJournalName() {
        return this.journalName;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getPaperCount() {
        return this.paperCount;
    }

    public final String getPublishAddress() {
        return this.publishAddress;
    }

    public final String getPublishPeriod() {
        return this.publishPeriod;
    }

    public final String getResearchField() {
        return this.researchField;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final void setAuthorName(String authorName) {
        m_2.f(authorName, "<set-?>");
        this.authorName = authorName;
    }

    public final void setAuthorTitle(String authorTitle) {
        m_2.f(authorTitle, "<set-?>");
        this.authorTitle = authorTitle;
    }

    public final void setCnCode(String cnCode) {
        m_2.f(cnCode, "<set-?>");
        this.cnCode = cnCode;
    }

    public final void setFundName(String fundName) {
        m_2.f(fundName, "<set-?>");
        this.fundName = fundName;
    }

    public final void setHIndex(String hIndex) {
        m_2.f(hIndex, "<set-?>");
        this.hIndex = hIndex;
    }

    public final void setIssnCode(String issnCode) {
        m_2.f(issnCode, "<set-?>");
        this.issnCode = issnCode;
    }

    public final void setJournalCode(String journalCode) {
        m_2.f(journalCode, "<set-?>");
        this.journalCode = journalCode;
    }

    public final void setJournalEnglishName(String journalEnglishName) {
        m_2.f(journalEnglishName, "<set-?>");
        this.journalEnglishName = journalEnglishName;
    }

    public final void setJournalHonor(String journalHonor) {
        m_2.f(journalHonor, "<set-?>");
        this.journalHonor = journalHonor;
    }

    public final void setJournalName(String journalName) {
        m_2.f(journalName, "<set-?>");
        this.journalName = journalName;
    }

    public final void setOrganizationName(String organizationName) {
        m_2.f(organizationName, "<set-?>");
        this.organizationName = organizationName;
    }

    public final void setPaperCount(String paperCount) {
        m_2.f(paperCount, "<set-?>");
        this.paperCount = paperCount;
    }

    public final void setPublishAddress(String publishAddress) {
        m_2.f(publishAddress, "<set-?>");
        this.publishAddress = publishAddress;
    }

    public final void setPublishPeriod(String publishPeriod) {
        m_2.f(publishPeriod, "<set-?>");
        this.publishPeriod = publishPeriod;
    }

    public final void setResearchField(String researchField) {
        m_2.f(researchField, "<set-?>");
        this.researchField = researchField;
    }

    /**
     * Any int is stored, including negatives; no range is enforced.
     */
    public final void setScore(int score) {
        this.score = score;
    }

    public final void setSubjectCode(String subjectCode) {
        m_2.f(subjectCode, "<set-?>");
        this.subjectCode = subjectCode;
    }

}
