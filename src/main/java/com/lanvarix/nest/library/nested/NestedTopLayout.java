/*
 * Stacks up to three views vertically in fixed order: header, delegate, then footer. Each setter
 * stores its view and rebuilds all children, so calling a setter again replaces that slot, and
 * passing null empties it.
 */
package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The top area of a QMUIContinuousNestedScrollLayout: a header, a content view and a footer, one
 * under the other, each optional.
 */
public class NestedTopLayout extends LinearLayout implements ContinuousNestedHeader {

    private View headerView;
    private View delegateView;
    private View footerView;

    public NestedTopLayout(Context context) {
        this(context, null);
    }

    public NestedTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderView(View view) {
        headerView = view;
        rebuild();
    }

    public void setDelegateView(View view) {
        delegateView = view;
        rebuild();
    }

    public void setFooterView(View view) {
        footerView = view;
        rebuild();
    }

    private void rebuild() {
        // Every child is dropped, including any added directly, and the non-null slots are
        // re-added in order.
        removeAllViews();
        for (View view : new View[]{headerView, delegateView, footerView}) {
            if (view == null) continue;
            // addView throws for a view that still has a parent, so a view attached elsewhere is
            // detached first.
            if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
