package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * The notice row shown when a list has nothing left.
 */
@BeanLayout(R.layout.item_fcs_0400)
public class FCS0400 extends FCS0000 {
}
