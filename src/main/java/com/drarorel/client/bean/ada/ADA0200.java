/*
 * Adds only the item_ada_0200 layout to ADA0000, so the accessors ADA0000 overrides stay inert.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_0200)
public class ADA0200 extends ADA0000 {
}
