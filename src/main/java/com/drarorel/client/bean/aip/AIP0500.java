/*
 * Subclass of AIP0000 tagged with the item_aip_0500 layout, carrying six string fields and an int
 * type, all set through setters after the no-arg constructor. The strings start as empty strings,
 * so getters return null only if a setter stored null.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_0500)
public final class AIP0500 extends AIP0000 {

    private String sid = "";
    private String userid = "";
    private String platform = "";
    private String name = "";
    /**
     * createtime and updatetime are plain strings; no parsing or format check happens here.
     */
    private String createtime = "";
    private String updatetime = "";
    /**
     * type starts at -1 rather than 0, so -1 marks that setType has not yet stored another value,
     * provided callers never store -1 themselves.
     */
    private int type = -1;

    public AIP0500() {
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
