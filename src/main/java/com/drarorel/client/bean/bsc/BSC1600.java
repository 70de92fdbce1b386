/*
 * Holds a reduced publisher order: order number, supplier name, status, total price and item list.
 * BSC0500.toBSC1600 fills only supplierName, the supplier code and orderDetailList, so orderSn,
 * orderStatus and totalPrice keep their defaults of "", 0 and 0.0 unless a caller sets them.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 出版单位订单，包含该出版单位下的所有图书订单
 */
@BeanLayout(2131559820)
public final class BSC1600 extends BSC0000 {

    private String orderSn = "";
    private String supplierName = "";
    private int orderStatus;
    private double totalPrice;
    /**
     * When this bean is built by BSC0500.toBSC1600, this is the very list of the source order, so
     * edits here change that order too.
     */
    private ArrayList<BSC0101> orderDetailList = new ArrayList<>(); // 商品列表

    public final ArrayList<BSC0101> getOrderDetailList() {
        return this.orderDetailList;
    }

    public final void setOrderDetailList(ArrayList<BSC0101> orderDetailList) {
        Intrinsics.checkNotNullParameter(orderDetailList, "<set-?>");
        this.orderDetailList = orderDetailList;
    }

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final void setOrderSn(String orderSn) {
        Intrinsics.checkNotNullParameter(orderSn, "<set-?>");
        this.orderSn = orderSn;
    }

    public final int getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final String getSupplierName() {
        return this.supplierName;
    }

    public final void setSupplierName(String supplierName) {
        Intrinsics.checkNotNullParameter(supplierName, "<set-?>");
        this.supplierName = supplierName;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
