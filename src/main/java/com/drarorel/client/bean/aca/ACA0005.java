/*
 * Pairs one issue (period, year, planned send time and id) with a subject (code and name) and a
 * subscribed flag. Every String field starts as an empty string and its setter rejects null
 * through checkNotNullParameter, so the String getters never return null. id and subscribed take
 * any value without checks.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA0005 {
    private String period = "";
    private String planSendTime = "";
    /**
     * Primitive long, so an id that was never set reads as 0 and cannot be told apart from a real
     * id of 0.
     */
    private long id;
    private String yearPeriod = "";
    private String subjectCode = "";
    private String subjectName = "";
    /**
     * Starts false until setSubscribed is called.
     */
    private boolean subscribed;

    public final long getId() {
        return this.id;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getPlanSendTime() {
        return this.planSendTime;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final boolean getSubscribed() {
        return this.subscribed;
    }

    public final String getYearPeriod() {
        return this.yearPeriod;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPeriod(String period) {
        Intrinsics.checkNotNullParameter(period, "<set-?>");
        this.period = period;
    }

    public final void setPlanSendTime(String planSendTime) {
        Intrinsics.checkNotNullParameter(planSendTime, "<set-?>");
        this.planSendTime = planSendTime;
    }

    public final void setSubjectCode(String subjectCode) {
        Intrinsics.checkNotNullParameter(subjectCode, "<set-?>");
        this.subjectCode = subjectCode;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public final void setYearPeriod(String yearPeriod) {
        Intrinsics.checkNotNullParameter(yearPeriod, "<set-?>");
        this.yearPeriod = yearPeriod;
    }
}
