/*
 * Keeps a page's text lines: AddLine appends a new line, or, when offsets or text are given,
 * splits them over the lines already held; hitTest finds the first line containing a point.
 */
package com.drarorel.android.cajreader;

import java.util.ArrayList;

public class PageTextObject {
	public int page;
	public ArrayList<TextLineObject> Lines;

	public PageTextObject(int nPage) {
		page = nPage;
		Lines = new ArrayList<TextLineObject>();
	}

	public void AddLine(int nChars, int xMin, int yMin, int[] aXLeft, int rows,
			String text) {

		if (aXLeft != null || text != null) {
			int offset = 0;
			char[] chars = new char[text.length()];

			text.getChars(0, text.length(), chars, 0);

			// Each line takes its own chars count from a running offset; for example, counts 3 and
			// 2 with "abcde" give "abc" and "de".
			for (int i = 0; i < Lines.size(); i++) {
				TextLineObject lo = Lines.get(i);
				lo.text = new String(chars, offset, lo.chars);
				System.arraycopy(aXLeft, offset, lo.xLeft, 0, lo.chars);

				offset += lo.chars;
			}

			return;
		}

		TextLineObject lo = new TextLineObject(nChars, xMin, yMin, aXLeft,
				rows, text);
		Lines.add(lo);
	}

	public TextLineObject hitTest(int x, int y) {
		for (int i = 0; i < Lines.size(); i++) {
			if (Lines.get(i).hitTest(x, y))
				return Lines.get(i);
		}

		return null;
	}
}
