/*
 * Empty ITN0000 subtype that carries only the item_result_keyword_switch layout through
 * @BeanLayout.
 */
package com.drarorel.client.bean.ITN;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_result_keyword_switch)
public class ITN0200 extends ITN0000 {
    public ITN0200() {
    }
}
