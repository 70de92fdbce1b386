package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Which literature a course detail page lists: the course code, its name and the database range
 * (CJFD, CDMD …).
 */
@Data
public class LiteratureDeliverBean implements Serializable {
	private String code;
	private String name;
	private String range;

	public LiteratureDeliverBean() {
	}

	public LiteratureDeliverBean(String code, String range) {
		this.code = code;
		this.range = range;
	}

	public LiteratureDeliverBean(String code, String name, String range) {
		this.code = code;
		this.name = name;
		this.range = range;
	}
}
