package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One choice of a search filter: its code, the name shown and the number of results.
 */
@Data
public class FilterBean implements Serializable {
	private String code;
	private String name;
	private int count;

	public FilterBean() {
	}

	public FilterBean(String code, String name, int count) {
		this.code = code;
		this.name = name;
		this.count = count;
	}
}
