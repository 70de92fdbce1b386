/*
 * Mutable BeanLayout-annotated record with thirteen fields: text such as name, tid, description
 * and version, numeric codes paired with display text (frequency with frequencyName, pattern with
 * patternName), a point value, sort and status codes, and the counters times and totalTimes. No
 * field has a default and no setter checks its argument, so every getter may return null until the
 * matching setter runs with a non-null value.
 */
package com.drarorel.client.bean.ict;

import annotation.BeanLayout;

@BeanLayout(2131560129)
public final class ICT0600 extends ICT0000 {
    private String description;
    /**
     * Boxed Integer; assigning a null result to an int, as in int f = getFrequency(), throws
     * NullPointerException.
     */
    private Integer frequency;
    private String frequencyName;
    private String name;
    private Integer pattern;
    private String patternName;
    private Integer point;
    private Integer sort;
    /**
     * Stored as given; this class does not check status against any set of allowed codes.
     */
    private Integer status;
    private String tid;
    /**
     * times and totalTimes are set independently, and nothing here keeps times at or below
     * totalTimes.
     */
    private Integer times;
    private Integer totalTimes;
    private String version;

    public final String getDescription() {
        return this.description;
    }

    public final Integer getFrequency() {
        return this.frequency;
    }

    public final String getFrequencyName() {
        return this.frequencyName;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPattern() {
        return this.pattern;
    }

    public final String getPatternName() {
        return this.patternName;
    }

    public final Integer getPoint() {
        return this.point;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTid() {
        return this.tid;
    }

    public final Integer getTimes() {
        return this.times;
    }

    public final Integer getTotalTimes() {
        return this.totalTimes;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public final void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPattern(Integer pattern) {
        this.pattern = pattern;
    }

    public final void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public final void setPoint(Integer point) {
        this.point = point;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTid(String tid) {
        this.tid = tid;
    }

    public final void setTimes(Integer times) {
        this.times = times;
    }

    public final void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
