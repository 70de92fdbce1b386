/*
 * Wraps a list of RPR0801 entries and a bind flag. The flag is a boxed Boolean, so it stays null
 * until set.
 */
package com.drarorel.client.bean.RPR;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560442)
public class RPR0800 extends RPR0000 {

	private Boolean isBind;
	private List<RPR0801> data;

	public Boolean getBind() {
		return isBind;
	}

	public List<RPR0801> getData() {
		return data;
	}

	public void setBind(Boolean bind) {
		isBind = bind;
	}

	public void setData(List<RPR0801> data) {
		this.data = data;
	}
}
