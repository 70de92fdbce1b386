/*
 * Wraps an OptionMenuView subclass whose onMenuClick asks this popup's listener and dismisses the
 * popup when it returns true. That override never consults the view's own listener, so clicks are
 * reported only to the listener given to setOnMenuClickListener. Each placement rebuilds and
 * measures the menu, then positions it from the measured size.
 */
package com.drarorel.android.component.popupview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A floating OptionMenuView shown next to a rectangle of an anchor view: above it where there is
 * room, else below it. A click that the listener reports handled closes the menu.
 */
public class PopupMenuView extends PopupWindow {

    private final OptionMenuView mMenuView;
    private OptionMenuView.OnOptionMenuClickListener mListener;

    public PopupMenuView(Context context) {
        super(context);
        mMenuView = new OptionMenuView(context) {
            @Override
            protected boolean onMenuClick(int position, OptionMenu menu) {
                boolean handled = mListener != null && mListener.onOptionMenuClick(position, menu);
                if (handled) {
                    dismiss();
                }
                return handled;
            }
        };
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public OptionMenuView getMenuView() {
        return mMenuView;
    }

    public void setMenuItems(List<OptionMenu> menus) {
        mMenuView.setOptionMenus(menus);
    }

    public List<OptionMenu> getMenuItems() {
        return mMenuView.getOptionMenus();
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        mListener = listener;
    }

    /** Measures the menu so that its size is known before it is placed. */
    public void measureContentView() {
        mMenuView.notifyMenusChange();
        // Measured without constraints, so the result is the menu's natural width and height.
        mMenuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public void show(View anchor, Rect rect) {
        showAtLocation(anchor, rect);
    }

    /** rect is in the anchor's coordinates. */
    public void showAtLocation(View anchor, Rect rect) {
        measureContentView();
        int width = mMenuView.getMeasuredWidth();
        int height = mMenuView.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        // Centres the menu on the rect, then clamps it inside the anchor's horizontal span. With
        // the anchor at x 100 and width 500, rect centerX 50 and menu width 200, the sum 100 + 50
        // - 100 = 50 is clamped up to 100. A menu wider than the anchor ends up left-aligned with
        // it.
        int x = loc[0] + rect.centerX() - width / 2;
        x = Math.max(loc[0], Math.min(x, loc[0] + anchor.getWidth() - width));
        int y = loc[1] + rect.top - height;
        // The menu goes above the rect unless it would then start above the anchor's top. With
        // anchor y 200, rect.top 30 and height 80, y is 150, so the menu moves to 200 +
        // rect.bottom.
        if (y < loc[1]) {
            y = loc[1] + rect.bottom;
        }
        // An open popup is moved in place, and -1 keeps its current width and height.
        if (isShowing()) {
            update(x, y, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }
}
