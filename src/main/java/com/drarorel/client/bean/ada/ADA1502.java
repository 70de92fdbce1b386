/*
 * Adds a count and a list of ADA050201 items to ADA0002 and carries a BeanLayout value. Both
 * setters store what they are given, and the list starts null.
 */
package com.drarorel.client.bean.ada;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(2131559669)
public final class ADA1502 extends ADA0002 {
    private int count;
    private ArrayList<ADA050201> datas;

    public final int getCount() {
        return this.count;
    }

    public final ArrayList<ADA050201> getDatas() {
        return this.datas;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDatas(ArrayList<ADA050201> datas) {
        this.datas = datas;
    }
}
