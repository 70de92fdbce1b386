/*
 * Wraps a list of PHI1001 records in a PHI0000 bean, storing the list reference given to the
 * constructor or setList.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560370)
public final class PHI1000 extends PHI0000 {
	private List<PHI1001> list;

	public PHI1000(List<PHI1001> list) {
		this.list = list;
	}

	public final List<PHI1001> getList() {
		return this.list;
	}

	public final void setList(List<PHI1001> list) {
		this.list = list;
	}
}
