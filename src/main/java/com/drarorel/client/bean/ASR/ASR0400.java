/*
 * Groups a name with a list of Evaluation entries. Both start empty and the setters reject null.
 * getEvaluations hands out the stored list itself, so edits made through it change this object.
 */
package com.drarorel.client.bean.ASR;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ASR0400 {
    private String name = "";
    private ArrayList<Evaluation> evaluations = new ArrayList();

    public final ArrayList<Evaluation> getEvaluations() {
        return this.evaluations;
    }

    public final String getName() {
        return this.name;
    }

    public final void setEvaluations(ArrayList<Evaluation> evaluations) {
        Intrinsics.checkNotNullParameter(evaluations, "<set-?>");
        this.evaluations = evaluations;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
