package com.drarorel.client.bean.RNR;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Chapter head row of the reading note list; it carries no data, its layout shows as inflated.
 */
@BeanLayout(R.layout.item_chapter)
public class RNR0300 extends RNR0000 {
}
