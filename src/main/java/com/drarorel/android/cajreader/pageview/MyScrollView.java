package com.drarorel.android.cajreader.pageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.drarorel.android.cajreader.PageRender;

/**
 * The reader's vertical scroller: each scroll is handed on to the page view (view1), which records
 * the scroll position and lays out the pages now in sight.
 */
public class MyScrollView extends ScrollView {
	public PageRender.MyView view1;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (view1 != null) {
			view1.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
