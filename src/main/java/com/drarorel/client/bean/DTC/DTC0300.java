package com.drarorel.client.bean.DTC;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Empty spacer row after each group of a classification; it carries no data.
 */
@BeanLayout(R.layout.layout_empty)
public class DTC0300 extends DTC0000 {
}
