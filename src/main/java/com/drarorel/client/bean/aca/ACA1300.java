/*
 * Holds the data behind one list item drawn with the item_aca_1400 layout: a loading flag, three
 * patent chart strings, a list of ACA1301 entries, three ACA1302 lists and one ACA1303 object.
 * Every reference field starts as an empty string, empty list or new object. Every setter that
 * takes a reference rejects null through the Kotlin runtime check, so the getters never return
 * null. Getters hand back the stored objects themselves, so a caller that changes a returned list
 * changes this bean's state.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

//科研信息分析
@BeanLayout(R.layout.item_aca_1400)
public final class ACA1300 extends ACA0000 {
    /**
     * Defaults to false; its setter takes a primitive, so it needs no null check.
     */
    private boolean showLoading;
    /**
     * Starts as an empty string, not null, so a view reading it before any setter runs still gets
     * a usable value.
     */
    private String mPatentPieChart="";
    private String mPatentHistogramRow="";
    private String mPatentCiYun="";
    private List<ACA1301> mPatentPieChartBottomList=new ArrayList<>();
    private List<ACA1302> ScodInfo1 = new ArrayList<>();
    private List<ACA1302> ScodInfo2 = new ArrayList<>();
    private List<ACA1302> ScodInfo3 = new ArrayList<>();
    private ACA1303 articeCount = new ACA1303();
    public final ACA1303 getArticeCount() {
        return articeCount;
    }


    public final void setArticeCount(ACA1303 articeCount) {
        // Throws before the assignment when given null, so the field keeps its previous value.
        Intrinsics.checkNotNullParameter(articeCount, "<set-?>");
        this.articeCount = articeCount;
    }


    public final List<ACA1302> getScodInfo1() {
        return ScodInfo1;
    }


    /**
     * Stores the caller's list reference without copying, so later edits the caller makes to that
     * list show up in this bean too.
     */
    public final void setScodInfo1(List<ACA1302> ScodInfo1) {
        Intrinsics.checkNotNullParameter(ScodInfo1, "<set-?>");
        this.ScodInfo1 = ScodInfo1;
    }


    public final List<ACA1302> getScodInfo2() {
        return ScodInfo2;
    }

    public final void setScodInfo2(List<ACA1302> ScodInfo2) {
        Intrinsics.checkNotNullParameter(ScodInfo2, "<set-?>");
        this.ScodInfo2 = ScodInfo2;
    }

    public final List<ACA1302> getScodInfo3() {
        return ScodInfo3;
    }

    public final void setScodInfo3(List<ACA1302> ScodInfo3) {
        Intrinsics.checkNotNullParameter(ScodInfo3, "<set-?>");
        this.ScodInfo3 = ScodInfo3;
    }

    public final boolean getShowLoading() {
        return this.showLoading;
    }

    public final void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public final String getMPatentPieChart() {
        return mPatentPieChart;
    }

    public final void setMPatentPieChart(String mPatentPieChart) {
        Intrinsics.checkNotNullParameter(mPatentPieChart, "<set-?>");
        this.mPatentPieChart = mPatentPieChart;
    }

    public final String getMPatentHistogramRow() {
        return mPatentHistogramRow;
    }

    public final void setMPatentHistogramRow(String mPatentHistogramRow) {
        Intrinsics.checkNotNullParameter(mPatentHistogramRow, "<set-?>");
        this.mPatentHistogramRow = mPatentHistogramRow;
    }

    public final String getMPatentCiYun() {
        return this.mPatentCiYun;
    }

    public final void setMPatentCiYun(String mPatentCiYun) {
        Intrinsics.checkNotNullParameter(mPatentCiYun, "<set-?>");
        this.mPatentCiYun = mPatentCiYun;
    }

    public final List<ACA1301> getMPatentPieChartBottomList() {
        return mPatentPieChartBottomList;
    }


    public final void setMPatentPieChartBottomList(List<ACA1301> mPatentPieChartBottomList) {
        Intrinsics.checkNotNullParameter(mPatentPieChartBottomList, "<set-?>");
        this.mPatentPieChartBottomList = mPatentPieChartBottomList;
    }

}
