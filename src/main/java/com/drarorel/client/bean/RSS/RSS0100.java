/*
 * Carries one journal record whose attributes are all strings. The record is filled through plain
 * setters, read through matching getters, and turned into a PressBean by toPressBean. Fields whose
 * comments mark them true or false are still held as text, and nothing here parses or checks them.
 * Extending RSS0000 makes the record a BorderHolder, and the BeanLayout annotation binds it to a
 * layout resource id.
 */
package com.drarorel.client.bean.RSS;

import annotation.BeanLayout;

import com.drarorel.client.model.PressBean;

@BeanLayout(2131562013) // item_rss_period, the layout HolderFactory makes RssPressHolder for
public final class RSS0100 extends RSS0000 {

    private String Awards;//获奖 true false
    private String CSCORE;// 核心 true false
    private String CSSCI;//CSSCI true false
    private String Ei;//EI true false
    private String Exclusive;//独家 true false
    /**
     * Grade, Language and Priority carry no comment or check here, and toPressBean forwards each
     * one unchanged.
     */
    private String Grade;
    private String Language;
    private String LatestPeriod;//最新一期
    private String MagazineCode;//期刊CODE
    private String MagazineName;//期刊名称
    private String MagazinePublisher;//主办单位
    private String NetFirst;//网络首发 true false
    private String Period;//出版周期
    private String Place;//出版地
    private String Priority;
    private String PublicationType;//期刊类型
    private String SCI;//SCI true false

    /**
     * Each getter returns the field as stored, which is null until the matching setter has run.
     */
    public final String getAwards() {
        return Awards;
    }

    public final String getCSCORE() {
        return CSCORE;
    }

    public final String getCSSCI() {
        return CSSCI;
    }

    public final String getEi() {
        return Ei;
    }

    public final String getExclusive() {
        return Exclusive;
    }

    public final String getGrade() {
        return Grade;
    }

    public final String getLanguage() {
        return Language;
    }

    public final String getLatestPeriod() {
        return LatestPeriod;
    }

    public final String getMagazineCode() {
        return MagazineCode;
    }

    public final String getMagazineName() {
        return MagazineName;
    }

    public final String getMagazinePublisher() {
        return MagazinePublisher;
    }

    public final String getNetFirst() {
        return NetFirst;
    }

    public final String getPeriod() {
        return Period;
    }

    public final String getPlace() {
        return Place;
    }

    public final String getPriority() {
        return Priority;
    }

    public final String getPublicationType() {
        return PublicationType;
    }

    public final String getSCI() {
        return SCI;
    }

    /**
     * Setters assign the value as given with no validation, so null or text other than true/false
     * flows unchanged into toPressBean.
     */
    public final void setAwards(String value) {
        Awards = value;
    }

    public final void setCSCORE(String value) {
        CSCORE = value;
    }

    public final void setCSSCI(String value) {
        CSSCI = value;
    }

    public final void setEi(String value) {
        Ei = value;
    }

    public final void setExclusive(String value) {
        Exclusive = value;
    }

    public final void setGrade(String value) {
        Grade = value;
    }

    public final void setLanguage(String value) {
        Language = value;
    }

    public final void setLatestPeriod(String value) {
        LatestPeriod = value;
    }

    public final void setMagazineCode(String value) {
        MagazineCode = value;
    }

    public final void setMagazineName(String value) {
        MagazineName = value;
    }

    public final void setMagazinePublisher(String value) {
        MagazinePublisher = value;
    }

    public final void setNetFirst(String value) {
        NetFirst = value;
    }

    public final void setPeriod(String value) {
        Period = value;
    }

    public final void setPlace(String value) {
        Place = value;
    }

    public final void setPriority(String value) {
        Priority = value;
    }

    public final void setPublicationType(String value) {
        PublicationType = value;
    }

    public final void setSCI(String value) {
        SCI = value;
    }

    /**
     * Copies all seventeen fields one-to-one, renaming on the way: MagazineCode goes to setCode,
     * MagazineName to setName, MagazinePublisher to setPublisher and CSCORE to setCore. Null
     * fields stay null with no default filled in. Later setter calls on this record only reassign
     * its own fields, so they do not alter a PressBean already returned.
     */
    public final PressBean toPressBean() {
        // A new instance is made per call, so calling twice gives two separate objects with equal
        // content.
        PressBean mPressBean = new PressBean();
        mPressBean.setCode(MagazineCode);
        mPressBean.setName(MagazineName);
        mPressBean.setPublisher(MagazinePublisher);
        mPressBean.setPeriod(Period);
        mPressBean.setPlace(Place);
        mPressBean.setLanguage(Language);
        mPressBean.setExclusive(Exclusive);
        mPressBean.setPriority(Priority);
        mPressBean.setCore(CSCORE);
        mPressBean.setSci(SCI);
        mPressBean.setCSSci(CSSCI);
        mPressBean.setEi(Ei);
        mPressBean.setAwards(Awards);
        mPressBean.setNetFirst(NetFirst);
        mPressBean.setPublicationType(PublicationType);
        mPressBean.setLatestPeriod(LatestPeriod);
        mPressBean.setGrade(Grade);
        return mPressBean;
    }
}
