package com.drarorel.client.agricultural.entity;

/**
 * One city of a province in the weekly Q&A list (code and name).
 */
public class CitiesBaseInfoEntity {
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
