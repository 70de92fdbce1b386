package com.drarorel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that takes part in nested scrolling, so that it scrolls together with a collapsing
 * header around it; callers switch that off with setNestedScrollingEnabled(false).
 */
public class NestedScrollingListView extends ListView {

    public NestedScrollingListView(Context context) {
        this(context, null);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
