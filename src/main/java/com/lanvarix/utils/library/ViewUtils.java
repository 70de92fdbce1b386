/*
 * Static helpers that forward to shared calls. All four drawable setters call the inherited
 * setDrawableRight, and setViewVisibility goes through setVisibility, so changing either target
 * changes every alias at once.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Visibility, text color and compound drawables of views; the drawable setters without a side
 * put the drawable on the right. See DrawableUtils.
 */
public final class ViewUtils extends DrawableUtils {

    private ViewUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        // A null view is skipped, so callers may pass a view that is not there.
        if (view != null) view.setVisibility(visibility);
    }

    public static void setColor(TextView view, int color) {
        // The view must not be null: unlike setVisibility, there is no null check here.
        view.setTextColor(color);
    }

    public static void setDrawableRes(Context context, TextView view, int drawableRes) {
        setDrawableRight(context, view, drawableRes);
    }

    public static void setDrawableResource(Context context, TextView view, int drawableRes) {
        setDrawableRight(context, view, drawableRes);
    }

    public static void setCompoundDrawable(Context context, TextView view, int drawableRes) {
        setDrawableRight(context, view, drawableRes);
    }

    public static void setTextDrawable(Context context, TextView view, int drawableRes) {
        setDrawableRight(context, view, drawableRes);
    }

    public static void setViewVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }
}
