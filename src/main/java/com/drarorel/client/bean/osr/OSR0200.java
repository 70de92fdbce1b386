/*
 * Holds the search history as plain strings, shaped like the hot-search bean but bound to another
 * layout resource.
 */
package com.drarorel.client.bean.osr;

import annotation.BeanLayout;

import java.util.ArrayList;

/**
 * 搜索历史
 */
@BeanLayout(2131560316)
public final class OSR0200 extends OSR0000 {
    private ArrayList<String> datas;

    public ArrayList<String> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }
}
