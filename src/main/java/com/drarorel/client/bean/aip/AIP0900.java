/*
 * Field-less subclass of AIP0000 tagged with the item_aip_0900 layout.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_0900)
public final class AIP0900 extends AIP0000 {
    public AIP0900() {
    }
}
