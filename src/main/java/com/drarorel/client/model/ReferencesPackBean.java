/*
 * Groups a list of ReferencesBean items under a name. The constructor and setter both store the
 * list by reference, and toString prints it through the list's own toString.
 */
package com.drarorel.client.model;

import java.util.ArrayList;

public class ReferencesPackBean {
	private String                name;
	private ArrayList<ReferencesBean> references;
	public String getName() {
		return name;
	}
	public ArrayList<ReferencesBean> getReferences() {
		return references;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReferences(ArrayList<ReferencesBean> references) {
		this.references = references;
	}
	@Override
	public String toString() {
		return "ReferencesPackBean [name=" + name + ", references="
				+ references + "]";
	}
	
	public ReferencesPackBean(String name,
			ArrayList<ReferencesBean> references) {
		super();
		this.name = name;
		this.references = references;
	}

	public ReferencesPackBean() {
		super();
	}
}
