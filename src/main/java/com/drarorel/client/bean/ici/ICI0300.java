/*
 * Bean holding a list of ICI0301 entries plus a check type.
 */
package com.drarorel.client.bean.ici;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560117)
public final class ICI0300 extends ICI0000 {
	private ArrayList<ICI0301> datas = new ArrayList<>();
	private int checkType;

	public final int getCheckType() {
		return checkType;
	}

	/**
	 * Returns the live list, so a caller that adds to it changes this bean.
	 */
	public final ArrayList<ICI0301> getDatas() {
		return datas;
	}

	public final void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	/**
	 * Stores the given list itself, not a copy; a null list throws.
	 */
	public final void setDatas(ArrayList<ICI0301> datas) {
		Intrinsics.checkNotNullParameter(datas, "<set-?>");
		this.datas = datas;
	}
}
