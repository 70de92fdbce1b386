/*
 * Holds a single supplier name for the item_sbd_1000 layout; it starts as an empty string and
 * setSupplierName rejects null.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_1000)
public final class SBD1000 extends SBD0000 {
	private String supplierName = "";

	public final String getSupplierName() {
		return supplierName;
	}

	public final void setSupplierName(String supplierName) {
		Intrinsics.checkNotNullParameter(supplierName, "<set-?>");
		this.supplierName = supplierName;
	}
}
