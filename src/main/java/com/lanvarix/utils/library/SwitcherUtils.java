package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator; see ViewAnimatorUtils.
 */
public final class SwitcherUtils {

    private SwitcherUtils() {
    }

    public static void setDisplayedChild(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }
}
