package com.drarorel.android.component.popupview;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup of the given size that shows its content view above a rectangle of the anchor view, or
 * below it when there is no room above.
 */
public class BulgePopupView extends PopupWindow {

    public BulgePopupView(Context context, View content, int width, int height) {
        super(content, width, height);
    }

    /** rect is in the anchor's coordinates. */
    public void showAtLocation(View anchor, Rect rect) {
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int width = getWidth();
        int height = getHeight();
        int x = loc[0] + rect.centerX() - width / 2;
        x = Math.max(loc[0], Math.min(x, loc[0] + anchor.getWidth() - width));
        int y = loc[1] + rect.top - height;
        if (y < loc[1]) {
            y = loc[1] + rect.bottom;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
