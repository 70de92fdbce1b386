/*
 * Holds a content rectangle and a total size for page layout, plus mulDiv, the scaling helper that
 * other classes use to convert page coordinates.
 */
package com.drarorel.android.cajreader;

import android.graphics.Rect;

import com.drarorel.android.cajreader.pageview.LayoutObject;

import java.util.List;

public class PageLayout {
	public class Size {
		public int width, height;

		public Size(int cx, int cy) {
			width = cx;
			height = cy;
		}
	}

	public Rect contentRect = new Rect();
	public Size szTotal = new Size(0, 0);

	public void layoutPages(PageRender render) {

	}

	public void calcViewPage(PageRender render, int x, int y) {

	}

	public void turnToPage(PageRender render, int pidx, int ypos, int mode) {

	}

	public void turnToPageQuick(PageRender render, int pidx, int ypos, int mode) {

	}

	public void getViewPages(PageRender render, Rect rcClip,
			List<LayoutObject> vobjs) {

	}

	/**
	 * Multiplies before dividing, for example mulDiv(3600, 96, 7200) gives 48.
	 */
	public static float mulDiv(float a, float b, float c) {
		float am = a * b;
		return am / c;
	}

	public Rect getContentRect() {
		return contentRect;
	}
}
