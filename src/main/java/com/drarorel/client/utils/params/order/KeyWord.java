package com.drarorel.client.utils.params.order;

/**
 * One filter: a column, its value and how it is compared ("like", "=").
 */
public class KeyWord {
	private String Key;
	private String KValue;
	private String Operation;

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	public String getKValue() {
		return KValue;
	}

	public void setKValue(String kValue) {
		KValue = kValue;
	}

	public String getOperation() {
		return Operation;
	}

	public void setOperation(String operation) {
		Operation = operation;
	}
}
