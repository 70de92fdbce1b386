/*
 * One supplier's share of an order's pricing: original price, total price and total postage,
 * identified by a supplier code. BSC0005 keeps a list of these.
 */
package com.drarorel.client.bean.bsc;

public final class BSC0006 {

    private double originalPrice;
    private double totalPrice;
    private double totalPostage;
    private String supplierCode;

    /**
     * supplierCode starts empty rather than null; the three amounts start at 0.0 by Java's field
     * defaults.
     */
    public BSC0006() {
        this.supplierCode = "";
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final String getSupplierCode() {
        return this.supplierCode;
    }

    public final double getTotalPostage() {
        return this.totalPostage;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public final void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
