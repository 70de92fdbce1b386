/*
 * Mutable record of eleven strings for one item in the AOD0300 list: DB, CF, author, code, desc,
 * downloadNum, month, year, publishTime, publisher and title. Each field starts as an empty string
 * and has a getter and a setter. Every setter rejects null through the Kotlin runtime check before
 * assigning. Values that look numeric, such as downloadNum, month and year, are kept as text, so
 * nothing here parses them or checks their range.
 */
package com.drarorel.client.bean.literature;

import kotlin.jvm.internal.Intrinsics;

public final class AOD0301 {

    private String DB = "";
    private String CF = "";
    private String author = "";
    private String code = "";
    private String desc = "";
    /**
     * Held as a String, so a value like "1200" is stored as written. To sort or sum it, the caller
     * must parse it first.
     */
    private String downloadNum = "";
    /**
     * month, year and publishTime are separate strings, and nothing checks that they agree with
     * each other.
     */
    private String month = "";
    private String year = "";
    private String publishTime = "";
    private String publisher = "";
    private String title = "";

    public final String getAuthor() {
        return this.author;
    }

    public final String getCF() {
        return this.CF;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDB() {
        return this.DB;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDownloadNum() {
        return this.downloadNum;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYear() {
        return this.year;
    }

    /**
     * Each setter below follows this pattern: null throws before the assignment, so the previous
     * value is kept.
     */
    public final void setAuthor(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.author = value;
    }

    public final void setCF(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.CF = value;
    }

    public final void setCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.code = value;
    }

    public final void setDB(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.DB = value;
    }

    public final void setDesc(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.desc = value;
    }

    public final void setDownloadNum(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.downloadNum = value;
    }

    public final void setMonth(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.month = value;
    }

    public final void setPublishTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.publishTime = value;
    }

    public final void setPublisher(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.publisher = value;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    public final void setYear(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.year = value;
    }
}
