/*
 * Holds no data and binds the extra_skw_b layout through BeanLayout.
 */
package com.drarorel.client.bean.SKW;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.extra_skw_b)
public class SKW0400 extends SKW0000 {
}
