/*
 * Holds a focus string and five lists of RPI0100 items, named latest, review, mostImpact,
 * mostDownload and earliest. Each list starts as its own empty ArrayList and each setter rejects
 * null, so no getter returns null. The getters return the stored list itself and the setters keep
 * the list they are given. Changes made through either side therefore show up on the other.
 */
package com.drarorel.client.bean.rpi;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RPI0001 {

    private String focus = "";
    /**
     * Each instance gets fresh lists, so adding items to one instance's list leaves every other
     * instance unchanged.
     */
    private List<RPI0100> latest = new ArrayList<>();
    private List<RPI0100> review = new ArrayList<>();
    private List<RPI0100> mostImpact = new ArrayList<>();
    private List<RPI0100> mostDownload = new ArrayList<>();
    private List<RPI0100> earliest = new ArrayList<>();

    public final List<RPI0100> getEarliest() {
        return this.earliest;
    }

    public final String getFocus() {
        return this.focus;
    }

    public final List<RPI0100> getLatest() {
        return this.latest;
    }

    public final List<RPI0100> getMostDownload() {
        return this.mostDownload;
    }

    public final List<RPI0100> getMostImpact() {
        return this.mostImpact;
    }

    public final List<RPI0100> getReview() {
        return this.review;
    }

    /**
     * Rejects null with an exception before the field changes, so a failed call keeps the previous
     * list.
     */
    public final void setEarliest(List<RPI0100> earliest) {
        Intrinsics.checkNotNullParameter(earliest, "<set-?>");
        this.earliest = earliest;
    }

    public final void setFocus(String focus) {
        Intrinsics.checkNotNullParameter(focus, "<set-?>");
        this.focus = focus;
    }

    public final void setLatest(List<RPI0100> latest) {
        Intrinsics.checkNotNullParameter(latest, "<set-?>");
        this.latest = latest;
    }

    public final void setMostDownload(List<RPI0100> mostDownload) {
        Intrinsics.checkNotNullParameter(mostDownload, "<set-?>");
        this.mostDownload = mostDownload;
    }

    public final void setMostImpact(List<RPI0100> mostImpact) {
        Intrinsics.checkNotNullParameter(mostImpact, "<set-?>");
        this.mostImpact = mostImpact;
    }

    public final void setReview(List<RPI0100> review) {
        Intrinsics.checkNotNullParameter(review, "<set-?>");
        this.review = review;
    }
}
