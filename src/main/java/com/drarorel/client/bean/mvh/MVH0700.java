/*
 * Bean under a fixed @BeanLayout number pairing a list of MVH0701 items with an isBind flag; both
 * come from the constructor and can be replaced later.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561985)
public final class MVH0700 extends MVH0000 {
    private List<MVH0701> data;
    private boolean isBind;

    public MVH0700(boolean isBind, List<MVH0701> data) {
        this.isBind = isBind;
        this.data = data;
    }

    public final List<MVH0701> getData() {
        return data;
    }

    public final boolean isBind() {
        return isBind;
    }

    public final void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public final void setData(List<MVH0701> data) {
        this.data = data;
    }
}
