/*
 * Bean wrapping a list of MVH0401 groups under a fixed @BeanLayout number; the constructor and
 * setter store the given list reference directly.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561965)
public final class MVH0400 extends MVH0000 {
    private List<MVH0401> datas;

    public MVH0400(List<MVH0401> datas) {
        this.datas = datas;
    }

    public final List<MVH0401> getDatas() {
        return datas;
    }

    public final void setDatas(List<MVH0401> datas) {
        this.datas = datas;
    }
}
