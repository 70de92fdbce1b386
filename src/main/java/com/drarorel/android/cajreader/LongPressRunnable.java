package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.pageview.PageRect;

/**
 * Posted after a long press that hit no note and no text: marks the pressed page and opens the
 * menu of notes to add there (MenuClickListener reads the page and point).
 */
class LongPressRunnable implements Runnable {
	final PageRender.MyView myView;
	final int page, x, y;
	final PageRect pageRect;

	LongPressRunnable(PageRender.MyView view, int page, int x, int y, PageRect v) {
		myView = view;
		this.page = page;
		this.x = x;
		this.y = y;
		pageRect = v;
	}

	@Override
	public void run() {
		myView.render.touchPage = page;
		myView.showNoteMenu(page, x, y, pageRect);
	}
}
