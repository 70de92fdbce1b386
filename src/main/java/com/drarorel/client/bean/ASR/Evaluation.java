/*
 * Carries five text values for one evaluation entry, each starting as an empty string and guarded
 * against null by its setter; instances appear in the lists held by ASR0300 and ASR0400.
 */
package com.drarorel.client.bean.ASR;

import kotlin.jvm.internal.Intrinsics;

public final class Evaluation {
    private String abbreviation = "";
    private String description = "";
    /**
     * Kept as text, so comparing two values with compareTo goes character by character: "10" comes
     * before "9".
     */
    private String evaluationOrder = "";
    /**
     * This is also text, so the same character-by-character ordering applies when entries are
     * compared by this value.
     */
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

    public final void setAbbreviation(String abbreviation) {
        Intrinsics.checkNotNullParameter(abbreviation, "<set-?>");
        this.abbreviation = abbreviation;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setEvaluationOrder(String evaluationOrder) {
        Intrinsics.checkNotNullParameter(evaluationOrder, "<set-?>");
        this.evaluationOrder = evaluationOrder;
    }

    public final void setGradeOrder(String gradeOrder) {
        Intrinsics.checkNotNullParameter(gradeOrder, "<set-?>");
        this.gradeOrder = gradeOrder;
    }

    public final void setJournalEvaluationStr(String journalEvaluationStr) {
        Intrinsics.checkNotNullParameter(journalEvaluationStr, "<set-?>");
        this.journalEvaluationStr = journalEvaluationStr;
    }
}
