/*
 * Lets a horizontal list work inside a vertically scrolling parent by deciding, at each touch
 * step, whether the parent may take over the gesture.
 */
package com.drarorel.client.core.micro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决左右滑动时 与 上下滑动时冲突问题
 */
public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Raw screen position of the previous event, so each move compares only the latest step.
     */
    int lastRawX = 0;
    int lastRawY = 0;
    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int rawX = (int) e.getRawX();
        int rawY = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Blocking on press keeps the parent from grabbing the gesture before the first
                // move has been judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:{
                int differenceX = Math.abs(rawX - lastRawX);
                int differenceY = Math.abs(rawY - lastRawY);
                // The parent stays blocked while the step is at least as wide as it is tall: 6 px
                // across and 6 px down still counts as horizontal.
                getParent().requestDisallowInterceptTouchEvent(differenceX >= differenceY);
                lastRawX=rawX ;
                lastRawY=rawY ;
            }
            default:
        }
        return super.onInterceptTouchEvent(e);
    }
}
