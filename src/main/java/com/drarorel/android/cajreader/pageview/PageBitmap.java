/*
 * Holds one rendered page image with its scale, size, page number, source path, and load and
 * on-screen state.
 */
package com.drarorel.android.cajreader.pageview;

import com.drarorel.android.cajreader.PixmapObject;

public class PageBitmap{
	public boolean		loaded;
	public float		scale;
	public String		path;
	public PixmapObject	pixmap;
    public int width;
    public int height;
    public int page;
    /** 1 while the page is on screen. */
    public int visibility;
    public boolean autoXml;
}
