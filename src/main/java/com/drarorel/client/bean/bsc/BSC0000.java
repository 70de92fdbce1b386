/*
 * Shared base for a group of items ordered together. It holds a list of BSC0101 items with the
 * group's name, code, supplier code, selection flag and two postage amounts. BSC0100, BSC0200,
 * BSC0300 and BSC0400 extend it. Every getter and setter is final, so subclasses can add fields
 * but cannot change how these are read or written. Strings start empty and the list starts as an
 * empty ArrayList, so a fresh object returns no nulls from them.
 */
package com.drarorel.client.bean.bsc;

import app.model.BorderHolder;

import java.util.ArrayList;

public class BSC0000 extends BorderHolder {

    private ArrayList<BSC0101> list = new ArrayList<>();       // 待下单商品列表
    private String name  = "";
    private String code = "";

    private double finalPostage;          // 最终运费
    private double totalPostage;          // 总运费
    private int  selected;                // 是否选中

    private String supplierCode = "";


    public final String getCode() {
        return code;
    }

    public final double getFinalPostage() {
        return finalPostage;
    }

    /**
     * Returns this holder's own list object, so a caller that adds or removes items changes the
     * group directly; setList replaces it with the caller's list by reference.
     */
    public final ArrayList<BSC0101> getList() {
        return list;
    }

    public final String getName() {
        return name;
    }

    public final int getSelected() {
        return selected;
    }

    public final String getSupplierCode() {
        return supplierCode;
    }

    public final double getTotalPostage() {
        return totalPostage;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setFinalPostage(double finalPostage) {
        this.finalPostage = finalPostage;
    }

    public final void setList(ArrayList<BSC0101> list) {
        this.list = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public final void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }
}
