/*
 * Builds a horizontal row of equal-width text segments inside a 1dp rounded border and highlights
 * the one at mCurrentTab. setTabData replaces every segment and reapplies the highlight. Click
 * handlers call setCurrentTab and then tell the listener. setCurrentTab restyles every child by
 * its index.
 */
package com.drarorel.android.component.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.android.component.tablayout.listener.OnTabSelectListener;

/**
 * A row of segment buttons of equal width, one selected at a time. The selected segment is filled
 * and its text inverted.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Used three ways: as the border stroke, as the fill of the selected segment and as the text
     * colour of the unselected ones.
     */
    private static final int COLOR = Color.parseColor("#222831");

    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), COLOR);
        border.setCornerRadius(dp(4));
        setBackground(border);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap only moves the highlight. With a listener, tapping
                    // the segment already selected reports a reselect and leaves the styling as it
                    // is, while tapping any other segment highlights it before onTabSelect runs.
                    if (mListener == null) {
                        setCurrentTab(position);
                    } else if (position == mCurrentTab) {
                        mListener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        mListener.onTabSelect(position);
                    }
                }
            });
            // A width of 0 with a weight of 1 splits the row evenly among the segments.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Keeps the earlier index when it still fits, otherwise picks the last segment. For
        // example, index 4 with three titles gives min(4, 2) = 2, and an empty array gives 0.
        setCurrentTab(Math.min(mCurrentTab, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Does not notify the listener. A position outside the children leaves every segment
     * unhighlighted.
     */
    public void setCurrentTab(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setBackgroundColor(selected ? COLOR : Color.TRANSPARENT);
            tab.setTextColor(selected ? Color.WHITE : COLOR);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
