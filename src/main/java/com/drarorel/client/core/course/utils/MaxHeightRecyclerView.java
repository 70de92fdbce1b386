package com.drarorel.client.core.course.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxWidth;
    private int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Read attributes from xml layout file.
     * Params: Context context - current context
     *         AttributeSet attrs - xml attributes set of the view
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 1 is the width limit and index 0 the height limit. The current field value (0) is
        // the default, so an absent attribute leaves that limit off.
        maxWidth = a.getLayoutDimension(1, maxWidth);
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    /**
     * Override onMeasure method to limit the maximum size of the recycler view.
     * Params: int widthMeasureSpec - current maximum width measure specification
     *         int heightMeasureSpec - current maximum height measure specification
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mWidth = widthMeasureSpec;
        int mHeight = heightMeasureSpec;

        // Only positive limits apply, so match_parent and wrap_content values are ignored. A width
        // limit replaces the parent's spec entirely; a height limit also stays within the parent's
        // size: a 300px maxHeight under an exact 500px parent measures at most 300.
        if(maxWidth > 0) {
            mWidth = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        }

        if(maxHeight > 0) {
            int limit = maxHeight;
            if(View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                limit = Math.min(maxHeight, View.MeasureSpec.getSize(heightMeasureSpec));
            }
            mHeight = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(mWidth, mHeight);
    }
}
