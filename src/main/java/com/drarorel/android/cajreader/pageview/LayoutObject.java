package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One page to draw, as the older layouts (cajreader.PageLayout, SinglePageLayout) list it:
 * ptViewOrg1 is the page's place in the content, ptViewOrg where its drawn box starts inside it.
 */
public class LayoutObject {
	public int type;
	public int page;
	public Point ptViewOrg = new Point();
	public Point ptViewOrg1 = new Point();
	public Rect box = new Rect();
	public float scale;
	public int width;
	public int height;
}
