package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * It has no fields, so only its layout annotation sets it apart.
 */
@BeanLayout(R.layout.group_item_related_advertising)
public final class ADA1302 extends ADA0002 {
}
