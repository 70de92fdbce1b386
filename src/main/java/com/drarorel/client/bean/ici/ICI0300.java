package com.drarorel.client.bean.ici;

import app.annotation.BeanLayout;

import java.util.ArrayList;

import app.collections.m_2;

@BeanLayout(2131560117)
public final class ICI0300 extends ICI0000 {
	/**
	 * Starts as an empty list. getDatas returns this same instance, so callers that add to it
	 * change the bean.
	 */
	private ArrayList<ICI0301> datas = new ArrayList<>();
	private int checkType;

	public final int getCheckType() {
		return checkType;
	}

	public final ArrayList<ICI0301> getDatas() {
		return datas;
	}

	public final void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public final void setDatas(ArrayList<ICI0301> datas) {
		m_2.f(datas, "<set-?>");
		this.datas = datas;
	}
}
