package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A newspaper issue: its code, title and the file name of the issue.
 */
@Data
public class NewsPaperBean implements Serializable {
	private String code;
	private String title;
	private String fileName;

	public NewsPaperBean() {
	}

	public NewsPaperBean(String code) {
		this.code = code;
	}
}
