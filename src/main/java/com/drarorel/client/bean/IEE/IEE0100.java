/*
 * Mutable bean with nine properties, each a private field read and written through a getter and
 * setter that do no checks or conversion. It extends IEE0000, and through it BorderHolder. It
 * carries a BeanLayout annotation whose integer argument nothing in this class reads. Unset String
 * properties stay null and unset int properties read 0, so a caller cannot tell a real zero from a
 * missing value.
 */
package com.drarorel.client.bean.IEE;

import annotation.BeanLayout;

@BeanLayout(2131560130)
public class IEE0100 extends IEE0000 {

    private String at;

    private String date;

    private String name;

    /**
     * pattern is stored apart from patternName, and setting one never updates the other, so a
     * caller that fills both must keep them consistent.
     */
    private int pattern;

    private String patternName;

    private int points;

    private String tid;

    private String type;

    private int userid;

    public String getAt() {
        return at;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getPattern() {
        return pattern;
    }

    public String getPatternName() {
        return patternName;
    }

    public int getPoints() {
        return points;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public int getUserid() {
        return userid;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
