package com.lanvarix.window.library;

/**
 * Told by FloatLifecycle when the floating window should show, hide, or react to the app going to
 * the background.
 */
public interface FloatCallback {

    void onShow();

    void onHide();

    void onBackToDesktop();
}
