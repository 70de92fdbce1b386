/*
 * Carries nineteen String fields for one list item bound to a layout through the class annotation.
 * Each field has a getter and a setter. The bean can be built either with the empty constructor
 * followed by setters, or with one constructor that takes every value. toNDI0100 turns the bean
 * into an NDI0100 built from wjm and tm alone, and toString reads every value back through the
 * getters.
 */
package com.drarorel.client.model;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import app.model.BorderHolder;
import annotation.BeanLayout;

/**
 * The annotation ties this bean to the item_flash_layout layout resource, the one FlashBeanAdapter
 * makes a holder for, so renaming or removing that layout breaks compilation here.
 */
@BeanLayout(R.layout.item_flash_layout)
public class FlashBean extends BorderHolder {

    /**
     * All nineteen start as null, and no setter or constructor checks for null or empty input, so
     * a missing value simply stays null.
     */
    private String bzzwm, bzpym, rq, wjm, tm, zz, gjc, ys, wjdx, zjdm, ztdm, xzpc, bypc, yz, zzdm, jgdm, jjdm, zwkz, ztmc;

    /**
     * Leaves every field null, so a bean built this way and never filled makes toNDI0100 pass null
     * twice.
     */
    public FlashBean() {
    }

    public String getBypc() {
        return bypc;
    }

    public String getBzpym() {
        return bzpym;
    }

    public String getBzzwm() {
        return bzzwm;
    }

    public String getGjc() {
        return gjc;
    }

    public String getJgdm() {
        return jgdm;
    }

    public String getJjdm() {
        return jjdm;
    }

    public String getRq() {
        return rq;
    }

    public String getTm() {
        return tm;
    }

    public String getWjdx() {
        return wjdx;
    }

    public String getWjm() {
        return wjm;
    }

    public String getXzpc() {
        return xzpc;
    }

    public String getYs() {
        return ys;
    }

    public String getYz() {
        return yz;
    }

    public String getZjdm() {
        return zjdm;
    }

    public String getZtdm() {
        return ztdm;
    }

    public String getZtmc() {
        return ztmc;
    }

    public String getZwkz() {
        return zwkz;
    }

    public String getZz() {
        return zz;
    }

    public String getZzdm() {
        return zzdm;
    }

    public void setBypc(String bypc) {
        this.bypc = bypc;
    }

    public void setBzpym(String bzpym) {
        this.bzpym = bzpym;
    }

    public void setBzzwm(String bzzwm) {
        this.bzzwm = bzzwm;
    }

    public void setGjc(String gjc) {
        this.gjc = gjc;
    }

    public void setJgdm(String jgdm) {
        this.jgdm = jgdm;
    }

    public void setJjdm(String jjdm) {
        this.jjdm = jjdm;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setWjdx(String wjdx) {
        this.wjdx = wjdx;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    public void setXzpc(String xzpc) {
        this.xzpc = xzpc;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public void setYz(String yz) {
        this.yz = yz;
    }

    public void setZjdm(String zjdm) {
        this.zjdm = zjdm;
    }

    public void setZtdm(String ztdm) {
        this.ztdm = ztdm;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public void setZwkz(String zwkz) {
        this.zwkz = zwkz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public void setZzdm(String zzdm) {
        this.zzdm = zzdm;
    }

    /**
     * Only wjm and tm reach the new object, in that order, and the other seventeen fields are
     * dropped. Each call builds a fresh NDI0100 from the current values, so a later setter call on
     * this bean does not alter an object already returned.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(wjm, tm);
    }

    /**
     * Goes through the getters rather than the fields, so a subclass that overrides a getter
     * changes this output. Nothing from BorderHolder is included, and null fields print as the
     * word null.
     */
    @Override
    public String toString() {
        return "FlashBean(bzzwm=" + this.getBzzwm() + ", bzpym=" + this.getBzpym() + ", rq=" + this.getRq() + ", wjm=" + this.getWjm() + ", tm=" + this.getTm() + ", zz=" + this.getZz() + ", gjc=" + this.getGjc() + ", ys=" + this.getYs() + ", wjdx=" + this.getWjdx() + ", zjdm=" + this.getZjdm() + ", ztdm=" + this.getZtdm() + ", xzpc=" + this.getXzpc() + ", bypc=" + this.getBypc() + ", yz=" + this.getYz() + ", zzdm=" + this.getZzdm() + ", jgdm=" + this.getJgdm() + ", jjdm=" + this.getJjdm() + ", zwkz=" + this.getZwkz() + ", ztmc=" + this.getZtmc() + ")";
    }

    /**
     * Takes all nineteen Strings in declaration order. Because every parameter has the same type,
     * swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public FlashBean(String bzzwm, String bzpym, String rq, String wjm, String tm, String zz, String gjc, String ys, String wjdx, String zjdm, String ztdm, String xzpc, String bypc, String yz, String zzdm, String jgdm, String jjdm, String zwkz, String ztmc) {
        this.bzzwm = bzzwm;
        this.bzpym = bzpym;
        this.rq = rq;
        this.wjm = wjm;
        this.tm = tm;
        this.zz = zz;
        this.gjc = gjc;
        this.ys = ys;
        this.wjdx = wjdx;
        this.zjdm = zjdm;
        this.ztdm = ztdm;
        this.xzpc = xzpc;
        this.bypc = bypc;
        this.yz = yz;
        this.zzdm = zzdm;
        this.jgdm = jgdm;
        this.jjdm = jjdm;
        this.zwkz = zwkz;
        this.ztmc = ztmc;
    }
}
