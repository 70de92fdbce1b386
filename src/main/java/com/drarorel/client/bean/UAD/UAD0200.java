/*
 * Field-less UAD bean bound by BeanLayout to the item_uad_0400 layout.
 */
package com.drarorel.client.bean.UAD;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_uad_0400)
public class UAD0200 extends UAD0000 {

}
