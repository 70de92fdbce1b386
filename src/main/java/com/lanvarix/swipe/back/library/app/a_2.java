package com.lanvarix.swipe.back.library.app;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that closes when the user swipes from its left edge towards the right, further
 * than a third of the screen width.
 */
public class a_2 extends AppCompatActivity {

    private static final int EDGE_DP = 20;

    private boolean swipeBackEnabled = true;
    private boolean tracking;
    private float startX;

    /**
     * Turns the swipe-to-close gesture on or off; it is on by default.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
        tracking = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!swipeBackEnabled) {
            return super.dispatchTouchEvent(ev);
        }
        float edge = EDGE_DP * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= edge;
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (tracking && ev.getX() - startX > getWindow().getDecorView().getWidth() / 3f) {
                    tracking = false;
                    finish();
                    return true;
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
