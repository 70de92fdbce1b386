package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Fixed entry row of the journal list that opens the VIP page; it carries no data.
 */
@BeanLayout(R.layout.item_gen_0200)
public class GEN0200 extends GEN0000 {
}
