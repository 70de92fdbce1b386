/*
 * Holds one periodical's code, name, organisation, tag text, tip icon and worker id as a
 * layout-bound bean, and turns it into a PressBean. Setters fill the fields, and toPressBean reads
 * them at call time, so it must run after them. It copies code, name and organisation straight
 * across and sets each yes/no flag to the string "true" or "false" according to whether the tag
 * text contains a given substring.
 */
package com.drarorel.client.bean.RSS;

import annotation.BeanLayout;

import com.drarorel.client.model.PressBean;

import app.util.StringUtils;

@BeanLayout(2131562011)
public final class RSS0200 extends RSS0000 {

    private String magaCode;//期刊编码
    private String magaName;//期刊名称
    private String magaOrg;//单位
    private String magaTag;//期刊标签
    private String tipIcon;
    /**
     * Holds 0 until setWorkerId is called, since a primitive long field starts at zero.
     */
    private long workerId;

    public final String getMagaCode() {
        return magaCode;
    }

    public final String getMagaName() {
        return magaName;
    }

    public final String getMagaOrg() {
        return magaOrg;
    }

    public final String getMagaTag() {
        return magaTag;
    }

    public final String getTipIcon() {
        return tipIcon;
    }

    public final long getWorkerId() {
        return workerId;
    }

    public final void setMagaCode(String magaCode) {
        this.magaCode = magaCode;
    }

    public final void setMagaName(String magaName) {
        this.magaName = magaName;
    }

    public final void setMagaOrg(String magaOrg) {
        this.magaOrg = magaOrg;
    }

    public final void setMagaTag(String magaTag) {
        this.magaTag = magaTag;
    }

    public final void setTipIcon(String tipIcon) {
        this.tipIcon = tipIcon;
    }

    public final void setWorkerId(long workerId) {
        this.workerId = workerId;
    }

    /**
     * Builds a fresh PressBean on every call; tipIcon and workerId are not copied into it.
     */
    public final PressBean toPressBean() {
        PressBean mPressBean = new PressBean();
        mPressBean.setCode(magaCode);
        mPressBean.setName(magaName);
        mPressBean.setPublisher(magaOrg);
        // magaTag is tested for CSSCI like the other flags.
        mPressBean.setCSSci(magaTag != null && StringUtils.contains(magaTag, "CSSCI", false, 2, null) ? "true" : "false");
        // A null tag short-circuits before the contains call, so it gives "false" here and on
        // every other flag line.
        mPressBean.setExclusive(magaTag != null && StringUtils.contains(magaTag, "\u72ec\u5bb6", false, 2, null) ? "true" : "false");
        mPressBean.setCore(magaTag != null && StringUtils.contains(magaTag, "\u6838\u5fc3", false, 2, null) ? "true" : "false");
        mPressBean.setSci(magaTag != null && StringUtils.contains(magaTag, "SCI", false, 2, null) ? "true" : "false");
        mPressBean.setEi(magaTag != null && StringUtils.contains(magaTag, "EI", false, 2, null) ? "true" : "false");
        mPressBean.setAwards(magaTag != null && StringUtils.contains(magaTag, "\u83b7\u5956", false, 2, null) ? "true" : "false");
        mPressBean.setNetFirst(magaTag != null && StringUtils.contains(magaTag, "\u7f51\u7edc\u9996\u53d1", false, 2, null) ? "true" : "false");
        // The publication type is always "p", whatever the tag text holds.
        mPressBean.setPublicationType("p");
        return mPressBean;
    }
}
