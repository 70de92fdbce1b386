package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * A behavior that lays its view out as the CoordinatorLayout would, then shifts it vertically by
 * an offset that survives later layouts.
 *
 * @param <V> the view type
 */
public class QMUIViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private V view;
    private int layoutTop;
    private int offsetTop;

    public QMUIViewOffsetBehavior() {
    }

    public QMUIViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        view = child;
        layoutTop = child.getTop();
        applyOffset();
        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Moves the view so that its top is offset pixels from where layout put it.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (offsetTop == offset) return false;
        offsetTop = offset;
        applyOffset();
        return true;
    }

    public int getTopAndBottomOffset() {
        return offsetTop;
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    private void applyOffset() {
        if (view != null) ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
    }
}
