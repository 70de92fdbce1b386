/*
 * Carries a title and an integer icon for one entry, with the annotation value selecting its
 * layout. Neither the constructor nor setTitle accepts a null title.
 */
package com.drarorel.client.bean.tse;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131562078)
public final class TSE0100 extends TSE0000 {
	private int icon;
	private String title;

	public TSE0100(String title, int resId) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
		// The resId argument is stored as given, with no check.
		icon = resId;
	}

	public final int getIcon() {
		return icon;
	}

	public final String getTitle() {
		return title;
	}

	public final void setIcon(int icon) {
		this.icon = icon;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}
}
