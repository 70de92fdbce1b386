/*
 * Holds three introduction texts for the item_sbd_0600 layout: content, author and menu. Each
 * defaults to an empty string and has a setter that rejects null.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_0600)
public final class SBD0600 extends SBD0000 {
	/**
	 * An unset introduction reads as an empty string rather than null, so a caller can check for
	 * missing text with isEmpty alone.
	 */
	private String contentIntroduction = "";
	private String authorIntroduction = "";
	private String menuIntroduction = "";

	public final String getAuthorIntroduction() {
		return authorIntroduction;
	}

	public final String getContentIntroduction() {
		return contentIntroduction;
	}

	public final String getMenuIntroduction() {
		return menuIntroduction;
	}

	public final void setAuthorIntroduction(String authorIntroduction) {
		Intrinsics.checkNotNullParameter(authorIntroduction, "<set-?>");
		this.authorIntroduction = authorIntroduction;
	}

	/**
	 * A null argument throws before the assignment, so the previous text stays in place.
	 */
	public final void setContentIntroduction(String contentIntroduction) {
		Intrinsics.checkNotNullParameter(contentIntroduction, "<set-?>");
		this.contentIntroduction = contentIntroduction;
	}

	public final void setMenuIntroduction(String menuIntroduction) {
		Intrinsics.checkNotNullParameter(menuIntroduction, "<set-?>");
		this.menuIntroduction = menuIntroduction;
	}
}
