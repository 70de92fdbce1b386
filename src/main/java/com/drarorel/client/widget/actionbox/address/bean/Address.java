package com.drarorel.client.widget.actionbox.address.bean;

import java.io.Serializable;

/**
 * A picked address: the names of province, city and area with their wheel positions, so the
 * picker can be opened again on the same choice.
 */
public class Address implements Serializable {

    private int pid;
    private String province;
    private int cid;
    private String city;
    private int aid;
    private String area;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public String toString() {
        return "Address{" + "province='" + province + '\'' + ", city='" + city + '\'' + ", area='" + area + '\'' + '}';
    }
}
