/*
 * Extends a library swipe layout so it works with an enclosing AppBarLayout and with horizontal
 * gestures. On attach it searches the view tree for an AppBarLayout, listens for its offset
 * changes and keeps the latest offset, which n() consults. Touch handling records the down point
 * and treats clearly horizontal moves specially.
 */
package com.drarorel.client.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 支持在AppBarLayout上面滑动的SwipeToLoadLayout
 *
 */

public class SwipeToLoadLayout extends com.lanvarix.swipe.library.SwipeToLoadLayout implements AppBarLayout.BaseOnOffsetChangedListener {

    private AppBarLayout appBarLayout;

    /**
     * Latest offset from the app bar: 0 when fully expanded, negative once it has scrolled up.
     */
    private int verticalOffset = 0;

    private ViewConfiguration viewConfiguration;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewConfiguration();
    }

    @Override
    protected boolean n() {
        // Returns true whenever the app bar has moved from its resting position, even if the
        // inherited check returns false.
        return super.n() || isAppBarScrolled();
    }

    private boolean isAppBarScrolled() {
        return appBarLayout != null && verticalOffset < 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looked up again on each attach; detach unregisters and clears it so no stale bar is
        // kept.
        appBarLayout = findAppBarLayout(this);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
            appBarLayout = null;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        verticalOffset = offset;
    }

    private AppBarLayout findAppBarLayout(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof AppBarLayout) {
            return (AppBarLayout) viewParent;
        } else if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            // Siblings are checked at every level before climbing, so an AppBarLayout beside this
            // view or any ancestor is found; null once the parent is not a ViewGroup.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof AppBarLayout)
                    return (AppBarLayout) viewGroup.getChildAt(i);
            }
            return findAppBarLayout((View) viewParent);
        } else return null;
    }

    private void initViewConfiguration() {
        viewConfiguration = ViewConfiguration.get(getContext());
    }

    private float downX;

    private float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(ev.getX() - downX);
                float distanceY = Math.abs(ev.getY() - downY);
                int mTouchSlop = viewConfiguration.getScaledTouchSlop();
                // With a slop of 16, a move of dx=30, dy=10 skips interception; dx=12 is within
                // slop and goes to the library.
                if (distanceX > distanceY && distanceX > mTouchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Down coordinates are shared with onTouchEvent, so distances in both are measured
                // from the latest touch start.
                downX = ev.getX();
                downY = ev.getY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(ev.getX() - downX);
                float distanceY = Math.abs(ev.getY() - downY);
                int mTouchSlop = viewConfiguration.getScaledTouchSlop();
                if (distanceX > distanceY && distanceX > mTouchSlop) {
                    // Same horizontal test; here it stops ancestors from intercepting the gesture.
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
