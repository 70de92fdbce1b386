package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Carries only the item_hfs_0100 layout id and holds no data of its own.
 */
@BeanLayout(R.layout.item_hfs_0200)
public class HFS0100 extends HFS0000 {
}
