package com.lanvarix.window.library;

/**
 * Told once, when the first activity resumes after every floating window was created.
 */
public interface FloatListener {

    void onResumed();
}
