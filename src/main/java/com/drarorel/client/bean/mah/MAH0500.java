/*
 * Wraps a list of MAH0501 entries as one element tagged with a layout id. The constructor and the
 * setter store the list reference without copying it.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561980)
public final class MAH0500 extends MAH0000 {

    private List<MAH0501> datas;

    public MAH0500(List<MAH0501> datas) {
        this.datas = datas;
    }

    public final List<MAH0501> getDatas() {
        return this.datas;
    }

    public final void setDatas(List<MAH0501> datas) {
        this.datas = datas;
    }
}
