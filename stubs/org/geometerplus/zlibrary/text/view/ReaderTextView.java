/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The view that lays out and pages the text. No text is laid out here, so the view always holds
 * one empty page: every move stays on it.
 */
package org.geometerplus.zlibrary.text.view;

import selection.SelectedRegion;
import selection.TextSelection;

public class ReaderTextView {
	public void gotoHome() {
	}

	public void gotoPage(int page) {
	}

	public void gotoPosition(int paragraphIndex, int elementIndex, int charIndex) {
	}

	/** The bookmark on the current page: no text is laid out, so there is none. */
	public Object getCurrentMark() {
		return null;
	}

	/** No text is laid out, so nothing can be selected. */
	public TextSelection getSelection() {
		return null;
	}

	public SelectedRegion getSelectedRegion() {
		return null;
	}

	public boolean isSelectionEmpty() {
		return true;
	}

	public void clearSelection() {
	}

	/** Marks the matches of pattern and gives their number: no text is laid out, so none. */
	public int search(String pattern) {
		return 0;
	}

	/** The current page and the page count, both counted from 1. */
	public PagePosition getPagePosition() {
		return new PagePosition(1, 1);
	}

	public static class PagePosition {
		public final int current;
		public final int total;

		public PagePosition(int current, int total) {
			this.current = current;
			this.total = total;
		}
	}
}
