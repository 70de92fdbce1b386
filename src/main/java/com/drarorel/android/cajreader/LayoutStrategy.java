package com.drarorel.android.cajreader;

import android.graphics.Rect;

import com.drarorel.android.cajreader.pageview.PageDisplayInfo;
import com.drarorel.android.cajreader.pageview.PageSize;

import java.util.List;

/**
 * How PageRender places its pages: PageLayout (one page or a two-page spread) or
 * ContinuousPageLayout (one column). layoutPages sets each page's rectangle and contentSize;
 * updateVisiblePages and collectPageInfos find the pages to draw; scrollToPage moves to a page.
 * <p>
 * Unit conversion between page units (1/7200 inch) and screen pixels: value * from / to. With
 * from the scale (pixels per inch) and to 7200 a page length becomes pixels, and the other way
 * round.
 */
public abstract class LayoutStrategy {

	/** Size of all placed pages with their margins, in pixels. */
	public PageSize contentSize = new PageSize();
	/** Where the shown pages stand inside the content. */
	protected Rect pageBounds = new Rect();

	public abstract void layoutPages(PageRender render);

	public abstract void updateVisiblePages(PageRender render, int verticalOffset, int horizontalOffset);

	public abstract void collectPageInfos(PageRender render, Rect rect, List<PageDisplayInfo> result);

	public abstract void scrollToPage(PageRender render, int page, int left, int top);

	public abstract void scrollToPageQuick(PageRender render, int page, int left, int top);

	public static float convert(float value, float from, float to) {
		return value * from / to;
	}

	public static float convertUnits(float value, float from, float to) {
		return convert(value, from, to);
	}

	public static float toPixels(float value, float from, float to) {
		return convert(value, from, to);
	}

	public static float convertUnit(float value, float from, float to) {
		return convert(value, from, to);
	}
}
