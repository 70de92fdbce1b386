/*
 * Holds one title for the item_sbd_1100 layout, empty by default, with null refused by setTitle.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_1100)
public final class SBD1100 extends SBD0000 {
	private String title = "";

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}
}
