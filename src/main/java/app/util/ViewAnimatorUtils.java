/*
 * Shows the child at the given index, doing nothing when the animator is null.
 */
package app.util;

import android.widget.ViewAnimator;

public abstract class ViewAnimatorUtils {
    public static void showChild(ViewAnimator viewAnimator, int child) {
        if (viewAnimator != null) viewAnimator.setDisplayedChild(child);
    }

}
