package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One search result row: code, name, author, sources and the periodical name.
 */
@Data
public class ResultSearch implements Serializable {
	private String code;
	private String name;
	private String author;
	private String sources;
	private String periodname;
}
