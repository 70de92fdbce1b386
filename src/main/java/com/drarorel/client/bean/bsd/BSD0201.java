/*
 * Holds one split sub-order with its supplier, totals, payment and order state, and its book
 * lines. toBSD0200 copies it into a new BSD0200 whose order number is the sub-order number, so the
 * result reads like an ordinary order.
 */
package com.drarorel.client.bean.bsd;

import java.util.ArrayList;

public final class BSD0201 extends BSD0000 {

    /**
     * id is not carried over by toBSD0200.
     */
    private String id = "";
    /**
     * 子订单编号
     */
    private String splitOrderSn = "";
    /**
     * 购买时间
     */
    private String addTime = "";
    /**
     * 供应商Code
     */
    private String supplierCode = "";
    /**
     * 供应商名称
     */
    private String supplierName = "";
    /**
     * 订单图书实体集合
     */
    private ArrayList<BSD0202> orderDetailList = new ArrayList<>();
    /**
     * 支付状态
     */
    private int payState;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 所有商品总价格
     */
    private double totalPrice;
    /**
     * Copied to the result's totalPostage by toBSD0200.
     */
    private double totalPostage;
    /**
     * 发票开具情况
     */
    private int invoiceStatus;

    public String getAddTime() {
        return this.addTime;
    }

    public String getId() {
        return this.id;
    }

    public int getInvoiceStatus() {
        return this.invoiceStatus;
    }

    public ArrayList<BSD0202> getOrderDetailList() {
        return this.orderDetailList;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getPayState() {
        return this.payState;
    }

    public String getSplitOrderSn() {
        return this.splitOrderSn;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public double getTotalPostage() {
        return this.totalPostage;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setOrderDetailList(ArrayList<BSD0202> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setSplitOrderSn(String splitOrderSn) {
        this.splitOrderSn = splitOrderSn;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * splitOrderSn becomes the new order's orderSn. Fields not set here keep the BSD0200 defaults:
     * receiverName and transferImageId stay empty, splitOrderFlag and payChannel stay 0, the split
     * list stays empty, and orderInvoiceStatus stays null.
     */
    public BSD0200 toBSD0200() {
        BSD0200 submitted = new BSD0200();
        submitted.setOrderSn(splitOrderSn);
        submitted.setPayState(payState);
        submitted.setTotalPrice(totalPrice);
        submitted.setTotalPostage(totalPostage);
        submitted.setAddTime(addTime);
        // Passes the same list reference, so the sub-order and the new order share book lines, and
        // a change through either one is seen by both.
        submitted.setOrderDetailList(orderDetailList);
        submitted.setOrderStatus(orderStatus);
        submitted.setSupplierName(supplierName);
        submitted.setSupplierCode(supplierCode);
        submitted.setInvoiceStatus(invoiceStatus);
        return submitted;
    }
}
