/*
 * ASF0000 node annotated with layout R.layout.item_asf_0200; adds no fields.
 */
package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_asf_0200)
public class ASF0200 extends ASF0000 {

}
