/*
 * Adds content id and type, a free flag, a price, a title and a JSON payload to ADA0002, all with
 * plain accessors and a BeanLayout value.
 */
package com.drarorel.client.bean.ada;

import com.alibaba.fastjson2.JSONObject;

import annotation.BeanLayout;

@BeanLayout(2131559670)
public final class ADA1602 extends ADA0002 {
    /**
     * contentId and contentType both start at -1, not 0, so an instance that was never filled can
     * be told apart from id 0.
     */
    private int contentId = -1;
    
    private int contentType = -1;
    
    /**
     * data stays null until setData runs.
     */
    private JSONObject data;
    
    private int isFree;
    
    private double price;
    
    /**
     * title starts empty, but setTitle has no null check, so it can become null.
     */
    private String title = "";

    public final int getContentId() {
        return this.contentId;
    }

    public final int getContentType() {
        return this.contentType;
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * isFree is an int, not a boolean; this getter and setFree read and write it unchanged, with
     * no range check.
     */
    public final int isFree() {
        return this.isFree;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setData(JSONObject data) {
        this.data = data;
    }

    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public ADA1602() {
        super();
    }
}
