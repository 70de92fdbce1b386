/*
 * Pairs a title with a list of strings for the item_sbd_0800 layout; both start empty and both
 * setters reject null.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_0800)
public final class SBD0800 extends SBD0000 {
	/**
	 * Returned and stored by reference, not copied, so the list a caller sets is the same object
	 * later read back.
	 */
	private List<String> data = new ArrayList<>();
	private String title = "";

	public final List<String> getData() {
		return data;
	}

	public final String getTitle() {
		return title;
	}

	public final void setData(List<String> data) {
		Intrinsics.checkNotNullParameter(data, "<set-?>");
		this.data = data;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}
}
