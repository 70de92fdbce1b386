/*
 * Enumerates four account actions, each carrying a string equal to its constant name, which
 * getActionValue returns.
 */
package com.drarorel.client.entity;

/**
 * 注册，绑定，设置，编辑枚举类
 *
 */
public enum Action {

	Register("Register"),

	Bind("Bind"),

	Setting("Setting"),

	Edit("Edit");

	private String ActionValue;

	Action(String value) {
		ActionValue = value;
	}

	public String getActionValue() {
		return ActionValue;
	}
}
