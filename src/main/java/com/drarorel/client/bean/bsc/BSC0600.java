/*
 * Holds the delivery details of an order: receiver name, phone, region and street address, a
 * receipt id, a status string, a free description and a list of BSC0901 shipment records. Every
 * field is a String or a list and starts empty. Every setter rejects null through
 * Intrinsics.checkNotNullParameter, so no field becomes null through these setters.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 订单物流信息
 */
@BeanLayout(2131559804)
public final class BSC0600 extends BSC0000 {

    private String receiverName = "";                       // 收货人
    private String receiverTel = "";                        // 收货人电话
    private String cityFullName = "";                       // 收货人地区
    private String detailAddr = "";                         // 收货人详细地址
    private String orderReceiptId = "";                     // 唯一id
    /**
     * Each element is a BSC0901, the same shipment type that BSC0900 wraps; the getter returns
     * this live list rather than a copy.
     */
    private ArrayList<BSC0901> orderLogisticsList = new ArrayList<>(); // 物流信息列表
    /**
     * Stored as text here, whereas BSC0901 keeps its own status as an int code.
     */
    private String status = "";                             // 收货状态
    /**
     * Has no comment of its own, and no logic in this class reads it; it is only set and returned.
     */
    private String desc = "";

    public final String getCityFullName() {
        return cityFullName;
    }

    public final void setCityFullName(String cityFullName) {
        Intrinsics.checkNotNullParameter(cityFullName, "<set-?>");
        this.cityFullName = cityFullName;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final String getDetailAddr() {
        return detailAddr;
    }

    public final void setDetailAddr(String detailAddr) {
        Intrinsics.checkNotNullParameter(detailAddr, "<set-?>");
        this.detailAddr = detailAddr;
    }

    public final ArrayList<BSC0901> getOrderLogisticsList() {
        return orderLogisticsList;
    }

    public final void setOrderLogisticsList(ArrayList<BSC0901> orderLogisticsList) {
        Intrinsics.checkNotNullParameter(orderLogisticsList, "<set-?>");
        this.orderLogisticsList = orderLogisticsList;
    }

    public final String getOrderReceiptId() {
        return orderReceiptId;
    }

    public final void setOrderReceiptId(String orderReceiptId) {
        Intrinsics.checkNotNullParameter(orderReceiptId, "<set-?>");
        this.orderReceiptId = orderReceiptId;
    }

    public final String getReceiverName() {
        return receiverName;
    }

    public final void setReceiverName(String receiverName) {
        Intrinsics.checkNotNullParameter(receiverName, "<set-?>");
        this.receiverName = receiverName;
    }

    public final String getReceiverTel() {
        return receiverTel;
    }

    public final void setReceiverTel(String receiverTel) {
        Intrinsics.checkNotNullParameter(receiverTel, "<set-?>");
        this.receiverTel = receiverTel;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
