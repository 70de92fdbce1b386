/*
 * Holds the groups of search fields for the search home page, where each OSR0301 group carries its
 * own OSR0400 fields.
 */
package com.drarorel.client.bean.osr;

import annotation.BeanLayout;

import java.util.ArrayList;

/**
 * 搜索 首页 搜索字段选择
 */
@BeanLayout(2131560317)
public final class OSR0300 extends OSR0000 {
    private ArrayList<OSR0301> datas;

    public ArrayList<OSR0301> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<OSR0301> datas) {
        this.datas = datas;
    }
}
