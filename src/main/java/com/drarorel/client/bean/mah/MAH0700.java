/*
 * Wraps a list of MAH0701 entries together with a boolean flag as one element tagged with a layout
 * id. Both values come from the constructor.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561982)
public final class MAH0700 extends MAH0000 {

    private List<MAH0701> data;
    /**
     * Set only by the constructor or setBind, and read through isBind() rather than a get-prefixed
     * getter.
     */
    private boolean isBind;

    public MAH0700(boolean isBind, List<MAH0701> list) {
        this.isBind = isBind;
        this.data = list;
    }

    public final List<MAH0701> getData() {
        return this.data;
    }

    public final boolean isBind() {
        return this.isBind;
    }

    public final void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public final void setData(List<MAH0701> data) {
        this.data = data;
    }
}
