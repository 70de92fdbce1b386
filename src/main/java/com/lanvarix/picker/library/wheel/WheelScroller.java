/*
 * Converts vertical drags, flings and programmatic scrolls into signed pixel deltas for a
 * ScrollListener. Drags report deltas directly from handleTouch. Flings and startScroll animate an
 * android.widget.Scroller, which the handler steps by re-posting a message until it is finished.
 * Callbacks arrive in the order onScrollStart, repeated onScroll2, onScrollFinished, then
 * onScrollEnd, and the scrolling flag keeps start and end from repeating.
 */
package com.lanvarix.picker.library.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WheelScroller {

    private final int finishMessage = 1;
    private final int scrollMessage = 0;

    private final ScrollListener listener;
    private Context context;

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    private float lastTouchY;
    private Scroller scroller;
    /**
     * Scroller Y at the previous step. It is reset to 0 before each fling or startScroll because
     * both start the Scroller at 0.
     */
    private int lastY;
    private boolean scrolling;

    public interface ScrollListener {

        void onScroll2(int distance);

        void onScrollEnd();

        void onScrollFinished();

        void onScrollStart();

    }

    public WheelScroller(Context context, ScrollListener listener) {
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                WheelScroller.this.lastY = 0;
                // The bounds of ±2147483647 leave the fling effectively unclamped. Velocity is
                // negated so that a downward fling (positive velocityY) gives positive deltas from
                // lastY - currY, the same sign a downward drag gives.
                WheelScroller.this.scroller.fling(0, WheelScroller.this.lastY, 0, (int) -velocityY, 0, 0, -2147483647, 2147483647);
                postMessage(0);
                return true;
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Clears pending steps of both kinds, so a new animation or a touch never overlaps an old
     * stepping loop.
     */
    private void cancelMessages() {
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * onScrollFinished fires first. Message 1 then makes one more handler pass, which calls
     * endScroll once the Scroller is finished.
     */
    private void finishScroll() {
        listener.onScrollFinished();
        postMessage(finishMessage);
    }

    // Steps the scroller on each message until it is done, then finishes or ends the scroll.
    private Handler handler = new Handler() {
        // Advances the Scroller to the current time and reports the change since lastY. Example:
        // startScroll(100, 0) moves currY from 0 to 100 over 400 ms, so the deltas are negative
        // and sum to -100.
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currentY = scroller.getCurrY();
            int delta = lastY - currentY;
            lastY = currentY;
            if (delta != 0) {
                listener.onScroll2(delta);
            }
            // Positions are ints, so this holds only when currY equals finalY. Forcing the finish
            // then ends the loop without waiting out the rest of the duration.
            if (Math.abs(currentY - scroller.getFinalY()) < 1) {
                currentY = scroller.getFinalY();
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == scrollMessage) {
                finishScroll();
            } else {
                endScroll();
            }
        }
    };

    private void postMessage(int what) {
        cancelMessages();
        handler.sendEmptyMessage(what);
    }

    private void beginScroll() {
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStart();
        }
    }


    void endScroll() {
        if (scrolling) {
            listener.onScrollEnd();
            scrolling = false;
        }
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.getY();
            scroller.forceFinished(true);
            cancelMessages();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Truncating to int drops moves under one pixel. Because lastTouchY is not updated in
            // that case, small moves add up: moves of 0.6 and then another 0.6 report 1 on the
            // second move.
            int delta = (int) (event.getY() - lastTouchY);
            if (delta != 0) {
                beginScroll();
                listener.onScroll2(delta);
                lastTouchY = event.getY();
            }
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll();
        }
        return true;
    }

    /**
     * A duration of 0 means 400 ms. Unlike a fling, this path calls beginScroll.
     */
    public void startScroll(int distance, int duration) {
        scroller.forceFinished(true);
        lastY = 0;
        scroller.startScroll(0, 0, 0, distance, duration == 0 ? 400 : duration);
        postMessage(0);
        beginScroll();
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * Only forces the Scroller to its end. The next queued step sees it finished and runs
     * finishScroll or endScroll.
     */
    public void stop() {
        scroller.forceFinished(true);
    }

}
