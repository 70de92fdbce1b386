/*
 * Postal contact record: a name and phone, plus an address split into province, city, district and
 * street, with separate detailAddress and fullAddress strings. getRegionToStreet joins the four
 * split parts. fullAddress is stored as given and is never built from the parts here.
 */
package com.drarorel.client.bean.bsc;

public final class BSC0007 {

    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detailAddress;
    private String fullAddress;

    /**
     * Delegates to the eight-argument constructor with empty strings, so every field starts
     * non-null.
     */
    public BSC0007() {
        this("", "", "", "", "", "", "", "");
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDetailAddress() {
        return this.detailAddress;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvince() {
        return this.province;
    }

    /**
     * Joins the four parts in order with no separator. For example, province "P", city "C",
     * district "D" and street "S" give "PCDS". detailAddress is left out, and a part set to null
     * appears as the text "null".
     */
    public final String getRegionToStreet() {
        return this.province + this.city + this.district + this.street;
    }

    public final String getStreet() {
        return this.street;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    /**
     * Assigns the arguments in declared order with no checks. All eight are strings, so a call
     * that swaps two of them still compiles.
     */
    public BSC0007(String name, String phone, String province, String city, String district, String street, String detailAddress, String fullAddress) {
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.detailAddress = detailAddress;
        this.fullAddress = fullAddress;
    }
}
