/*
 * Field-less list-item bean that @BeanLayout ties to the option1 layout.
 */
package com.drarorel.client.bean.PPP;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_option1)
public class PPP0400 extends PPP0000 {
}
