/*
 * Holds one node of a two-level tree: this class carries text fields and a sort value plus a list
 * of APS0201 children, each of which holds its own APS0202 list.
 */
package com.drarorel.client.bean.aps;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(2131559748) public final class APS0200 extends
		APS0000 {

	/**
	 * getChildren hands out this same list, so callers that add or remove items change the bean;
	 * setChildren swaps the reference, and a null passed there is returned as is.
	 */
	private ArrayList<APS0201> children = new ArrayList<APS0201>();
	private String content = "", id = "", label = "", number = "", tag = "";
	private int sort;

	public final ArrayList<APS0201> getChildren() {
		return children;
	}

	public final String getContent() {
		return content;
	}

	public final String getId() {
		return id;
	}

	public final String getLabel() {
		return label;
	}

	public final String getNumber() {
		return number;
	}

	public final int getSort() {
		return sort;
	}

	public final String getTag() {
		return tag;
	}

	public final void setChildren(ArrayList<APS0201> children) {
		this.children = children;
	}

	public final void setContent(String string) {
		content = string;
	}

	public final void setId(String string) {
		id = string;
	}

	public final void setLabel(String string) {
		label = string;
	}

	public final void setNumber(String string) {
		number = string;
	}

	public final void setSort(int sort) {
		this.sort = sort;
	}

	public final void setTag(String string) {
		tag = string;
	}
}
