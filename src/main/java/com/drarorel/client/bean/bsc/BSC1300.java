/*
 * Holds one delivery address: receiver and phone, province, city, district and street each as both
 * a code and a name, plus a detailed address, postal code, default flag and id. Every String field
 * starts empty, and its setter rejects null. toBSD0400 copies these values into a new BSD0400 from
 * the bsd package, passing each one through that class's setters.
 */
package com.drarorel.client.bean.bsc;

import com.drarorel.client.bean.bsd.BSD0400;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559815)
public final class BSC1300 extends BSC0000 {

    /**
     * The id is kept as a String; toBSD0400 forwards it through toString(), which returns the same
     * text for a String.
     */
    private String id = "";
    private String receiverName = "";
    private String receiverPhone = "";
    /**
     * Each region level has a code field and a matching name field; the setters do not check that
     * the two agree.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String streetCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String streetName = "";         // 乡镇街道
    /**
     * An int flag rather than a boolean. Two accessor pairs read and write it,
     * getIsDefault/setIsDefault and isDefault/setDefault, and any int is accepted.
     */
    private int isDefault;                  // 是否默认
    private String detailAddress = "";      // 详细地址
    private String postalCode = "";         // 邮政编码

    public final String getCityCode() {
        return cityCode;
    }

    public final void setCityCode(String cityCode) {
        Intrinsics.checkNotNullParameter(cityCode, "<set-?>");
        this.cityCode = cityCode;
    }

    public final String getCityName() {
        return cityName;
    }

    public final void setCityName(String cityName) {
        Intrinsics.checkNotNullParameter(cityName, "<set-?>");
        this.cityName = cityName;
    }

    /**
     * Reads the same field as isDefault(), so both getters always return the same value.
     */
    public final int getIsDefault() {
        return isDefault;
    }

    public final void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public final String getDetailAddress() {
        return detailAddress;
    }

    public final void setDetailAddress(String detailAddress) {
        Intrinsics.checkNotNullParameter(detailAddress, "<set-?>");
        this.detailAddress = detailAddress;
    }

    public final String getDistrictCode() {
        return districtCode;
    }

    public final void setDistrictCode(String districtCode) {
        Intrinsics.checkNotNullParameter(districtCode, "<set-?>");
        this.districtCode = districtCode;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final void setDistrictName(String districtName) {
        Intrinsics.checkNotNullParameter(districtName, "<set-?>");
        this.districtName = districtName;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(String postalCode) {
        Intrinsics.checkNotNullParameter(postalCode, "<set-?>");
        this.postalCode = postalCode;
    }

    public final String getProvinceCode() {
        return provinceCode;
    }

    public final void setProvinceCode(String provinceCode) {
        Intrinsics.checkNotNullParameter(provinceCode, "<set-?>");
        this.provinceCode = provinceCode;
    }

    public final String getProvinceName() {
        return provinceName;
    }

    public final void setProvinceName(String provinceName) {
        Intrinsics.checkNotNullParameter(provinceName, "<set-?>");
        this.provinceName = provinceName;
    }

    public final String getReceiverName() {
        return receiverName;
    }

    public final void setReceiverName(String receiverName) {
        Intrinsics.checkNotNullParameter(receiverName, "<set-?>");
        this.receiverName = receiverName;
    }

    public final String getReceiverPhone() {
        return receiverPhone;
    }

    public final void setReceiverPhone(String receiverPhone) {
        Intrinsics.checkNotNullParameter(receiverPhone, "<set-?>");
        this.receiverPhone = receiverPhone;
    }

    public final String getStreetCode() {
        return streetCode;
    }

    public final void setStreetCode(String streetCode) {
        Intrinsics.checkNotNullParameter(streetCode, "<set-?>");
        this.streetCode = streetCode;
    }

    public final String getStreetName() {
        return streetName;
    }

    public final void setStreetName(String streetName) {
        Intrinsics.checkNotNullParameter(streetName, "<set-?>");
        this.streetName = streetName;
    }

    /**
     * Named like a boolean getter but returns the int field as is; a nonzero value is not turned
     * into true.
     */
    public final int isDefault() {
        return this.isDefault;
    }

    /**
     * Writes the same field as setIsDefault, so when both are called the last value wins.
     */
    public final void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Builds a new BSD0400 and sets all fourteen values on it from this bean's fields. For
     * example, an address with isDefault 1 and id "A7" produces a BSD0400 that receives
     * setDefault(1) and setId("A7").
     */
    public final BSD0400 toBSD0400() {
        BSD0400 bsd = new BSD0400();
        bsd.setReceiverName(this.receiverName);
        bsd.setReceiverPhone(this.receiverPhone);
        bsd.setProvinceCode(this.provinceCode);
        bsd.setCityCode(this.cityCode);
        bsd.setDistrictCode(this.districtCode);
        bsd.setStreetCode(this.streetCode);
        bsd.setProvinceName(this.provinceName);
        bsd.setCityName(this.cityName);
        bsd.setDistrictName(this.districtName);
        bsd.setStreetName(this.streetName);
        bsd.setDetailAddress(this.detailAddress);
        bsd.setPostalCode(this.postalCode);
        bsd.setDefault(this.isDefault);
        // id starts as "" and setId rejects null, so id is non-null when set through these paths,
        // and this toString() call does not throw.
        bsd.setId(id.toString());
        return bsd;
    }
}
