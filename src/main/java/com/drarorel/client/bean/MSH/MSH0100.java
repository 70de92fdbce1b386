/*
 * MSH0000 subclass with no fields whose only content is the layout resource it names through
 * BeanLayout.
 */
package com.drarorel.client.bean.MSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

@SuppressWarnings("unused")
@BeanLayout(R.layout.item_recycler_type)
public class MSH0100 extends MSH0000 {
}
