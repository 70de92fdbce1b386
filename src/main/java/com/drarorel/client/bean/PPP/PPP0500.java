/*
 * Field-less list-item bean that @BeanLayout ties to the option2 layout.
 */
package com.drarorel.client.bean.PPP;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_option2)
public class PPP0500 extends PPP0000 {
}
