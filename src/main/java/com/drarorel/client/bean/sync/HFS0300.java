package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Carries only the item_hfs_0300 layout id and holds no data of its own.
 */
@BeanLayout(R.layout.item_hfs_0400)
public class HFS0300 extends HFS0000 {
}
