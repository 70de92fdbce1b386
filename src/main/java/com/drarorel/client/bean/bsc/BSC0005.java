/*
 * Price summary for an order: original price, discount amount, total price and total postage as
 * doubles. It also holds a per-supplier breakdown in BSC0006 items and per-book stock counts in
 * BSC0008 items. The class only stores these values. No total is derived here from another total
 * or from the lists, so any relation between them is set by whoever fills the object.
 */
package com.drarorel.client.bean.bsc;

import java.util.ArrayList;

public final class BSC0005 {

    private double originalPrice;
    private double discountAmount;
    private double totalPrice;
    private double totalPostage;
    private ArrayList<BSC0008> bookStockList;
    private ArrayList<BSC0006> supplierOrderPriceList;

    /**
     * Only the two lists are created; the four amounts start at 0.0 until set.
     */
    public BSC0005() {
        this.supplierOrderPriceList = new ArrayList<>();
        this.bookStockList = new ArrayList<>();
    }

    public final ArrayList<BSC0008> getBookStockList() {
        return this.bookStockList;
    }

    public final double getDiscountAmount() {
        return this.discountAmount;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final ArrayList<BSC0006> getSupplierOrderPriceList() {
        return this.supplierOrderPriceList;
    }

    public final double getTotalPostage() {
        return this.totalPostage;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final void setBookStockList(ArrayList<BSC0008> bookStockList) {
        this.bookStockList = bookStockList;
    }

    public final void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setSupplierOrderPriceList(ArrayList<BSC0006> supplierOrderPriceList) {
        this.supplierOrderPriceList = supplierOrderPriceList;
    }

    public final void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
