package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Fixed action row of the journal list; it carries no data.
 */
@BeanLayout(R.layout.item_gen_0500)
public class GEN0500 extends GEN0000 {
}
