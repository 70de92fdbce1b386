/*
 * Places a drawable resource at the left or right of a TextView, sized to its own minimum width
 * and height. Both setters return silently on a null context or view. Each call replaces all four
 * compound drawables, so any drawable set earlier on another side is cleared.
 */
package com.drarorel.client.utils.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class XDrawable {


    public static void setDrawableLeft(Context context, TextView txt, int resId) {
        if (context == null || txt == null) return;
        txt.setCompoundDrawables(getImageDrawable(context, resId), null, null, null);
    }

    public static void setDrawableRight(Context context, TextView txt, int resId) {
        if (context == null || txt == null) return;
        txt.setCompoundDrawables(null, null, getImageDrawable(context, resId), null);
    }

    private static Drawable getImageDrawable(Context context, int resId) {
        Drawable d = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // here from the drawable's minimum size.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

}
