/*
 * Describes a single purchased book line with its id, original and settlement prices, quantity,
 * SKU, title, image, remark and a selection flag. Unlike most beans in this package, it neither
 * extends BSC0000 nor carries a layout annotation. It only stores values: the String setters
 * reject null via Intrinsics, and the numeric setters accept any value.
 */
package com.drarorel.client.bean.bsc;

import kotlin.jvm.internal.Intrinsics;

public final class BSC0501 {

    private int bookId;                 // 商品id
    private double price;               // 商品原价
    private String orderSn = "";        // 订单编号
    /**
     * No lower bound is enforced, so zero or negative counts are stored as given.
     */
    private int quantity;               // 购买数量
    private String sku = "";            // 商品编号
    private String title = "";          // 商品标题
    /**
     * Kept separately from price; nothing here relates the two values.
     */
    private double supplierPricing;     // 供应商结算价格
    private String img = "";            // 图书图片
    /**
     * Stored as given; the class does not multiply price by quantity, so changing quantity leaves
     * this value unchanged.
     */
    private double totalPrice;          // 商品总价
    private String remark = "";         // 备注
    /**
     * Defaults to 1, so a new line counts as selected; the setter takes any int and does not
     * restrict it to 0 or 1.
     */
    private int selected = 1;           // 是否选择

    public final int getBookId() {
        return bookId;
    }

    public final void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public final String getImg() {
        return img;
    }

    public final void setImg(String img) {
        Intrinsics.checkNotNullParameter(img, "<set-?>");
        this.img = img;
    }

    public final String getOrderSn() {
        return orderSn;
    }

    public final void setOrderSn(String orderSn) {
        Intrinsics.checkNotNullParameter(orderSn, "<set-?>");
        this.orderSn = orderSn;
    }

    public final double getPrice() {
        return price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final int getSelected() {
        return selected;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final String getSku() {
        return sku;
    }

    public final void setSku(String sku) {
        Intrinsics.checkNotNullParameter(sku, "<set-?>");
        this.sku = sku;
    }

    public final double getSupplierPricing() {
        return supplierPricing;
    }

    public final void setSupplierPricing(double supplierPricing) {
        this.supplierPricing = supplierPricing;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final double getTotalPrice() {
        return totalPrice;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
