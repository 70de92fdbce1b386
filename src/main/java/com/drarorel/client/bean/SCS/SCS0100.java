package com.drarorel.client.bean.SCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A discussion without pictures; it carries no data of its own.
 */
@BeanLayout(R.layout.item_scs_0100)
public class SCS0100 extends SCS0000 {
}
