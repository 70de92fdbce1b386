/*
 * Empty ISH0000 subtype that carries only the R.layout.item_article layout through @BeanLayout.
 */
package com.drarorel.client.bean.ISH;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_article)
public class ISH0100 extends ISH0000 {
    public ISH0100() {
    }
}
