package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A blank row that separates the topic title from the topic's pictures.
 */
@BeanLayout(R.layout.item_fcs_0100)
public class FCS0100 extends FCS0000 {
}
