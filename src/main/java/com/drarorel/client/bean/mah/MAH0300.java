/*
 * Wraps a list of MAH0301 entries as one element tagged with a layout id. The list is stored and
 * returned by reference and is never copied.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561963)
public final class MAH0300 extends MAH0000 {

    private List<MAH0301> datas;

    public MAH0300(List<MAH0301> datas) {
        this.datas = datas;
    }

    public final List<MAH0301> getDatas() {
        return this.datas;
    }

    public final void setDatas(List<MAH0301> datas) {
        this.datas = datas;
    }
}
