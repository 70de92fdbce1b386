package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Subject entry row of the journal list, shown when the list has subjects; it carries no data.
 */
@BeanLayout(R.layout.item_gen_0600)
public class GEN0600 extends GEN0000 {
}
