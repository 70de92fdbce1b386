package app.refresh.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Decides from a list's scroll position whether a pull may start: at the top for a refresh, at
 * the bottom for loading more. The touch point, when given, picks the child under it.
 */
public final class ScrollChecker {

    private ScrollChecker() {
    }

    /** True when the view (or the child under the point) cannot scroll further up. */
    public static boolean checkTap(View view, PointF point) {
        View target = childAt(view, point);
        return !target.canScrollVertically(-1);
    }

    /**
     * True when the view cannot scroll further down; a view that cannot scroll either way
     * (content not filling it) counts only when enabled.
     */
    public static boolean checkDrag(View view, PointF point, boolean enabled) {
        View target = childAt(view, point);
        if (target.canScrollVertically(1)) {
            return false;
        }
        return enabled || target.canScrollVertically(-1);
    }

    private static View childAt(View view, PointF point) {
        if (point == null || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE
                    && point.x >= child.getLeft() && point.x < child.getRight()
                    && point.y >= child.getTop() && point.y < child.getBottom()) {
                return child;
            }
        }
        return view;
    }
}
