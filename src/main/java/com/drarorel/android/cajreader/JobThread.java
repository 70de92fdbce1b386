package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.pageview.PageBitmap;

/**
 * The render worker of PageRender.MyView: takes queued page jobs (getNextJob), draws each page
 * image, keeps it in the image cache and redraws the tile of that page on the view's thread. It
 * sleeps on jobMonitor while the queue is empty and ends once stop_thread is set.
 */
class JobThread extends Thread {
	final PageRender.MyView myView;

	JobThread(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void run() {
		while (!myView.stop_thread) {
			final PageBitmap pj = myView.getNextJob();
			if (pj == null) {
				synchronized (myView.jobMonitor) {
					try {
						if (!myView.stop_thread)
							myView.jobMonitor.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				continue;
			}
			PixmapObject pixmap = myView.getPageCGImage(pj.page, pj.scale, false);
			if (pixmap == null || pixmap.getBitmap() == null)
				continue;
			pj.pixmap = pixmap;
			pj.width = pixmap.getBitmap().getWidth();
			pj.height = pixmap.getBitmap().getHeight();
			pj.loaded = true;
			myView.imageCache.add(pj);
			myView.post(new Runnable() {
				@Override
				public void run() {
					myView.updateView(pj.page);
				}
			});
		}
	}
}
