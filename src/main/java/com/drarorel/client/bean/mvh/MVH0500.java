/*
 * Bean wrapping a list of MVH0501 entries under a fixed @BeanLayout number; the list reference is
 * kept as given.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561972)
public final class MVH0500 extends MVH0000 {
    private List<MVH0501> datas;

    public MVH0500(List<MVH0501> data) {
        datas = data;
    }

    public final List<MVH0501> getDatas() {
        return datas;
    }

    public final void setDatas(List<MVH0501> datas) {
        this.datas = datas;
    }
}
