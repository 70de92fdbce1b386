package com.drarorel.client.bean.CCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A found post without pictures; it carries no data of its own.
 */
@BeanLayout(R.layout.item_ccs_0100)
public class CCS0100 extends CCS0000 {
}
