package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 到顶提示条目
 */
@BeanLayout(R.layout.aci_more_info_item)
public class ACS0400 extends ACS0000 {

}
