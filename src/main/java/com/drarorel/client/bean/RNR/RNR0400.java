package com.drarorel.client.bean.RNR;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Section head row of the reading note list; it carries no data, its layout shows as inflated.
 */
@BeanLayout(R.layout.item_section)
public class RNR0400 extends RNR0000 {
}
