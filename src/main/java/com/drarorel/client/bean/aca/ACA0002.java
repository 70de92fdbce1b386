/*
 * Holds two lists of ACA0400 items, one top ACA0800 category and two ACI0100 category objects,
 * split into CCND and CJFD groups. Every field starts as a fresh instance and each setter rejects
 * null through Kotlin's checkNotNullParameter, so no getter ever returns null. The getters return
 * the stored lists themselves, so a caller that adds to them changes this object directly.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.bean.ACI.ACI0100;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ACA0002 {
    /**
     * Each new ACA0002 gets its own list; after setMCCNDs, references a caller kept to the old
     * list no longer reach this object.
     */
    private List<ACA0400> mCCNDs = new ArrayList<>();
    private List<ACA0400> mCJFDs = new ArrayList<>();
    private ACA0800 mTopCategory = new ACA0800();
    private ACI0100 mCategoryCCNDs =  new ACI0100();
    private ACI0100 mCategoryCJFDs =  new ACI0100();

    public final List<ACA0400> getMCCNDs() {
        return mCCNDs;
    }

    public final List<ACA0400> getMCJFDs() {
        return mCJFDs;
    }

    public final ACI0100 getMCategoryCCNDs() {
        return this.mCategoryCCNDs;
    }

    public final ACI0100 getMCategoryCJFDs() {
        return this.mCategoryCJFDs;
    }

    public final ACA0800 getMTopCategory() {
        return this.mTopCategory;
    }

    public final void setMCCNDs(List<ACA0400> mCCNDs) {
        Intrinsics.checkNotNullParameter(mCCNDs, "<set-?>");
        this.mCCNDs = mCCNDs;
    }

    public final void setMCJFDs(List<ACA0400> mCJFDs) {
        Intrinsics.checkNotNullParameter(mCJFDs, "<set-?>");
        this.mCJFDs = mCJFDs;
    }

    public final void setMCategoryCCNDs(ACI0100 mCategoryCCNDs) {
        Intrinsics.checkNotNullParameter(mCategoryCCNDs, "<set-?>");
        this.mCategoryCCNDs = mCategoryCCNDs;
    }

    public final void setMCategoryCJFDs(ACI0100 mCategoryCJFDs) {
        Intrinsics.checkNotNullParameter(mCategoryCJFDs, "<set-?>");
        this.mCategoryCJFDs = mCategoryCJFDs;
    }

    public final void setMTopCategory(ACA0800 mTopCategory) {
        Intrinsics.checkNotNullParameter(mTopCategory, "<set-?>");
        this.mTopCategory = mTopCategory;
    }


}
