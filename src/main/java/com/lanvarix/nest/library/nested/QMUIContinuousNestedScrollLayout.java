package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A top area and a scrolling bottom area that scroll as one page: the top area's behavior moves
 * it as the bottom area scrolls, and the bottom area's behavior keeps it right below.
 */
public class QMUIContinuousNestedScrollLayout extends CoordinatorLayout {

    private View topAreaView;
    private View bottomAreaView;

    public QMUIContinuousNestedScrollLayout(Context context) {
        super(context);
    }

    public QMUIContinuousNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIContinuousNestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts view in as the top area, replacing the previous one.
     */
    public void setTopAreaView(View view, LayoutParams params) {
        if (topAreaView != null) removeView(topAreaView);
        topAreaView = view;
        addView(view, params);
    }

    /**
     * Puts view in as the bottom area, replacing the previous one.
     */
    public void setBottomAreaView(View view, LayoutParams params) {
        if (bottomAreaView != null) removeView(bottomAreaView);
        bottomAreaView = view;
        addView(view, params);
    }

    public void Q(View view, LayoutParams params) {
        setTopAreaView(view, params);
    }

    public void P(View view, LayoutParams params) {
        setBottomAreaView(view, params);
    }
}
