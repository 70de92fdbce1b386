/*
 * ASF0000 node annotated with layout R.layout.item_asf_0100; adds no fields.
 */
package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_asf_0100)
public class ASF0100 extends ASF0000 {

}
