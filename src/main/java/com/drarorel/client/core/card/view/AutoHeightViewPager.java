/*
 * A ViewPager whose height follows the page registered for the current position, with swiping that
 * can be switched off. Pages are registered by position, onMeasure measures the current one and
 * fixes the pager to that height, and setCurrentPosition pushes the stored height into the layout
 * params.
 */
package com.drarorel.client.core.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {

    private int currentPosition;
    private int contentHeight = 0;
    /**
     * Keyed by position; registering a position again replaces its view.
     */
    private HashMap pageViews = new LinkedHashMap();
    private boolean scrollable = true;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPosition(int pos) {
        currentPosition = pos;
        // The size check assumes pages were registered at positions 0 to size minus one.
        if (pageViews.size() > pos) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight);
            } else {
                // Uses the height from the last measure pass; the layout request then remeasures
                // for the new position.
                layoutParams.height = contentHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void addPageView(View v, int position) {
        pageViews.put(position, v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View child = (View) pageViews.get(currentPosition);
            // Unbounded height lets the page report its full content height, which becomes the
            // pager's exact height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            contentHeight = child.getMeasuredHeight();
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event keeps the pager from scrolling.
        if(!scrollable)
            return true;

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(!scrollable)
            return false;

        return super.onInterceptTouchEvent(event);
    }

    public void setScrollble(boolean scroll)
    {
        scrollable = scroll;
    }
}
