/*
 * STA0000 subclass with a BeanLayout annotation, holding a keyword and three float scores: score,
 * downloadScore and referenceScore. All scores start at 0.0f and the keyword at "", and each
 * setter simply overwrites one field.
 */
package com.drarorel.client.bean.sta;

import annotation.BeanLayout;

import checks.NullChecks;

@BeanLayout(2131560486)
public final class STA0100 extends STA0000 {

    private float downloadScore;

    private String keyword = "";

    /**
     * None of the three scores is computed from the others; setting score leaves downloadScore and
     * referenceScore unchanged.
     */
    private float referenceScore;

    private float score;


    public final float getDownloadScore() {
        return downloadScore;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final float getReferenceScore() {
        return referenceScore;
    }

    public final float getScore() {
        return score;
    }

    public final void setDownloadScore(float downloadScore) {
        this.downloadScore = downloadScore;
    }

    public final void setKeyword(String keyword) {
        NullChecks.checkParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setReferenceScore(float referenceScore) {
        this.referenceScore = referenceScore;
    }

    public final void setScore(float score) {
        this.score = score;
    }
}
