package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asf_expandnode_item)
public class ASF0200 extends ASF0000 {

}
