package com.drarorel.client.bean.HRD;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Has no fields; its type alone selects the item_hrd_0500 layout.
 */
@BeanLayout(R.layout.item_hrd_0500)
public class HRD0500 extends HRD0000 {

	@Override
	public String toString() {
		return "HRD0500()";
	}
}
