/*
 * Empty ISH0000 subtype that carries only the R.layout.item_footer layout through @BeanLayout.
 */
package com.drarorel.client.bean.ISH;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_footer)
public class ISH0300 extends ISH0000 {
    public ISH0300() {
    }
}
