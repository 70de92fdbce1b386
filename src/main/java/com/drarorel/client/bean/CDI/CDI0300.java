package com.drarorel.client.bean.CDI;

import com.drarorel.client.R;
import com.drarorel.client.bean.book.CDI0000;

import annotation.BeanLayout;

/**
 * Row of the header of the recommended courses, which opens the course list; it carries no data of its own.
 */
@BeanLayout(R.layout.item_cdi_0300)
public class CDI0300 extends CDI0000 {
}
