package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * An article's full text: error code, file name, title, author, text, journal, year, period and source database.
 */
@Data
public class FullTextInfo implements Serializable {
	private String errorcode;
	private String filename;
	private String title;
	private String author;
	private String fulltext;
	private String journalname;
	private String journalcode;
	private String year;
	private String period;
	private String sourcedatabase;
}
