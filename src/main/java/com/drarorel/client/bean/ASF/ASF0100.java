package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asf_treenode_item)
public class ASF0100 extends ASF0000 {

}
