/*
 * Holds a set of text fields (two background images, a name, a keyword and a description), a
 * numeric id and two string lists for a subclass of RPI0000. The string fields start empty and
 * their setters reject null, while the two lists start null and accept null. getData rebuilds the
 * section list as RPI0601 items on each call.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559842)
public final class RPI0600 extends RPI0000 {
    /**
     * Starts as an empty string so the getter never returns null, since each string setter rejects
     * null.
     */
    private String backgroundImage = "";

    private String backgroundImage2 = "";

    private String columnDescription = "";

    private String columnKeyword = "";

    private String columnName = "";

    /**
     * Stays 0 until setInfoId is called.
     */
    private int infoId;

    /**
     * Null until it is set, and getData treats null as having no sections.
     */
    private ArrayList<String> sectionList;

    private ArrayList<String> sourceList;

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getBackgroundImage2() {
        return this.backgroundImage2;
    }

    public final String getColumnDescription() {
        return this.columnDescription;
    }

    public final String getColumnKeyword() {
        return this.columnKeyword;
    }

    public final String getColumnName() {
        return this.columnName;
    }

    // Wraps each section name in an RPI0601; empty when no sections are set.
    public final ArrayList<RPI0601> getData() {
        // A new list is built on every call, so adding to the result does not change sectionList.
        // For example, the sections ["a","b"] give two RPI0601 items in that order.
        ArrayList<RPI0601> sections = new ArrayList<>();
        if (this.sectionList != null) {
            Intrinsics.checkNotNull(this.sectionList);
            Iterator<String> it = this.sectionList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                String next = it.next();
                // A null element throws here, which ends the loop, and the items already built are
                // discarded along with the call.
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                sections.add(new RPI0601(next));
            }
        }
        return sections;
    }

    public final int getInfoId() {
        return this.infoId;
    }

    public final ArrayList<String> getSectionList() {
        return this.sectionList;
    }

    public final ArrayList<String> getSourceList() {
        return this.sourceList;
    }

    public final void setBackgroundImage(String backgroundImage) {
        // Passing null throws here before the field is assigned, so the field keeps its earlier
        // non-null value.
        Intrinsics.checkNotNullParameter(backgroundImage, "<set-?>");
        this.backgroundImage = backgroundImage;
    }

    public final void setBackgroundImage2(String backgroundImage2) {
        Intrinsics.checkNotNullParameter(backgroundImage2, "<set-?>");
        this.backgroundImage2 = backgroundImage2;
    }

    public final void setColumnDescription(String columnDescription) {
        Intrinsics.checkNotNullParameter(columnDescription, "<set-?>");
        this.columnDescription = columnDescription;
    }

    public final void setColumnKeyword(String columnKeyword) {
        Intrinsics.checkNotNullParameter(columnKeyword, "<set-?>");
        this.columnKeyword = columnKeyword;
    }

    public final void setColumnName(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "<set-?>");
        this.columnName = columnName;
    }

    public final void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public final void setSectionList(ArrayList<String> sectionList) {
        // The list is stored as given, by reference, so later changes the caller makes to it show
        // up in getData.
        this.sectionList = sectionList;
    }

    public final void setSourceList(ArrayList<String> sourceList) {
        this.sourceList = sourceList;
    }
}
