/*
 * Bean holding a list of MVH0301 items under a fixed @BeanLayout number; the list is stored as
 * passed, not copied.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561979)
public final class MVH0300 extends MVH0000 {
    private List<MVH0301> datas;

    public MVH0300(List<MVH0301> datas) {
        this.datas = datas;
    }

    public final List<MVH0301> getDatas() {
        return datas;
    }

    public final void setDatas(List<MVH0301> datas) {
        this.datas = datas;
    }
}
