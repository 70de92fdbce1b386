package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * The header row of the followed fields.
 */
@BeanLayout(R.layout.item_fcs_0600)
public class FCS0600 extends FCS0000 {
}
