/*
 * Filter item that maps its own fields onto the RouteHandler contract: click() reports the
 * selected flag, color() the stored color, and value() the display name rather than the code. The
 * three string constants name filter kinds, but nothing in the class reads them.
 * toOrganizationBean copies only code and name into an OrganizationBean, so sort, color and the
 * selected flag are dropped.
 */
package com.drarorel.client.bean.NDI;

import route.RouteHandler;

import com.drarorel.client.model.OrganizationBean;

/**
 * 说明：  [NDI0200]:过滤项
 *
 */
public class NDI0200 extends RouteHandler {

    public static final String Break            = "Break";
    public static final String Organ            = "Organ";
    public static final String Author           = "Author";



    /** 排序 */
    private String sort;
    /** 显示给用户的名字 */
    private String name;
    /** 编码 */
    private String code;
    /** 颜色 */
    private String color;
    /** 是否选中状态 */
    private boolean click;

    public NDI0200() {
    }

    @Override
    public boolean click() {
        // Reads the same field as isClick and setClick, so setClick changes what RouteHandler sees
        // here.
        return click;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String value() {
        // Returns name rather than code, so RouteHandler receives the user-facing label.
        return name;
    }

    public String getCode() {
        return this.code;
    }

    public String getColor() {
        return this.color;
    }

    public String getName() {
        return this.name;
    }

    public String getSort() {
        return this.sort;
    }

    public boolean isClick() {
        return this.click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public OrganizationBean toOrganizationBean(){
        // Builds a new OrganizationBean on each call from the current code and name.
        return new OrganizationBean(code, name);
    }

    public NDI0200(String sort, String name, String code, String color, boolean click) {
        this.sort = sort;
        this.name = name;
        this.code = code;
        this.color = color;
        this.click = click;
    }

    @Override
    public String toString() {
        return "NDI0200(" +
                "sort=" + getSort() +
                ", name=" + getName() +
                ", code=" + getCode() +
                ", color=" + getColor() +
                ", click=" + isClick() +
                ')';
    }

}
