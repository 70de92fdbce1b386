/*
 * Field-less list-item bean that @BeanLayout ties to the empty item layout.
 */
package com.drarorel.client.bean.PPB;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_empty)
public class PPB0200 extends PPB0000 {
}
