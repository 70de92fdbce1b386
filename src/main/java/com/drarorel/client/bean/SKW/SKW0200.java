/*
 * Holds no data and binds the extra_skw_a layout through BeanLayout.
 */
package com.drarorel.client.bean.SKW;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.extra_skw_a)
public class SKW0200 extends SKW0000 {
}
