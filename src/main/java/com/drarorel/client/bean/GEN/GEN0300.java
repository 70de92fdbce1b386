package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Header row of the journal list; it carries no data.
 */
@BeanLayout(R.layout.item_gen_0300)
public class GEN0300 extends GEN0000 {
}
