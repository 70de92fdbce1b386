/*
 * Holds supplier code, name and logo plus a book id for one entry tied to the item_sbd_0400 layout
 * by its BeanLayout annotation, extending SBD0000. Each field starts as an empty string, and each
 * setter rejects null before storing, so values set through this class stay non-null.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_0400)
public final class SBD0400 extends SBD0000 {
	/**
	 * An empty string, not null, is the unset value for all four fields, so readers can test with
	 * isEmpty without a null check.
	 */
	private String supplierCode = "";
	private String supplierName = "";
	private String supplierLogo = "";
	private String bookId = "";

	public final String getBookId() {
		return bookId;
	}

	public final String getSupplierCode() {
		return supplierCode;
	}

	public final String getSupplierLogo() {
		return supplierLogo;
	}

	public final String getSupplierName() {
		return supplierName;
	}

	/**
	 * checkNotNullParameter throws on null, naming the parameter "<set-?>" in its message, and the
	 * field keeps its old value because the throw comes before the assignment.
	 */
	public final void setBookId(String bookId) {
		Intrinsics.checkNotNullParameter(bookId, "<set-?>");
		this.bookId = bookId;
	}

	public final void setSupplierCode(String supplierCode) {
		Intrinsics.checkNotNullParameter(supplierCode, "<set-?>");
		this.supplierCode = supplierCode;
	}

	public final void setSupplierLogo(String supplierLogo) {
		Intrinsics.checkNotNullParameter(supplierLogo, "<set-?>");
		this.supplierLogo = supplierLogo;
	}

	public final void setSupplierName(String supplierName) {
		Intrinsics.checkNotNullParameter(supplierName, "<set-?>");
		this.supplierName = supplierName;
	}
}
