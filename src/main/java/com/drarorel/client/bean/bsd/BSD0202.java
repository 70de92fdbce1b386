/*
 * Holds one book line of an order: ids, title, image, quantity, prices and two support flags.
 * toBSC0101 and toBSC0501 copy it into two other bean types. Both parse bookId with
 * Integer.parseInt, so they only succeed when bookId holds a decimal int.
 */
package com.drarorel.client.bean.bsd;

import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC0501;

public final class BSD0202 extends BSD0000 {

    // 书籍ID
    private String bookId = "";
    // 书籍SKU
    private String sku = "";
    /**
     * Copied to the orderSn of both conversion results.
     */
    private String orderSn = "";
    // 书籍标题
    private String title = "";
    // 书籍封面图片链接
    private String img = "";
    // 购买数量
    private int quantity;
    private String remark = "";
    /**
     * Each support flag is an int with two readers, the getIs-prefixed and is-prefixed methods,
     * and two writers, the setIs-prefixed and setSupport-prefixed methods, all using the same
     * field.
     */
    private int isSupportCancelOrderBeforeShipping;
    private int isSupportReturn;
    private double price;
    private double supplierPricing;
    /**
     * totalPrice is stored as given; nothing here computes it from price and quantity, so price
     * 10.0 with quantity 3 keeps whatever total was set.
     */
    private double totalPrice;

    public String getBookId() {
        return this.bookId;
    }

    public String getImg() {
        return this.img;
    }

    public int getIsSupportCancelOrderBeforeShipping() {
        return this.isSupportCancelOrderBeforeShipping;
    }

    public int getIsSupportReturn() {
        return this.isSupportReturn;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public double getPrice() {
        return this.price;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSku() {
        return this.sku;
    }

    public double getSupplierPricing() {
        return this.supplierPricing;
    }

    public String getTitle() {
        return this.title;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Returns the same value as getIsSupportCancelOrderBeforeShipping.
     */
    public int isSupportCancelOrderBeforeShipping() {
        return this.isSupportCancelOrderBeforeShipping;
    }

    public int isSupportReturn() {
        return this.isSupportReturn;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsSupportCancelOrderBeforeShipping(int isSupportCancelOrderBeforeShipping) {
        this.isSupportCancelOrderBeforeShipping = isSupportCancelOrderBeforeShipping;
    }

    public void setIsSupportReturn(int isSupportReturn) {
        this.isSupportReturn = isSupportReturn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSupplierPricing(double supplierPricing) {
        this.supplierPricing = supplierPricing;
    }

    /**
     * Writes the same field as setIsSupportCancelOrderBeforeShipping.
     */
    public void setSupportCancelOrderBeforeShipping(int supportCancelOrderBeforeShipping) {
        this.isSupportCancelOrderBeforeShipping = supportCancelOrderBeforeShipping;
    }

    public void setSupportReturn(int supportReturn) {
        this.isSupportReturn = supportReturn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * convert BSD0202 to BSC0101
     *
     * @return {@link com.drarorel.client.bean.bsc.BSC0101}
     */
    public BSC0101 toBSC0101() {
        BSC0101 bsc0101 = new BSC0101();
        // bookId goes in twice: as the text id here and parsed as an int below.
        bsc0101.setId(bookId);
        bsc0101.setSku(sku);
        bsc0101.setTitle(title);
        bsc0101.setImg(img);
        bsc0101.setRemark(remark);
        bsc0101.setPrice(price);

        // Integer.parseInt throws NumberFormatException on the empty default or on any non-numeric
        // or out-of-int-range text; for example "1024" becomes 1024, while "" fails before the
        // remaining fields are copied.
        bsc0101.setBookId(Integer.parseInt(bookId));
        bsc0101.setQuantity(quantity);
        // 是否支持退货
        bsc0101.setSupportReturn(isSupportReturn);
        // 是否支持在发货前取消订单
        bsc0101.setSupportCancelOrderBeforeShipping(isSupportCancelOrderBeforeShipping);

        bsc0101.setOrderSn(orderSn);
        bsc0101.setSupplierPricing(supplierPricing);
        bsc0101.setTotalPrice(totalPrice);
        return bsc0101;
    }

    /**
     * convert BSD0202 to BSC0501
     *
     * @return {@link BSC0501}
     */
    public BSC0501 toBSC0501() {

        // Unlike toBSC0101, this copies neither support flag nor the text id.
        BSC0501 bsc0501 = new BSC0501();

        bsc0501.setOrderSn(orderSn);
        bsc0501.setSku(sku);
        bsc0501.setTitle(title);
        bsc0501.setImg(img);

        // Uses the same parse as toBSC0101 and fails the same way on an empty or non-numeric
        // bookId.
        bsc0501.setBookId(Integer.parseInt(bookId));
        bsc0501.setQuantity(quantity);
        bsc0501.setSupplierPricing(supplierPricing);
        bsc0501.setPrice(price);
        bsc0501.setTotalPrice(totalPrice);
        bsc0501.setRemark(remark);
        return bsc0501;
    }
}
