package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * An article (wenzhang): file name, source database, title, abstract, journal, organization,
 * period, year, author, page, source, unit and publish date.
 */
@Data
public class WenzhangInfo implements Serializable {
	private String filename;
	private String databasesource;
	private String title;
	private String abstracts;
	private String journalcode;
	private String journalname;
	private String organization;
	private String period;
	private String year;
	private String author;
	private String page;
	private String source;
	private String unit;
	private String publishdata;
}
