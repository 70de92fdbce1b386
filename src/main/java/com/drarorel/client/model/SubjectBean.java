package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A subject of the classification table (cjfd_cls in base.db): code, name, grade, parent code
 * and description.
 */
@Data
@NoArgsConstructor
public class SubjectBean implements Serializable {
	private String code;
	private String name;
	//层级，1 为一级学科
	private String grade;
	//上级学科的 code
	private String parent;
	private String description;

	public SubjectBean(String code) {
		this.code = code;
	}

	public SubjectBean(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public SubjectBean(String code, String name, String description) {
		this(code, name);
		this.description = description;
	}
}
