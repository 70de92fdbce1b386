package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A collected article: code, title, author, journal, period, year, abstract, full text, size and
 * the date it was collected.
 */
@Data
public class CollectionInfo implements Serializable {
	private String code;
	private String journalcode;
	private String title;
	private String sourcedatabase;
	private String period;
	private String filesize;
	private String journalname;
	private String author;
	private String abstracts;
	private String fulltext;
	private String year;
	private String publishdata;
	private String subject;
	private String insertdate;
	//列表编辑状态下是否选中
	public boolean isChecked;
}
