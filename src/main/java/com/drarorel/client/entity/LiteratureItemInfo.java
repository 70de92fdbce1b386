package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One literature row: code, name, author, source, periodical, period, year, abstract and the
 * download and citation counts.
 */
@Data
public class LiteratureItemInfo implements Serializable {
	private String source;
	private String abstracts;
	private String author;
	private String code;
	private String literatuesource;
	private String name;
	private String period;
	private String periodical;
	private String publishdata;
	private String periodicalcode;
	private String year;
	private String downloadCount;
	private String refCount;
}
