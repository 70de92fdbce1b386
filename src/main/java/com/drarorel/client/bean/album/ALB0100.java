/*
 * Holder annotated with BeanLayout for a paged list of ALB0101 items, with a page number that
 * starts at 1 and a loading flag.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559730)
public final class ALB0100 extends ALB0000 {
    /**
     * Starts false. The class never reads or toggles it; only callers do, through setLoading.
     */
    private boolean loading;
    /**
     * Pages count from 1, not 0.
     */
    private int currentPage = 1;
    private List<ALB0101> list = new ArrayList<>();

    public final int getCurrentPage() {
        return currentPage;
    }

    public final List<ALB0101> getList() {
        return list;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setCurrentPage(int value) {
        currentPage = value;
    }

    /**
     * Replaces the list reference and rejects null, so after any set getList does not return null.
     */
    public final void setList(List<ALB0101> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setLoading(boolean value) {
        loading = value;
    }

}
