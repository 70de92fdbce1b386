package com.drarorel.client.model;

import lombok.Data;

/**
 * One item of the user's book shelf as the shelf search lists it: a row of the store table
 * (StoreDao) or of the download table (BookShelfSearchActivity). The download rows give a title,
 * a time and a text category; they land in name, storeTime and category, which the lists show.
 */
@Data
public class BookShelfSearchBean {
	private long id;
	private String parentCode;
	private String parentName;
	private long link;
	private String cid;
	private String code;
	private String name;
	private String author;
	private String path;
	private String mime;
	private long size;
	private int media;
	private int source;
	private int nature;
	private String category;
	private int subCategory;
	private String folder;
	private long storeTime;

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCategory(int category) {
		this.category = String.valueOf(category);
	}

	public String getTitle() {
		return name;
	}

	public void setTitle(String title) {
		this.name = title;
	}

	public long getTime() {
		return storeTime;
	}

	public void setTime(long time) {
		this.storeTime = time;
	}
}
