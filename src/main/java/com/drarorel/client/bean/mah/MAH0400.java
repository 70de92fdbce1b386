/*
 * Wraps a list of MAH0401 groups, each holding its own MAH0402 items, as one element tagged with a
 * layout id. The outer list is kept by reference.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561962)
public final class MAH0400 extends MAH0000 {

    private List<MAH0401> datas;

    public MAH0400(List<MAH0401> datas) {
        this.datas = datas;
    }

    public final List<MAH0401> getDatas() {
        return this.datas;
    }

    public final void setDatas(List<MAH0401> datas) {
        this.datas = datas;
    }
}
