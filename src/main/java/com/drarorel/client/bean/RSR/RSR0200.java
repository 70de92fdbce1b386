package com.drarorel.client.bean.RSR;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Empty row between the subjects and the journals of a search; it carries no data.
 */
@BeanLayout(R.layout.item_rss_empty)
public class RSR0200 extends RSR0000 {
}
