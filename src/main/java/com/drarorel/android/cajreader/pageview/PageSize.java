/*
 * Holds a page's width and height; since both fields are primitives, clone gives a fully
 * independent copy.
 */
package com.drarorel.android.cajreader.pageview;

public class  PageSize implements Cloneable {
	public int width;
	public int height;
	public PageSize() {
		width = 0;
		height = 0;
	}

	public PageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	@Override
	public PageSize clone(){
		PageSize o = null;
		try {
			o = (PageSize)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
}
