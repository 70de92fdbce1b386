package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A topic row without pictures, which a swipe can delete.
 */
@BeanLayout(R.layout.item_fcs_0101)
public class FCS0101 extends FCS0000 {
}
