/*
 * Loads drawable resources sized to their intrinsic bounds and places them in a TextView's
 * compound drawable slots. Each setter fills all four slots in one call, so drawables set earlier
 * on the view are replaced.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Compound drawables of a TextView, at their own size.
 */
public class DrawableUtils {

    public static Drawable getDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws nothing without bounds, so they are set here. A null from
        // ContextCompat is passed on as is and leaves that slot empty.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static void setDrawableLeft(Context context, TextView view, int drawableRes) {
        // Top, right and bottom are passed as null, so any drawable already in those slots is
        // removed.
        view.setCompoundDrawables(getDrawable(context, drawableRes), null, null, null);
    }

    public static void setDrawableRight(Context context, TextView view, int drawableRes) {
        view.setCompoundDrawables(null, null, getDrawable(context, drawableRes), null);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * A left and a right drawable at once.
     */
    public static void setDrawables(Context context, TextView view, int leftRes, int rightRes) {
        view.setCompoundDrawables(getDrawable(context, leftRes), null, getDrawable(context, rightRes), null);
    }

    /**
     * Removes all compound drawables when drawable is null, else sets it on the right.
     */
    public static void setDrawable(TextView view, Drawable drawable) {
        // Behaves like setDrawableRight(view, drawable).
        view.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setDrawable(Context context, TextView view, int drawableRes) {
        // This is the resource overload, so it puts the drawable on the right.
        setDrawableRight(context, view, drawableRes);
    }
}
