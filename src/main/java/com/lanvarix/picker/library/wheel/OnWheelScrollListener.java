package com.lanvarix.picker.library.wheel;

/**
 * Told when the user starts and stops turning a WheelView.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
