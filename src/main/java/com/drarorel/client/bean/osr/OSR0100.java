/*
 * Holds the hot search terms as plain strings, in a bean bound to its own layout resource.
 */
package com.drarorel.client.bean.osr;

import annotation.BeanLayout;

import java.util.ArrayList;

/**
 * 热门搜索
 */
@BeanLayout(2131560320)
public final class OSR0100 extends OSR0000 {
    private ArrayList<String> datas;

    public ArrayList<String> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }
}
