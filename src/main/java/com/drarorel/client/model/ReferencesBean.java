package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A reference of an article: source database type, code, title, source name, period and subject.
 */
@Data
public class ReferencesBean implements Serializable {
	private String type;
	private String code;
	private String title;
	private String name;
	private String period;
	private String subject;

	public ReferencesBean() {
	}

	public ReferencesBean(String type, String code, String title, String name, String period, String subject) {
		this.type = type;
		this.code = code;
		this.title = title;
		this.name = name;
		this.period = period;
		this.subject = subject;
	}
}
