package com.drarorel.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A thin horizontal bar that runs while a search is going on.
 */
public class SwipeProgressBar extends ProgressBar {

    public SwipeProgressBar(Context context) {
        this(context, null);
    }

    public SwipeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
