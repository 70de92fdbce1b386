package com.drarorel.client.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A literature collection the user adds to the home screen: owner, code and name.
 */
@Data
public class LiteratureBean implements Serializable {
	private String username;
	private String code;
	private String name;

	public LiteratureBean() {
	}

	/**
	 * A cell that stands for no collection, known by its code alone ("ADD" is the add cell).
	 */
	public LiteratureBean(String code) {
		this.code = code;
	}

	public LiteratureBean(String username, String code, String name) {
		this.username = username;
		this.code = code;
		this.name = name;
	}
}
