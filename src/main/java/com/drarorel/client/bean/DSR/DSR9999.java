/*
 * Field-less DSR0000 subclass tagged with the search_item_footer layout.
 */
package com.drarorel.client.bean.DSR;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.search_item_footer)
public class DSR9999 extends DSR0000 {
}
