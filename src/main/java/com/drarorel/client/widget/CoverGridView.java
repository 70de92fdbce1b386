/*
 * A plain GridView subclass for the bookshelf cover grid; its three constructors only pass their
 * arguments on, so it behaves just like a GridView.
 */
package com.drarorel.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 书架封面网格（布局中使用，空视图、适配器与点击由 GridView 提供）
 */
public class CoverGridView extends GridView {

	public CoverGridView(Context context) {
		super(context);
	}

	public CoverGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CoverGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
