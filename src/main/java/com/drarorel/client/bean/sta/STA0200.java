/*
 * STA0000 subclass with a BeanLayout annotation, holding one row of figures: counts, ratios and
 * scores as ints and floats, plus five names for an author, organization, journal, conference and
 * association. Numbers default to zero and names to "". Only the String setters pass their value
 * through NullChecks.checkParameter. Each setter writes one field, and no value is derived from
 * another.
 */
package com.drarorel.client.bean.sta;

import annotation.BeanLayout;

import checks.NullChecks;

@BeanLayout(2131560485)
public final class STA0200 extends STA0000 {

    private float downloadScore;
    /**
     * hindex and impactFactor are floats, so a whole-number value such as 12 is returned as 12.0f.
     */
    private float hindex;
    private float impactFactor;
    /**
     * paperCount, totalPaperCount and paperRatio are set independently, and paperRatio is not
     * computed from the counts. With paperCount 3 and totalPaperCount 12, it still returns
     * whatever was last set, 0.0f by default, rather than 0.25.
     */
    private int paperCount;
    private float paperRatio;
    private float referenceScore;
    private int totalPaperCount;
    /**
     * The five name fields are independent, so a row may fill any subset of them, and unset ones
     * stay "".
     */
    private String authorName = "";

    private String organizationName = "";

    private String journalName = "";

    private String conferenceName = "";

    private String associationName = "";


    public final String getAssociationName() {
        return associationName;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final String getConferenceName() {
        return conferenceName;
    }

    public final float getDownloadScore() {
        return downloadScore;
    }

    public final float getHindex() {
        return hindex;
    }

    public final float getImpactFactor() {
        return impactFactor;
    }

    public final String getJournalName() {
        return journalName;
    }

    public final String getOrganizationName() {
        return organizationName;
    }

    public final int getPaperCount() {
        return paperCount;
    }

    public final float getPaperRatio() {
        return paperRatio;
    }

    public final float getReferenceScore() {
        return referenceScore;
    }

    public final int getTotalPaperCount() {
        return totalPaperCount;
    }

    public final void setAssociationName(String associationName) {
        NullChecks.checkParameter(associationName, "<set-?>");
        this.associationName = associationName;
    }

    public final void setAuthorName(String authorName) {
        NullChecks.checkParameter(authorName, "<set-?>");
        this.authorName = authorName;
    }

    public final void setConferenceName(String conferenceName) {
        NullChecks.checkParameter(conferenceName, "<set-?>");
        this.conferenceName = conferenceName;
    }

    public final void setDownloadScore(float downloadScore) {
        this.downloadScore = downloadScore;
    }


    public final void setHindex(float hindex) {
        this.hindex = hindex;
    }


    public final void setImpactFactor(float impactFactor) {
        this.impactFactor = impactFactor;
    }


    public final void setJournalName(String journalName) {
        NullChecks.checkParameter(journalName, "<set-?>");
        this.journalName = journalName;
    }

    public final void setOrganizationName(String organizationName) {
        NullChecks.checkParameter(organizationName, "<set-?>");
        this.organizationName = organizationName;
    }

    /**
     * Stores the count as given, with no check against totalPaperCount and no check for negatives.
     */
    public final void setPaperCount(int paperCount) {
        this.paperCount = paperCount;
    }

    public final void setPaperRatio(float paperRatio) {
        this.paperRatio = paperRatio;
    }

    public final void setReferenceScore(float referenceScore) {
        this.referenceScore = referenceScore;
    }

    public final void setTotalPaperCount(int totalPaperCount) {
        this.totalPaperCount = totalPaperCount;
    }
}
