/*
 * Groups a list of reference entries under one category name. The constructor and setter keep the
 * given list itself, so later changes to that list show through this object.
 */
package com.drarorel.client.bean;

import com.drarorel.client.model.ReferencesBean;

import java.util.ArrayList;

public class ReferencesPackBean {
	
	private String name;//类别
	private ArrayList<ReferencesBean> references;//参考文献列表
	
	public ReferencesPackBean() {}
	
	public ReferencesPackBean(String name, ArrayList<ReferencesBean> references) {
		super();
		this.name = name;
		this.references = references;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<ReferencesBean> getReferences() {
		return references;
	}

	public void setReferences(ArrayList<ReferencesBean> references) {
		this.references = references;
	}

	@Override
	public String toString() {
		// Prints the list through ArrayList's toString, which calls toString on each entry.
		return "ReferencesPackBean [name=" + name + ", references=" + references
				+ "]";
	}
}
