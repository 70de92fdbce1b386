/*
 * Keeps horizontal drags inside this list while it can still scroll that way and hands them to the
 * parent otherwise. It does this by toggling the parent's interception on each gesture. On down it
 * claims the gesture. On a mostly horizontal move it keeps the gesture if it can scroll in the
 * drag's direction. Otherwise, or on a vertical move, up or cancel, it releases the gesture. Once
 * released horizontally, onTouchEvent stops consuming events until the next down resets the flag.
 */
package com.drarorel.client.core.aiplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerOfRecyclerView extends RecyclerView {

    private float downX;
    private float downY;
    /**
     * Set when a horizontal drag reaches the list's edge; onTouchEvent then returns false, and
     * ACTION_DOWN clears it.
     */
    private boolean intercepted;

    public ViewPagerOfRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                intercepted = false;

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float dx = Math.abs(moveX - downX);
                float dy = Math.abs(moveY - downY);
                if (dx > dy) {
                    // The sign gives the scroll direction: a finger moving left from 300 to 250
                    // yields signum(50) = 1, so the list is asked whether it can scroll toward its
                    // end.
                    if (canScrollHorizontally((int) Math.signum(downX - moveX))) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        intercepted = true;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false here leaves the rest of the gesture unconsumed while the parent takes
        // over.
        if (intercepted) return false;
        return super.onTouchEvent(e);
    }

}
