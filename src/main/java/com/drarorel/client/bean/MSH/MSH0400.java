/*
 * MSH0000 subclass with no fields that carries only its BeanLayout layout resource.
 */
package com.drarorel.client.bean.MSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

@SuppressWarnings("unused")
@BeanLayout(R.layout.item_recycler_blank)
public class MSH0400 extends MSH0000 {
}
