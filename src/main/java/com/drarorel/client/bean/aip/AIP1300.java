/*
 * Subclass of AIP0000 tagged with the item_aip_1300 layout, holding a boxed Double price that may
 * be null, since nothing checks it.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_1300)
public final class AIP1300 extends AIP0000 {

    private Double price;

    public AIP1300(Double price) {
        this.price = price;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
