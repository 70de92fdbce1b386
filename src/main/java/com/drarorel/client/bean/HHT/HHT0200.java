/*
 * Empty HHT0000 bean tied to the item_hht_0200 layout through BeanLayout.
 */
package com.drarorel.client.bean.HHT;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_hht_0200)
public class HHT0200 extends HHT0000 {
}
