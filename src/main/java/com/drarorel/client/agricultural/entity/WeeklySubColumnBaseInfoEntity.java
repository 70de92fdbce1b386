/*
 * Holds a column title and its article list. The accessors for Articals are named
 * getArticalBaseInfoEntities and setArticalBaseInfoEntities, and the list stays null until set.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

/**
 * One column (frame) of a weekly with its articles.
 */
public class WeeklySubColumnBaseInfoEntity {
	private String Title;
	private List<WeeklySubArticalBaseInfoEntity> Articals;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String value) {
		Title = value;
	}

	public List<WeeklySubArticalBaseInfoEntity> getArticalBaseInfoEntities() {
		return Articals;
	}

	public void setArticalBaseInfoEntities(List<WeeklySubArticalBaseInfoEntity> value) {
		Articals = value;
	}
}
