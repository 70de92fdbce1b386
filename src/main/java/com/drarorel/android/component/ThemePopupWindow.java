package com.drarorel.android.component;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds a popup whose layout is inflated with the style that a theme attribute of the context
 * names (the context's own theme when the attribute is not set).
 */
public class ThemePopupWindow {

    public static PopupWindow create(Context context, int themeAttr, int layout) {
        Context themed = context;
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(themeAttr, value, true) && value.resourceId != 0) {
            themed = new ContextThemeWrapper(context, value.resourceId);
        }
        View content = LayoutInflater.from(themed).inflate(layout, null);
        return new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
