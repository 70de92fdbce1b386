package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator; see ViewAnimatorUtils.
 */
public final class ViewAnimatorHelper {

    private ViewAnimatorHelper() {
    }

    public static void showChild(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }
}
