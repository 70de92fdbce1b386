package com.drarorel.client.bean.ASF;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asf_content_scroll_pic)
public class ASF0300 extends ASF0000 {

}
