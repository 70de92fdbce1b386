package com.drarorel.client.bean.OSV;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.ToString;

/**
 *  <p/>OSV0400
 */
@ToString
@BeanLayout(R.layout.item_osv_0200)
public class OSV0400 extends OSV0000 {
}
