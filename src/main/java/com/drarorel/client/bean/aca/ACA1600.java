/*
 * A subtype of ACA0000 with no fields, tied by @BeanLayout to item_aca_0500.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_aca_0500)
public final class ACA1600 extends ACA0000 {
}
