/*
 * Holds a user name, book id and title for one entry of SHP0200's latest list, each starting empty
 * and guarded against null by its setter.
 */
package com.drarorel.client.bean.bsd;

import kotlin.jvm.internal.Intrinsics;

public final class SHP0201 {
	private String userName = "";
	private String bookId = "";
	private String title = "";

	public final String getBookId() {
		return bookId;
	}

	public final String getTitle() {
		return title;
	}

	public final String getUserName() {
		return userName;
	}

	public final void setBookId(String bookId) {
		Intrinsics.checkNotNullParameter(bookId, "<set-?>");
		this.bookId = bookId;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}

	public final void setUserName(String userName) {
		Intrinsics.checkNotNullParameter(userName, "<set-?>");
		this.userName = userName;
	}
}
