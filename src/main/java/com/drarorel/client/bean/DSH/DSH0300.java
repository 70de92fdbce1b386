/*
 * Bean bound to search_item_thumbnail, holding only inherited BorderHolder state.
 */
package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

@BeanLayout(R.layout.search_item_thumbnail)
public class DSH0300 extends DSH0000 {
}
