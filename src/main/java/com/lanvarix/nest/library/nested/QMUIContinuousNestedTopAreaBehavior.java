package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Moves the top area up as the content below is scrolled up, and back down once that content is
 * back at its top, so the two scroll as one page. The top area can also be dragged directly. It is
 * measured at its full content height.
 */
public class QMUIContinuousNestedTopAreaBehavior extends QMUIViewOffsetBehavior<View> {

    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public QMUIContinuousNestedTopAreaBehavior(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightUsed);
        return true;
    }

    /**
     * How far up the top area may go: until its bottom reaches the layout's top.
     */
    private int minOffset(CoordinatorLayout parent, View child) {
        return -Math.max(0, child.getHeight());
    }

    /**
     * Moves the top area by dy (up for positive dy) within its range; returns the part used.
     */
    private int scrollBy(CoordinatorLayout parent, View child, int dy) {
        int current = getTopAndBottomOffset();
        int target = Math.max(minOffset(parent, child), Math.min(0, current - dy));
        setTopAndBottomOffset(target);
        parent.dispatchDependentViewsChanged(child);
        return current - target;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Scrolling up: the top area goes first, then the content.
        if (dy > 0) consumed[1] = scrollBy(parent, child, dy);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Scrolling down past the content's top brings the top area back.
        if (dyUnconsumed < 0) consumed[1] += scrollBy(parent, child, dyUnconsumed);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - lastY) > touchSlop
                        && parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollBy(parent, child, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return dragging;
    }
}
