/*
 * Adds no fields to HFS0000, only the item_hfs_1300 layout id; toString always returns the fixed
 * text HFS1300().
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_hfs_1300)
public class HFS1300 extends HFS0000 {

	public HFS1300() {
		super();
	}

	@Override
	public String toString() {
		return "HFS1300()";
	}

}
