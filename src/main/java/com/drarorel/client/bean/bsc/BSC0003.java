/*
 * Holds a receiver's name, phone, region and street address with an order receipt id and a list of
 * BSC0901 logistics entries, and converts them into two other beans. toBSC0400 builds an
 * address-only bean. toBSC0600 also carries the logistics list. Neither conversion copies
 * orderReceiptId.
 */
package com.drarorel.client.bean.bsc;

import java.util.ArrayList;

public final class BSC0003 {

    private String receiverName;
    private String receiverTel;
    private String cityFullName;
    private String detailAddr;
    private String orderReceiptId;
    private ArrayList<BSC0901> orderLogisticsList;

    /**
     * Strings start empty and the logistics list starts as an empty ArrayList, so the conversions
     * below pass non-null values unless a setter stored null.
     */
    public BSC0003() {
        this.receiverName = "";
        this.receiverTel = "";
        this.cityFullName = "";
        this.detailAddr= "";
        this.orderReceiptId = "";
        this.orderLogisticsList = new ArrayList<>();
    }

    public final String getCityFullName() {
        return this.cityFullName;
    }

    public final String getDetailAddr() {
        return this.detailAddr;
    }

    public final ArrayList<BSC0901> getOrderLogisticsList() {
        return this.orderLogisticsList;
    }

    public final String getOrderReceiptId() {
        return this.orderReceiptId;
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

    public final void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public final void setOrderLogisticsList(ArrayList<BSC0901> orderLogisticsList) {
        this.orderLogisticsList = orderLogisticsList;
    }

    public final void setOrderReceiptId(String orderReceiptId) {
        this.orderReceiptId = orderReceiptId;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    /**
     * Builds a fresh BSC0400 from the four receiver fields. The fields it inherits from BSC0000
     * keep their defaults, such as an empty item list and zero postage.
     */
    public final BSC0400 toBSC0400() {
        BSC0400 address = new BSC0400();
        address.setReceiverName(this.receiverName);
        address.setReceiverTel(this.receiverTel);
        address.setCityFullName(this.cityFullName);
        address.setDetailAddr(this.detailAddr);
        return address;
    }

    public final BSC0600 toBSC0600() {
        BSC0600 receipt = new BSC0600();
        receipt.setReceiverName(this.receiverName);
        receipt.setReceiverTel(this.receiverTel);
        receipt.setCityFullName(this.cityFullName);
        receipt.setDetailAddr(this.detailAddr);
        // Hands over the list reference held here rather than a newly built list.
        receipt.setOrderLogisticsList(this.orderLogisticsList);
        return receipt;
    }
}
