/*
 * Turns pinch gestures into step-by-step zoom factors for layout.view1. onScaleBegin records the
 * starting finger span. Each onScale passes on the ratio of the new span to the previous one and
 * then stores the new span, so the factors multiply up to the whole change.
 */
package com.drarorel.android.cajreader.pageview;

import android.util.Log;
import android.view.ScaleGestureDetector;

class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    private float previousSpan;
    private float currentSpan;

    PinchZoomListener(MyLinearLayout myLinearLayout) {
        this.layout = myLinearLayout;
    }

    final MyLinearLayout layout;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        currentSpan = detector.getCurrentSpan();
        float f = currentSpan / previousSpan;
        Log.d(MyLinearLayout.TAG, "onScale " + f);
        layout.view1.onScale(f);
        // Spans of 200, 220 and 242 give factors 1.1 then 1.1.
        previousSpan = currentSpan;
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Log.d(MyLinearLayout.TAG, "onScaleBegin " + scaleFactor);
        previousSpan = currentSpan = detector.getCurrentSpan();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Log.d(MyLinearLayout.TAG, "onScaleEnd " + scaleFactor);
    }

}
