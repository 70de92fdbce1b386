/*
 * Describes one page to draw, giving its position, size, bounds and scale, as filled in by
 * ContinuousPageLayout.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

public class PageDisplayInfo {
	public Rect			bounds;
	public Point		offset;
	public Point 		origin;
	public int			pageNumber;
	int 			spanCount;
    public int 			width;
    public int 			height;
    public float 		scale;
	
	public PageDisplayInfo(){
		bounds = new Rect();
		offset = new Point();
		origin = new Point();
	}
}
