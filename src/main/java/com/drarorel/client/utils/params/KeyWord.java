/*
 * Plain serializable value for one search term, with an optional condition and operator.
 * Condition.KeyWords holds a list of these, and toString prints all three fields.
 */
package com.drarorel.client.utils.params;

import java.io.Serializable;

@SuppressWarnings("unused")
public class KeyWord implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This field has the same name as the class, and the constructor parameters reuse the field
	 * names, so the constructors must assign through this.
	 */
	private String KeyWord;
	private String Condition;
	private String Operator;

	public String getCondition() {
		return Condition;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public String getOperator() {
		return Operator;
	}

	public void setCondition(String condition) {
		Condition = condition;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public void setOperator(String operator) {
		Operator = operator;
	}

	@Override
	public String toString() {
		return "KeyWord{" +
				"KeyWord='" + KeyWord + '\'' +
				", Condition='" + Condition + '\'' +
				", Operator='" + Operator + '\'' +
				'}';
	}

	/**
	 * Operator is left null here; the one-argument constructor also leaves Condition null.
	 */
	public KeyWord(String KeyWord, String Condition) {
		this.KeyWord = KeyWord;
		this.Condition = Condition;
	}

	public KeyWord(String KeyWord) {
		this.KeyWord = KeyWord;
	}

	public KeyWord(String KeyWord, String Condition, String Operator) {
		this.KeyWord = KeyWord;
		this.Condition = Condition;
		this.Operator = Operator;
	}

	public KeyWord() {
	}
}
