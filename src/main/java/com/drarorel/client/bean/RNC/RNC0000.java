/*
 * Holds a mutable set of identifiers, names, per-platform counts and an update time, filled
 * through plain setters. toNDL0100 copies part of it into an NDL0100. Subclasses in this package
 * either add fields or differ only by their BeanLayout value. RNR0200.toRNC0000 is one producer,
 * returning an RNC0100 filled from its own fields.
 */
package com.drarorel.client.bean.RNC;

import com.drarorel.client.bean.NDL.NDL0100;

import app.model.BorderHolder;

import java.util.Date;

public class RNC0000 extends BorderHolder {
    /**
     * Both counts default to 0 when never set, and only androidcount leaves this bean, through
     * toNDL0100.
     */
    private int     androidcount;
    private int     ioscount;
    private int     type;
    private String  appid;
    private String  username;
    private String  coverpic;
    private String  code;
    private String  cate;
    private String  filename;
    private String  os;
    private String  other;
    /**
     * The setter stores the Date reference it is given, so a caller that later mutates that Date
     * changes this field too.
     */
    private Date    updatetime;

    public int getAndroidcount() {
        return androidcount;
    }

    public String getAppid() {
        return appid;
    }

    public String getCate() {
        return cate;
    }

    public String getCode() {
        return code;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public String getFilename() {
        return filename;
    }

    public int getIoscount() {
        return ioscount;
    }

    public String getOs() {
        return os;
    }

    public String getOther() {
        return other;
    }

    public int getType() {
        return type;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public String getUsername() {
        return username;
    }

    public void setAndroidcount(int androidcount) {
        this.androidcount = androidcount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIoscount(int ioscount) {
        this.ioscount = ioscount;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Builds a fresh NDL0100 on each call and copies six fields: type and code as is, filename as
     * name, cate as subCategory, androidcount as num and coverpic as coverPic. appid, username,
     * os, other, ioscount and updatetime are not carried over.
     */
    public NDL0100 toNDL0100() {
        NDL0100 ndl = new NDL0100();

        ndl.setType(type);
        ndl.setCode(code);
        ndl.setName(filename);
        ndl.setSubCategory(cate);
        // Only the Android count is used, so androidcount 3 and ioscount 5 give num 3.
        ndl.setNum(androidcount);
        ndl.setCoverPic(coverpic);

        return ndl;
    }
}
