/*
 * Bean with a file name, unit, author, last check title and a check type, tagged with its own
 * BeanLayout value.
 */
package com.drarorel.client.bean.ici;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560116)
public final class ICI0200 extends ICI0000 {
	/**
	 * All four strings start empty, and their setters reject null by throwing, so the getters
	 * never return null.
	 */
	private String fileName = "";
	private String unit = "";
	private String author = "";
	private String lastCheckTitle="";

	/**
	 * Unset checkType is 0; the setter enforces no range.
	 */
	private int checkType;

	public final String getAuthor() {
		return author;
	}

	public final int getCheckType() {
		return checkType;
	}

	public final String getFileName() {
		return fileName;
	}

	public final String getLastCheckTitle() {
		return lastCheckTitle;
	}

	public final String getUnit() {
		return unit;
	}

	public final void setAuthor(String author) {
		Intrinsics.checkNotNullParameter(author, "<set-?>");
		this.author = author;
	}

	public final void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public final void setFileName(String fileName) {
		Intrinsics.checkNotNullParameter(fileName, "<set-?>");
		this.fileName = fileName;
	}

	public final void setLastCheckTitle(String lastCheckTitle) {
		Intrinsics.checkNotNullParameter(lastCheckTitle, "<set-?>");
		this.lastCheckTitle = lastCheckTitle;
	}

	public final void setUnit(String unit) {
		Intrinsics.checkNotNullParameter(unit, "<set-?>");
		this.unit = unit;
	}
}
