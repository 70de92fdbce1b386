/*
 * Same data as RPR0400 with no added members, bound to another layout.
 */
package com.drarorel.client.bean.RPR;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_rpr_0401)
public class RPR0401 extends RPR0400 {
}
