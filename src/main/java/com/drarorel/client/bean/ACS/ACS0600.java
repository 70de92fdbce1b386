package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 审核提示
 */
@BeanLayout(R.layout.base_border_under_review)
public class ACS0600 extends ACS0000 {

}
