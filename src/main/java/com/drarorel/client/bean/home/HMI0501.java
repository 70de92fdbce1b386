/*
 * A plain pair of strings, tm and wjm, whose getters carry fastjson2 @JSONField names, so their
 * JSON keys are Title and FileName.
 */
package com.drarorel.client.bean.home;

import com.alibaba.fastjson2.annotation.JSONField;

public class HMI0501 {

    private String tm;
    private String wjm;

    /**
     * Leaves both strings null until the setters or the two-argument constructor fill them.
     */
    public HMI0501(){}

    @JSONField(name = "Title")
    public String getTm() {
        return tm;
    }

    @JSONField(name = "FileName")
    public String getWjm() {
        return wjm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    @Override
    public String toString() {
        return "HMI0501(tm=" + this.getTm() + ", wjm=" + this.getWjm() + ")";
    }

    public HMI0501(String tm, String wjm) {
        this.tm = tm;
        this.wjm = wjm;
    }
}
