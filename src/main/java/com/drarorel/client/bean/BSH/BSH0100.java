/*
 * Holds one bookstore goods entry with plain getters and setters and no Lombok. Most fields mirror
 * what the server sends. The sale price and the original price are separate doubles, and only the
 * original price carries a currency symbol. A list can show the cover from img or from coverImage,
 * depending on which list filled the item. The checked flag lives only on the client, for the list
 * to mark picked items. Nothing is validated, so the string fields may be null.
 */
package com.drarorel.client.bean.BSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * 书城商品（图书）列表项。status 2 means taken off sale; checked is the local selection state
 * and is not sent by the server.
 */
@BeanLayout(R.layout.item_bsh_0100)
public class BSH0100 extends BSH0000 {

    private String id;                      //商品id
    private String bookId;                  //图书id
    private String title;                   //书名
    private String img;                     //封面图片
    private String coverImage;              //封面图片（热销列表）
    private String publisher;               //出版社
    private double price;                   //售价
    private double supplierPricing;         //原价
    private String pricingCurrencySymbol;   //原价币种符号
    private int status;                     //状态，2 为已下架
    /**
     * A primitive boolean defaults to false, so every new item starts unpicked until
     * setChecked(true) is called.
     */
    private boolean checked;                //是否选中（本地）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSupplierPricing() {
        return supplierPricing;
    }

    public void setSupplierPricing(double supplierPricing) {
        this.supplierPricing = supplierPricing;
    }

    public String getPricingCurrencySymbol() {
        return pricingCurrencySymbol;
    }

    public void setPricingCurrencySymbol(String pricingCurrencySymbol) {
        this.pricingCurrencySymbol = pricingCurrencySymbol;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
