/*
 * Mutable entry carried as an RPI0000. It holds journal fields (name, English name, code, publish
 * period, paper count, ISSN and CN codes, publish address, honor), author fields (name,
 * organization, title, research field, fund name), an hIndex, a subject code and an int score.
 * Every string starts empty and every string setter rejects null, so the string getters never
 * return null. It shares many field names with RPI0500 but no common type below RPI0000, so a
 * change to one bean does not carry over to the other.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559840)
public final class RPI0400 extends RPI0000 {

    private String journalName = "";
    private String journalEnglishName = "";
    private String journalCode = "";
    private String publishPeriod = "";
    /**
     * The count is stored as a string, so callers who need a number must parse it themselves and
     * handle empty or non-numeric text.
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
     * Because the name starts with a lower-case h followed by a capital, the accessors are named
     * getHIndex and setHIndex.
     */
    private String hIndex = "";
    private String subjectCode = "";
    /**
     * The only numeric field; it starts at 0, so a score that was never set cannot be told apart
     * from an explicit 0.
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

    /**
     * Like every string setter in this class, this rejects null with an exception before
     * assigning, so a failed call keeps the old value.
     */
    public final void setAuthorName(String authorName) {
        Intrinsics.checkNotNullParameter(authorName, "<set-?>");
        this.authorName = authorName;
    }

    public final void setAuthorTitle(String authorTitle) {
        Intrinsics.checkNotNullParameter(authorTitle, "<set-?>");
        this.authorTitle = authorTitle;
    }

    public final void setCnCode(String cnCode) {
        Intrinsics.checkNotNullParameter(cnCode, "<set-?>");
        this.cnCode = cnCode;
    }

    public final void setFundName(String fundName) {
        Intrinsics.checkNotNullParameter(fundName, "<set-?>");
        this.fundName = fundName;
    }

    public final void setHIndex(String hIndex) {
        Intrinsics.checkNotNullParameter(hIndex, "<set-?>");
        this.hIndex = hIndex;
    }

    public final void setIssnCode(String issnCode) {
        Intrinsics.checkNotNullParameter(issnCode, "<set-?>");
        this.issnCode = issnCode;
    }

    public final void setJournalCode(String journalCode) {
        Intrinsics.checkNotNullParameter(journalCode, "<set-?>");
        this.journalCode = journalCode;
    }

    public final void setJournalEnglishName(String journalEnglishName) {
        Intrinsics.checkNotNullParameter(journalEnglishName, "<set-?>");
        this.journalEnglishName = journalEnglishName;
    }

    public final void setJournalHonor(String journalHonor) {
        Intrinsics.checkNotNullParameter(journalHonor, "<set-?>");
        this.journalHonor = journalHonor;
    }

    public final void setJournalName(String journalName) {
        Intrinsics.checkNotNullParameter(journalName, "<set-?>");
        this.journalName = journalName;
    }

    public final void setOrganizationName(String organizationName) {
        Intrinsics.checkNotNullParameter(organizationName, "<set-?>");
        this.organizationName = organizationName;
    }

    public final void setPaperCount(String paperCount) {
        Intrinsics.checkNotNullParameter(paperCount, "<set-?>");
        this.paperCount = paperCount;
    }

    public final void setPublishAddress(String publishAddress) {
        Intrinsics.checkNotNullParameter(publishAddress, "<set-?>");
        this.publishAddress = publishAddress;
    }

    public final void setPublishPeriod(String publishPeriod) {
        Intrinsics.checkNotNullParameter(publishPeriod, "<set-?>");
        this.publishPeriod = publishPeriod;
    }

    public final void setResearchField(String researchField) {
        Intrinsics.checkNotNullParameter(researchField, "<set-?>");
        this.researchField = researchField;
    }

    /**
     * The int parameter cannot be null, so no check is made, and any value, negative included, is
     * stored as given.
     */
    public final void setScore(int score) {
        this.score = score;
    }

    public final void setSubjectCode(String subjectCode) {
        Intrinsics.checkNotNullParameter(subjectCode, "<set-?>");
        this.subjectCode = subjectCode;
    }

}
