/*
 * Groups conference records in datas under year, month and place strings, with no logic beyond
 * getters and setters. The String fields start empty and their setters throw on null instead of
 * storing it. datas has no default and its setter accepts null, so it stays null until set.
 */
package com.drarorel.client.bean.publication;

import com.drarorel.client.bean.rpi.RPI0000;

import annotation.BeanLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560109)
public final class RPI0900 extends RPI0000 {
    private String year = "";
    private String month = "";
    private String place = "";
    /**
     * Shared by reference with whoever set it, since neither the setter nor the getter copies it.
     */
    private List<RPI0901> datas;

    public final List<RPI0901> getDatas() {
        return datas;
    }

    public final String getMonth() {
        return month;
    }

    public final String getPlace() {
        return place;
    }

    public final String getYear() {
        return year;
    }

    public final void setDatas(List<RPI0901> datas) {
        this.datas = datas;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "<set-?>");
        this.month = month;
    }

    public final void setPlace(String place) {
        Intrinsics.checkNotNullParameter(place, "<set-?>");
        this.place = place;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
