/*
 * Subclass of AIP0000 tagged with the item_aip_0400 layout, carrying one summary string passed to
 * the constructor and changeable by setter.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_0400)
public final class AIP0400 extends AIP0000 {

    private String summary;

    public AIP0400(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
