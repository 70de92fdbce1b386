/*
 * Mutable bean with eight properties, each a private field read and written through a getter and
 * setter that do no checks or conversion. It extends IRD0000 and carries a BeanLayout annotation
 * whose integer argument nothing in the class reads. It holds the same fields as IEE0100 except
 * that it has no type property. Unset ints read 0 and unset Strings stay null.
 */
package com.drarorel.client.bean.IRD;

import annotation.BeanLayout;

@BeanLayout(2131560140)
public class IRD0100 extends IRD0000 {

    private String at;

    private String date;

    private String name;

    private int pattern;

    private String patternName;

    private int points;

    private String tid;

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

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
