package com.drarorel.android.cajreader;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One hit of a text search: its page, its text with the match between <H> and </H>, and the
 * rectangles of the match on the page.
 */
public class TextSearchResultItem {

	public int mPage;
	public String mText;
	public final List<Rect> mRects = new ArrayList<Rect>();

	public TextSearchResultItem(int page, String text) {
		mPage = page;
		mText = text;
	}

	public void addRect(int l, int t, int r, int b) {
		mRects.add(new Rect(l, t, r, b));
	}
}
