/*
 * Two phone types, each carrying a string equal to its constant name.
 */
package com.drarorel.client.variable.enums;

/**
 * 手机类型
 */
public enum MobileType {
	Iphone("Iphone"),Android("Android");
	
	private MobileType(String value) {
		MobiletypeValue = value;
	}

	private String MobiletypeValue;

	public String getMobiletypeValue() {
		return MobiletypeValue;
	}
}
