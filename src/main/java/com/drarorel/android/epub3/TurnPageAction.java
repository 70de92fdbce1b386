package com.drarorel.android.epub3;

import org.readium.sdk.android.launcher.WebViewActivity;

/**
 * Turns one page (or to the chapter's end) forward or back. The site tells which third of the
 * page was tapped.
 */
public class TurnPageAction extends BAction {

	public enum SITE {
		TOP, MIDDLE, BOTTOM
	}

	private final boolean mChapter;
	private final boolean mForward;
	private final SITE mSite;

	TurnPageAction(boolean chapter, boolean forward, SITE site) {
		mChapter = chapter;
		mForward = forward;
		mSite = site;
	}

	@Override
	protected void run(Object... para) {
		if (para.length > 0 && para[0] instanceof WebViewActivity) {
			WebViewActivity activity = (WebViewActivity) para[0];
			int count = activity.getPageCount();
			if (count <= 0) {
				return;
			}
			int target;
			if (mChapter) {
				target = mForward ? count - 1 : 0;
			} else {
				target = activity.getCurPageIndex() + (mForward ? 1 : -1);
			}
			if (target >= 0 && target < count) {
				activity.turnTo(target);
			}
		}
	}
}
