/*
 * Mutable holder for one article record: twenty String fields, each with a plain getter and
 * setter, filled one at a time after the no-argument constructor. No field is validated, converted
 * or defaulted. Every value, including counts, dates and the year, stays exactly the text a caller
 * set, and an unset field reads as null. toString joins all fields into one bracketed line.
 */
package com.drarorel.client.bean;

public class ArticleBean {
    private String code;
    private String name;
    private String source;
    private String author;
    private String periodical;
    /**
     * periodicalcode is kept apart from periodical and nothing links the two, so a caller that
     * changes one must update the other itself.
     */
    private String periodicalcode;
    private String period;
    /**
     * publishdate is free text: nothing here parses it or checks it against year.
     */
    private String publishdate;

    private String year;
    private String periodname;
    private String abstracts;
    private String fulltext;
    /**
     * downloadcount and refcount hold numbers as String. Callers must parse them and must handle
     * null or non-numeric text themselves.
     */
    private String downloadcount;
    private String refcount;
    private String meeting;
    /**
     * sci, ei, core, priority and cssci are plain String values, and the class enforces no type or
     * allowed set for them.
     */
    private String sci;
    private String ei;
    private String core;
    private String priority;
    private String cssci;

    /**
     * This is the only constructor, and super() is Object's constructor, so every field of a new
     * bean starts as null.
     */
    public ArticleBean() {
        super();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPeriodical() {
        return periodical;
    }

    public void setPeriodical(String periodical) {
        this.periodical = periodical;
    }

    public String getPeriodicalcode() {
        return periodicalcode;
    }

    public void setPeriodicalcode(String periodicalcode) {
        this.periodicalcode = periodicalcode;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPeriodname() {
        return periodname;
    }

    public void setPeriodname(String periodname) {
        this.periodname = periodname;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public String getFulltext() {
        return fulltext;
    }

    public void setFulltext(String fulltext) {
        this.fulltext = fulltext;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getRefcount() {
        return refcount;
    }

    public void setRefcount(String refcount) {
        this.refcount = refcount;
    }

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }

    public String getSci() {
        return sci;
    }

    public void setSci(String sci) {
        this.sci = sci;
    }

    public String getEi() {
        return ei;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getCssci() {
        return cssci;
    }

    public void setCssci(String cssci) {
        this.cssci = cssci;
    }

    @Override
    public String toString() {
        // Unset fields print as the word null. abstracts and fulltext are included in full, so the
        // result can be as long as the article text itself.
        return "ArticleBean [code=" + code + ", name=" + name + ", source="
                + source + ", author=" + author + ", periodical=" + periodical
                + ", periodicalcode=" + periodicalcode + ", period=" + period
                + ", publishdate=" + publishdate + ", year=" + year
                + ", periodname=" + periodname + ", abstracts=" + abstracts
                + ", fulltext=" + fulltext + ", downloadcount=" + downloadcount
                + ", refcount=" + refcount + ", meeting=" + meeting + ", sci="
                + sci + ", ei=" + ei + ", core=" + core + ", priority="
                + priority + ", cssci=" + cssci + "]";
    }


}
