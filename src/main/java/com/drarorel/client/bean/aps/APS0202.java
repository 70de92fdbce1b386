/*
 * Lowest named tier of the APS tree; its children are APS0202 again, so the tree can nest to any
 * depth below APS0201.
 */
package com.drarorel.client.bean.aps;

import java.util.ArrayList;

public final class APS0202 {

	/**
	 * The self-typed list makes this node recursive: a walker must recurse until a node's list is
	 * empty, and a node placed inside its own subtree would make such a walk endless.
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

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final void setNumber(String number) {
		this.number = number;
	}

	public final void setSort(int sort) {
		this.sort = sort;
	}

	public final void setTag(String tag) {
		this.tag = tag;
	}
}
