/*
 * Adds no fields to CMI0000 and only attaches the item_cmi_0400 layout annotation.
 */
package com.drarorel.client.bean.comment;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cmi_0400)
public final class CMI0400 extends CMI0000 {
}
