package com.drarorel.android.cajreader;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a text selection on a page (CAJObject.SelectTextEx), filled by the reader library:
 * Found is the number of characters found (0 for none), FoundText their text and Rects the
 * rectangles they cover, in page units.
 */
public class SelectTextObject {
	public int Found;
	public String FoundText;
	public List<Rect> Rects = new ArrayList<Rect>();
}
