/*
 * Adds no members to MAO0000, only the item_recycler_content layout annotation.
 */
package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_recycler_content)
public class MAO0500 extends MAO0000 {

}
