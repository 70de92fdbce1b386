/*
 * Lists two mobile device kinds, each holding a string equal to its constant name.
 */
package com.drarorel.client.entity;

public enum Mobiletype {

	Iphone("Iphone"), Android("Android");

	private String MobiletypeValue;

	Mobiletype(String MobiletypeValue) {
		this.MobiletypeValue = MobiletypeValue;

	}
	
	public String getMobiletypeValue() {
		return MobiletypeValue;
	}

}
