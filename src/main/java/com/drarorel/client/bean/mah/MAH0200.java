package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Section title row of the audio home feed; some names also show a "more" link.
 */
@BeanLayout(R.layout.item_recycler_column)
public final class MAH0200 extends MAH0000 {

    private String name;

    public MAH0200(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
