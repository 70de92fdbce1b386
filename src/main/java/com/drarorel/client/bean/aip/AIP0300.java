/*
 * Subclass of AIP0000 tagged with the item_aip_0300 layout, carrying a list of AIP0301 title
 * entries.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

@BeanLayout(R.layout.item_aip_0300)
public final class AIP0300 extends AIP0000 {

    /**
     * Null until setDatas runs; the setter keeps the caller's list reference, so later changes to
     * that list show here.
     */
    private ArrayList<AIP0301> datas;

    public AIP0300() {
    }

    public ArrayList<AIP0301> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<AIP0301> datas) {
        this.datas = datas;
    }
}
