package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.pageview.PageRect;

/**
 * Posted after a text block is selected: shows the text toolbar over the selection.
 */
class ShowNoteMenuRunnable implements Runnable {
	final PageRender.MyView myView;
	final PageRect pageRect;

	ShowNoteMenuRunnable(PageRender.MyView view, PageRect v) {
		myView = view;
		pageRect = v;
	}

	@Override
	public void run() {
		PageRender.MyView.showNoteToolbar(myView, pageRect);
	}
}
