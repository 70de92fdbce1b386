/*
 * Field-less list-item bean that @BeanLayout ties to the issue item layout.
 */
package com.drarorel.client.bean.PPB;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_issue)
public class PPB0100 extends PPB0000 {
}
