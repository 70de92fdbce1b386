package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bottom area of a QMUIContinuousNestedScrollLayout: a RecyclerView whose scrolling is shared
 * with the top area through nested scrolling.
 */
public class NestedBottomRecyclerView extends RecyclerView {

    public NestedBottomRecyclerView(Context context) {
        this(context, null);
    }

    public NestedBottomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
