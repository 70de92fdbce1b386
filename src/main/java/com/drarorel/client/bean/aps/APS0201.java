/*
 * Mirrors APS0200's fields one level down, holding text fields, a sort value and a list of APS0202
 * children, with no logic beyond storing and returning values.
 */
package com.drarorel.client.bean.aps;

import java.util.ArrayList;

public final class APS0201 {

	/**
	 * Starts as an empty list, so a fresh node reports no children rather than null; the getter
	 * returns the live list, not a copy.
	 */
	private ArrayList<APS0202> children = new ArrayList<APS0202>();
	private String content = "", id = "", label = "", number = "", tag = "";
	private int sort;

	public final ArrayList<APS0202> getChildren() {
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

	public final void setChildren(ArrayList<APS0202> children) {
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
