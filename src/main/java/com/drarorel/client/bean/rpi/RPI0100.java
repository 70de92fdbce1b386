/*
 * Mutable list item carried as an RPI0000 and grouped by RPI0001 into its named lists. It holds a
 * title, author, source, publish date, database type, subject code, year, period and file name,
 * along with patent name, inventor, patent agency and public date. It also has a favorite flag and
 * a long report id. Every string starts empty and every string setter rejects null, so the string
 * getters never return null.
 */
package com.drarorel.client.bean.rpi;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559837)
public final class RPI0100 extends RPI0000 {

    private String fileName = "";

    /**
     * False until set; it is read through isFavorite and written through setFavorite.
     */
    private boolean isFavorite;

    private String title = "";

    private String author = "";

    private String source = "";

    /**
     * Kept apart from publicDate below: each has its own accessors, so setting one leaves the
     * other unchanged.
     */
    private String publishDate = "";

    private String dbType = "";

    /**
     * Held as a long, unlike the int ids in the other beans; it is 0 until set.
     */
    private long reportId;

    private String subjectCode = "";

    /**
     * Kept as a string, so setYear checks neither range nor format; an empty string means it was
     * never set.
     */
    private String year = "";

    private String period = "";
    private String patentName = "";
    private String inventor = "";
    private String patentAgency = "";
    private String publicDate = "";


    public final String getAuthor() {
        return this.author;
    }

    public final String getDbType() {
        return this.dbType;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getInventor() {
        return this.inventor;
    }

    public final String getPatentAgency() {
        return this.patentAgency;
    }

    public final String getPatentName() {
        return this.patentName;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getPublicDate() {
        return this.publicDate;
    }

    public final String getPublishDate() {
        return this.publishDate;
    }

    public final long getReportId() {
        return this.reportId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYear() {
        return this.year;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    /**
     * Each string setter here works the same way: a null argument raises an exception before the
     * field changes, so the old value survives a failed call.
     */
    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setDbType(String dbType) {
        Intrinsics.checkNotNullParameter(dbType, "<set-?>");
        this.dbType = dbType;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setInventor(String inventor) {
        Intrinsics.checkNotNullParameter(inventor, "<set-?>");
        this.inventor = inventor;
    }

    public final void setPatentAgency(String patentAgency) {
        Intrinsics.checkNotNullParameter(patentAgency, "<set-?>");
        this.patentAgency = patentAgency;
    }

    public final void setPatentName(String patentName) {
        Intrinsics.checkNotNullParameter(patentName, "<set-?>");
        this.patentName = patentName;
    }

    public final void setPeriod(String period) {
        Intrinsics.checkNotNullParameter(period, "<set-?>");
        this.period = period;
    }

    public final void setPublicDate(String publicDate) {
        Intrinsics.checkNotNullParameter(publicDate, "<set-?>");
        this.publicDate = publicDate;
    }

    public final void setPublishDate(String publishDate) {
        Intrinsics.checkNotNullParameter(publishDate, "<set-?>");
        this.publishDate = publishDate;
    }

    public final void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final void setSubjectCode(String subjectCode) {
        Intrinsics.checkNotNullParameter(subjectCode, "<set-?>");
        this.subjectCode = subjectCode;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
