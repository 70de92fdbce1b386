package com.drarorel.client.agricultural.entity;

/**
 * One weekly of a city: its code, its name ("city-edition版") and the city code.
 */
public class WeekliesBaseInfoEntity {
	private String Code;
	private String Name;
	private String CityCode;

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

	public String getCityCode() {
		return CityCode;
	}

	public void setCityCode(String value) {
		CityCode = value;
	}
}
