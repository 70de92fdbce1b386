package com.drarorel.client.bean.CDI;

import com.drarorel.client.R;
import com.drarorel.client.bean.book.CDI0000;

import annotation.BeanLayout;

/**
 * Row of the course introduction (a web page of the course detail); it carries no data of its own.
 */
@BeanLayout(R.layout.item_cdi_0100)
public class CDI0100 extends CDI0000 {
}
