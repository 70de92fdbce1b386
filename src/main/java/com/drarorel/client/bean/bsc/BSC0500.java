/*
 * Holds one publisher-unit order as mutable fields: the order number, the time of each stage as a
 * string, status, payment and cancel codes, the total price, the invoice state and the list of
 * line items. Every String field starts as an empty string, and every String or list setter
 * rejects null through Intrinsics.checkNotNullParameter, so these fields cannot become null
 * through the setters. orderInvoiceStatus has no initializer and no check, so it stays null until
 * it is set. toBSC1600 builds a reduced BSC1600 view of the order that shares the item list rather
 * than copying it.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 出版单位订单，包含该出版单位下的所有图书订单
 */
@BeanLayout(2131559802)
public final class BSC0500 extends BSC0000 {

    private String orderSn = "";                        // 订单编号
    private String addOrderTime = "";                   // 下单时间
    private String paymentTime = "";                    // 支付时间
    private String refundTime = "";                     // 退款时间
    private String cancelOrderTime = "";                // 取消订单时间
    private String shipmentTime = "";                   // 发货时间
    private String completedTime = "";                  // 完成时间
    private String supplierName = "";                   // 出版单位名称
    /**
     * A plain int code that is 0 until set; nothing in this class maps its values to states.
     */
    private int orderStatus;                            // 订单状态
    /**
     * Stored as given; this class does not compute it from orderDetailList.
     */
    private double totalPrice;                          // 商品总价
    /**
     * Can be null: the field has no initializer and its setter accepts null, so callers must check
     * it before reading getInvoiceStatus or getNotification.
     */
    private OrderInvoiceStatus orderInvoiceStatus;      // 发票状态
    private String transferImageId = "";                // 支付凭证图片id
    private int payChannel;                             // 支付类型
    private String cancelReason = "";                   // 取消原因
    private int cancelSource;                           // 取消来源
    /**
     * Starts as an empty list, not null; toBSC1600 hands this same instance to the summary it
     * builds.
     */
    private ArrayList<BSC0101> orderDetailList = new ArrayList<>(); // 商品列表

    public final String getAddOrderTime() {
        return addOrderTime;
    }

    public final void setAddOrderTime(String addOrderTime) {
        Intrinsics.checkNotNullParameter(addOrderTime, "<set-?>");
        this.addOrderTime = addOrderTime;
    }

    public final String getCancelOrderTime() {
        return cancelOrderTime;
    }

    public final void setCancelOrderTime(String cancelOrderTime) {
        Intrinsics.checkNotNullParameter(cancelOrderTime, "<set-?>");
        this.cancelOrderTime = cancelOrderTime;
    }

    public final String getCancelReason() {
        return cancelReason;
    }

    public final void setCancelReason(String cancelReason) {
        Intrinsics.checkNotNullParameter(cancelReason, "<set-?>");
        this.cancelReason = cancelReason;
    }

    public final int getCancelSource() {
        return cancelSource;
    }

    public final void setCancelSource(int cancelSource) {
        this.cancelSource = cancelSource;
    }

    public final String getCompletedTime() {
        return completedTime;
    }

    public final void setCompletedTime(String completedTime) {
        Intrinsics.checkNotNullParameter(completedTime, "<set-?>");
        this.completedTime = completedTime;
    }

    /**
     * Returns the live list, so changes made through it alter this order and any BSC1600 already
     * built from it.
     */
    public final ArrayList<BSC0101> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * Replaces the reference; a BSC1600 made earlier by toBSC1600 keeps pointing at the old list.
     */
    public final void setOrderDetailList(ArrayList<BSC0101> orderDetailList) {
        Intrinsics.checkNotNullParameter(orderDetailList, "<set-?>");
        this.orderDetailList = orderDetailList;
    }

    public final OrderInvoiceStatus getOrderInvoiceStatus() {
        return orderInvoiceStatus;
    }

    public final void setOrderInvoiceStatus(OrderInvoiceStatus orderInvoiceStatus) {
        this.orderInvoiceStatus = orderInvoiceStatus;
    }

    public final String getOrderSn() {
        return orderSn;
    }

    public final void setOrderSn(String orderSn) {
        Intrinsics.checkNotNullParameter(orderSn, "<set-?>");
        this.orderSn = orderSn;
    }

    public final int getOrderStatus() {
        return orderStatus;
    }

    public final void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final int getPayChannel() {
        return payChannel;
    }

    public final void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public final String getPaymentTime() {
        return paymentTime;
    }

    public final void setPaymentTime(String paymentTime) {
        Intrinsics.checkNotNullParameter(paymentTime, "<set-?>");
        this.paymentTime = paymentTime;
    }

    public final String getRefundTime() {
        return refundTime;
    }

    public final void setRefundTime(String refundTime) {
        Intrinsics.checkNotNullParameter(refundTime, "<set-?>");
        this.refundTime = refundTime;
    }

    public final String getShipmentTime() {
        return shipmentTime;
    }

    public final void setShipmentTime(String shipmentTime) {
        Intrinsics.checkNotNullParameter(shipmentTime, "<set-?>");
        this.shipmentTime = shipmentTime;
    }

    public final String getSupplierName() {
        return supplierName;
    }

    public final void setSupplierName(String supplierName) {
        Intrinsics.checkNotNullParameter(supplierName, "<set-?>");
        this.supplierName = supplierName;
    }

    public final double getTotalPrice() {
        return totalPrice;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final String getTransferImageId() {
        return transferImageId;
    }

    public final void setTransferImageId(String transferImageId) {
        Intrinsics.checkNotNullParameter(transferImageId, "<set-?>");
        this.transferImageId = transferImageId;
    }

    /**
     * Copies only the item list, supplier name and supplier code into a new BSC1600. orderSn,
     * orderStatus and totalPrice stay at their defaults of empty string, 0 and 0.0 in the result.
     * For example, an order with totalPrice 58.0 yields a summary whose getTotalPrice() returns
     * 0.0.
     */
    public final BSC1600 toBSC1600() {
        BSC1600 summary = new BSC1600();
        // Passes the same list object, so adding or removing items on either bean shows in both.
        summary.setOrderDetailList(orderDetailList);
        summary.setSupplierName(supplierName);
        // getSupplierCode is not declared in this class, so the value comes from the inherited
        // BSC0000 member.
        summary.setSupplierCode(getSupplierCode());
        return summary;
    }

    /**
     * Nested holder for the invoice state: invoiceStatus is an int code that defaults to 0, and
     * notification starts empty and cannot be set to null.
     */
    public static final class OrderInvoiceStatus {
        private int invoiceStatus;
        private String notification = "";   // 发票通知

        public final int getInvoiceStatus() {
            return invoiceStatus;
        }

        public final void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public final String getNotification() {
            return notification;
        }

        public final void setNotification(String notification) {
            Intrinsics.checkNotNullParameter(notification, "<set-?>");
            this.notification = notification;
        }
    }
}
