/*
 * Holds five strings for one evaluation entry: abbreviation, description, evaluationOrder,
 * gradeOrder and journalEvaluationStr. All five start as "", and each setter throws on null before
 * assigning, so an entry changed only through its setters never returns null.
 */
package com.drarorel.client.bean.ASR;

import kotlin.jvm.internal.Intrinsics;

public final class Evaluation {
    private String abbreviation = "";
    private String description = "";
    /**
     * evaluationOrder and gradeOrder are strings, not numbers. Comparing them with
     * String.compareTo puts "10" before "9", so they must be parsed first where numeric order
     * matters.
     */
    private String evaluationOrder = "";
    private String gradeOrder = "";
    private String journalEvaluationStr = "";

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEvaluationOrder() {
        return this.evaluationOrder;
    }

    public final String getGradeOrder() {
        return this.gradeOrder;
    }

    public final String getJournalEvaluationStr() {
        return this.journalEvaluationStr;
    }

    public final void setAbbreviation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.abbreviation = str;
    }

    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.description = str;
    }

    public final void setEvaluationOrder(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evaluationOrder = str;
    }

    public final void setGradeOrder(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gradeOrder = str;
    }

    public final void setJournalEvaluationStr(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.journalEvaluationStr = str;
    }
}
