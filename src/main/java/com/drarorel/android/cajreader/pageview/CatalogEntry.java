package com.drarorel.android.cajreader.pageview;

/**
 * One line of the document catalog: its title, its depth and where it points (page and position
 * on the page).
 */
public class CatalogEntry {

	public String title;
	public int level;
	public int page;
	public int x;
	public int y;
}
