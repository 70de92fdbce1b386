package com.drarorel.client.agricultural.entity;

/**
 * One article of a weekly's column: title, text and the file name it opens.
 */
public class WeeklySubArticalBaseInfoEntity {
	private String Name;
	private String Context;
	private String Filename;

	public String getName() {
		return Name;
	}

	public void setName(String value) {
		Name = value;
	}

	public String getContext() {
		return Context;
	}

	public void setContext(String value) {
		Context = value;
	}

	public String getFilename() {
		return Filename;
	}

	public void setFilename(String value) {
		Filename = value;
	}
}
