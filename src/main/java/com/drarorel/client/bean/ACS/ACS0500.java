package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 没有更多数据
 */
@BeanLayout(R.layout.no_more_data_item)
public class ACS0500 extends ACS0000 {

}
