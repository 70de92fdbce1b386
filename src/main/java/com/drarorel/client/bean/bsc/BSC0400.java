/*
 * BSC0000 group extended with a receiver's name, phone, region and detailed address.
 * BSC0003.toBSC0400 creates instances by copying those four values.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

@BeanLayout(2131559801)
public final class BSC0400 extends BSC0000 {

    private String receiverName;   // 收货人名称
    private String receiverTel;    // 收货人联系方式
    private String cityFullName;   // 收货人所在地区
    private String detailAddr;     // 收货人详细地址

    /**
     * The four receiver strings start empty, so getters return non-null text on a fresh object;
     * the inherited list and postage fields keep their BSC0000 defaults.
     */
    public BSC0400() {
        this.receiverName = "";
        this.receiverTel = "";
        this.cityFullName = "";
        this.detailAddr= "";
    }

    public final String getCityFullName() {
        return this.cityFullName;
    }

    public final String getDetailAddr() {
        return this.detailAddr;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverTel() {
        return this.receiverTel;
    }

    public final void setCityFullName(String cityFullName) {
        this.cityFullName = cityFullName;
    }

    /**
     * Stores the address as given; it is not combined with cityFullName here.
     */
    public final void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }
}
