package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asf_content_scroll_table)
public class ASF0400 extends ASF0000 {

}
