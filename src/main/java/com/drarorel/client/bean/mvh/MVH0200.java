package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Section title row of the course home list; some names also show a "more" link.
 */
@BeanLayout(R.layout.item_recycler_custom_big)
public final class MVH0200 extends MVH0000 {

    private String name;

    public MVH0200(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
