/*
 * Two-valued yes/no enum; getCanSendValue returns the lowercase constant name as a string.
 */
package com.drarorel.client.entity;

public enum CanSend {

	yes("yes"),

	no("no");

	private String CanSendValue;

	CanSend(String value) {
		CanSendValue = value;
	}

	public String getCanSendValue() {
		return CanSendValue;
	}
}
