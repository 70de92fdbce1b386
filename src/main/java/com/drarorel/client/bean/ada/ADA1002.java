/*
 * Adds no fields to ADA0002 and only binds it to layout item_ada_1002.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_1002)
public final class ADA1002 extends ADA0002 {
}
