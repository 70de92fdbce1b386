package com.drarorel.client.agricultural.entity;

/**
 * One province of the weekly Q&A list (code and name).
 */
public class ProvincesBaseInfoEntity {
	private String Code;
	private String Name;

	public String getCode() {
		return Code;
	}

	public void setCode(String value) {
		Code = value;
	}

	public String getName() {
		return Name;
	}

	public void setName(String value) {
		Name = value;
	}
}
