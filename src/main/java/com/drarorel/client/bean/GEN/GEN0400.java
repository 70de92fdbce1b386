package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Web page row of the journal list (the introduction page); it carries no data.
 */
@BeanLayout(R.layout.item_gen_0400)
public class GEN0400 extends GEN0000 {
}
