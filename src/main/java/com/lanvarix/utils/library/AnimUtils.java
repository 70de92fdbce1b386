package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator; see ViewAnimatorUtils.
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    public static void exec(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }
}
