/*
 * Holds the data for one analysis card built on ACA0000 and tied by @BeanLayout to the
 * item_aca_1300 layout. It keeps strings for a pie chart and a histogram, the pie chart's bottom
 * legend as ACA1201 rows, three ACA1202 lists (dept, keyword and subject groups), an ACA1203 count
 * block and a loading flag. Every member is a plain accessor: no method derives one field from
 * another, so callers fill each field separately.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

//科研信息分析
@BeanLayout(R.layout.item_aca_1300)
public final class ACA1200 extends ACA0000 {
    /**
     * Starts as null, like the two histogram strings below, and their setters accept null, so
     * readers must handle a missing value.
     */
    private String mLibsPieChart;
    /**
     * List fields start as empty ArrayLists and their setters reject null. Their getters hand back
     * the stored list itself, not a copy, so changes made through a returned list show up in this
     * object.
     */
    private List<ACA1201> mLibsPieChartBottomList = new ArrayList<>();
    private String mLibsHistogramRow;
    private String mLibsHistogramDirection;
    private List<ACA1202> deptGroup = new ArrayList<>();

    public final String getMLibsHistogramDirection() {
        return mLibsHistogramDirection;
    }

    public final void setMLibsHistogramDirection(String mLibsHistogramDirection) {
        this.mLibsHistogramDirection = mLibsHistogramDirection;
    }

    public final String getMLibsHistogramRow() {
        return mLibsHistogramRow;
    }

    public final void setMLibsHistogramRow(String mLibsHistogramRow) {
        this.mLibsHistogramRow = mLibsHistogramRow;
    }

    public final List<ACA1201> getMLibsPieChartBottomList() {
        return mLibsPieChartBottomList;
    }

    public final void setMLibsPieChartBottomList(List<ACA1201> mLibsPieChartBottomList) {
        Intrinsics.checkNotNullParameter(mLibsPieChartBottomList, "<set-?>");
        this.mLibsPieChartBottomList = mLibsPieChartBottomList;
    }

    /**
     * Kept apart from the chart data; nothing in this class sets it, so it stays false until
     * setShowLoading is called.
     */
    public final boolean getShowLoading() {
        return showLoading;
    }

    public final void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    private boolean showLoading;

    public final String getMLibsPieChart() {
        return mLibsPieChart;
    }

    public final void setMLibsPieChart(String mLibsPieChart) {
        this.mLibsPieChart = mLibsPieChart;
    }

    private List<ACA1202> KeywordGroup = new ArrayList<>();
    private List<ACA1202> subjectGroup = new ArrayList<>();
    /**
     * Created up front so getArticeCount returns an object before any data arrives; setArticeCount
     * replaces the whole object rather than copying into it.
     */
    private ACA1203 articeCount = new ACA1203();

    public final ACA1203 getArticeCount() {
        return articeCount;
    }

    public final void setArticeCount(ACA1203 articeCount) {
        Intrinsics.checkNotNullParameter(articeCount, "<set-?>");
        this.articeCount = articeCount;
    }

    public final List<ACA1202> getKeywordGroup() {
        return KeywordGroup;
    }

    public final void setKeywordGroup(List<ACA1202> keywordGroup) {
        Intrinsics.checkNotNullParameter(keywordGroup, "<set-?>");
        KeywordGroup = keywordGroup;
    }

    public final List<ACA1202> getSubjectGroup() {
        return subjectGroup;
    }

    public final void setSubjectGroup(List<ACA1202> subjectGroup) {
        Intrinsics.checkNotNullParameter(subjectGroup, "<set-?>");
        this.subjectGroup = subjectGroup;
    }

    public final List<ACA1202> getDeptGroup() {
        return deptGroup;
    }

    public final void setDeptGroup(List<ACA1202> deptGroup) {
        Intrinsics.checkNotNullParameter(deptGroup, "<set-?>");
        this.deptGroup = deptGroup;
    }
}
