/*
 * Base type for the OAV beans, holding shared coupon state and a list of OAV0001 entries; the four
 * OAV subclasses shown add only their @BeanLayout number.
 */
package com.drarorel.client.bean.oav;

import com.alibaba.fastjson2.JSONArray;

import app.model.BorderHolder;

import java.util.ArrayList;

public class OAV0000 extends BorderHolder {
    private int couponPrice;
    private long couponValidity;
    /**
     * Raw fastjson2 JSONArray kept alongside the typed fields; nothing here parses it into
     * objects.
     */
    private JSONArray coupons;
    /**
     * Declared as ArrayList rather than List, and null until setDatas is called.
     */
    private ArrayList<OAV0001> datas;
    private boolean isHaveCoupon;
    /**
     * The two coupon strings start as empty strings rather than null, while couponPrice,
     * couponValidity and isHaveCoupon start at 0, 0 and false.
     */
    private String couponCode = "";
    private String couponUsableInfo = "";

    public final String getCouponCode() {
        return couponCode;
    }

    public final int getCouponPrice() {
        return couponPrice;
    }

    public final String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    public final long getCouponValidity() {
        return couponValidity;
    }

    public final JSONArray getCoupons() {
        return coupons;
    }

    public final ArrayList<OAV0001> getDatas() {
        return datas;
    }

    public final boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public final void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    public final void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    public final void setCoupons(JSONArray coupons) {
        this.coupons = coupons;
    }

    public final void setDatas(ArrayList<OAV0001> datas) {
        this.datas = datas;
    }

    public final void setHaveCoupon(boolean isHaveCoupon) {
        this.isHaveCoupon = isHaveCoupon;
    }
}
