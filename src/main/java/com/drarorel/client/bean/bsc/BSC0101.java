/*
 * Serializable line item for one book in a group. It holds identifiers (bookId, id, sku, orderSn),
 * display text, a category, double prices with a currency symbol, a selection flag, quantities,
 * return and cancel permissions kept as ints, and a status code. BSC0000 groups these in its list.
 * The class computes nothing: totalPrice is stored as set and is not worked out from price and
 * quantity here.
 */
package com.drarorel.client.bean.bsc;

import java.io.Serializable;

public final class BSC0101 implements Serializable {
    private int bookId;
    private String id;                // 图书的id
    private String sku;               // 图书的sku
    private String title;             // 图书名称
    private String img;               // 图书图片
    private String remark;            // 备注
    private String categoryCode;       // 商品分类代号

    private String orderSn;           // 订单编号
    private double price;             // 图书的价格
    private double originalPrice;     // 图书的原价
    private int selected;             // 该商品是否被选中
    private int quantity;             // 数量
    private double totalPrice;        // 总金额
    private double supplierPricing;
    private String pricingCurrencySymbol;   // 货币

    /**
     * Kept as an int flag. Two getter names and two setter names below all read or write this one
     * field.
     */
    private int isSupportReturn;    // 是否支持退货
    /**
     * Like isSupportReturn, this field is reached through two getter names and two setter names.
     */
    private int isSupportCancelOrderBeforeShipping;  // 是否支持发货前取消订单
    private int availableQuantity;    // 可订货的数量
    private int stock;                // 默认订货 1本

    private int status;

    /**
     * Strings start empty, so getters return non-null text. stock starts at 1 and every other
     * numeric field starts at 0, including price, quantity, availableQuantity, selected and
     * status.
     */
    public BSC0101() {
        this.id = "";
        this.sku = "";
        this.title = "";
        this.img = "";
        this.remark = "";
        this.categoryCode = "";
        this.pricingCurrencySymbol = "";
        // stock and quantity are distinct fields. A new item has stock 1 but quantity 0, and
        // nothing here keeps them in step.
        this.stock = 1;
        this.orderSn = "";
    }

    public final int getAvailableQuantity() {
        return this.availableQuantity;
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final int getIsSupportCancelOrderBeforeShipping() {
        return this.isSupportCancelOrderBeforeShipping;
    }

    public final int getIsSupportReturn() {
        return this.isSupportReturn;
    }

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getPricingCurrencySymbol() {
        return this.pricingCurrencySymbol;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getSelected() {
        return this.selected;
    }

    public final String getSku() {
        return this.sku;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getStock() {
        return this.stock;
    }

    public final double getSupplierPricing() {
        return this.supplierPricing;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns only the stored value; later changes to price or quantity do not update it.
     */
    public final double getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Reads the same field as getIsSupportCancelOrderBeforeShipping under a second name, so both
     * always return the same value.
     */
    public final int isSupportCancelOrderBeforeShipping() {
        return isSupportCancelOrderBeforeShipping;
    }

    /**
     * Reads the same field as getIsSupportReturn under a second name.
     */
    public final int isSupportReturn() {
        return isSupportReturn;
    }

    public final void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public final void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public final void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    /**
     * This setter and setSupportCancelOrderBeforeShipping further down write the same field, so
     * whichever runs last decides the value.
     */
    public final void setIsSupportCancelOrderBeforeShipping(int isSupportCancelOrderBeforeShipping) {
        this.isSupportCancelOrderBeforeShipping = isSupportCancelOrderBeforeShipping;
    }

    /**
     * This setter and setSupportReturn further down write the same field; the last call wins.
     */
    public final void setIsSupportReturn(int isSupportReturn) {
        this.isSupportReturn = isSupportReturn;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPricingCurrencySymbol(String pricingCurrencySymbol) {
        this.pricingCurrencySymbol = pricingCurrencySymbol;
    }

    /**
     * No range check: zero, negative values or values above availableQuantity are stored as given.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stored as given; the int is not limited to 0 and 1 here.
     */
    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStock(int stock) {
        this.stock = stock;
    }

    public final void setSupplierPricing(double supplierPricing) {
        this.supplierPricing = supplierPricing;
    }

    public final void setSupportCancelOrderBeforeShipping(int isSupportCancelOrderBeforeShipping) {
        this.isSupportCancelOrderBeforeShipping = isSupportCancelOrderBeforeShipping;
    }

    public final void setSupportReturn(int isSupportReturn) {
        this.isSupportReturn = isSupportReturn;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
