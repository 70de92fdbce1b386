package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator; see ViewAnimatorUtils.
 */
public final class a {

    private a() {
    }

    public static void a(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }
}
