package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator; see ViewAnimatorUtils.
 */
public final class ViewSwitcher {

    private ViewSwitcher() {
    }

    public static void set(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }
}
