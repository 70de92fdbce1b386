/*
 * Holds its own copy of the entry list and turns it into child TextViews in notifyMenusChange. The
 * views do not refresh on their own, so any change to the list or to an entry needs that call.
 * Each view's click goes through the overridable onMenuClick, which by default just forwards to
 * the listener. PopupMenuView overrides it to close itself.
 */
package com.drarorel.android.component.popupview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of menu entries, each an icon above its title. Hidden entries take no room. A click
 * reports the entry and its index in the whole list.
 */
public class OptionMenuView extends LinearLayout {

    public interface OnOptionMenuClickListener {
        /**
         * @return true when the click is handled and the menu may close
         */
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    /**
     * setOptionMenus fills this list with the caller's entries. getOptionMenus hands out this same
     * list, so edits made through it show only after notifyMenusChange.
     */
    private final List<OptionMenu> mMenus = new ArrayList<>();
    private OnOptionMenuClickListener mListener;

    public OptionMenuView(Context context) {
        this(context, null);
    }

    public OptionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#E6333333"));
    }

    public void setOptionMenus(List<OptionMenu> menus) {
        mMenus.clear();
        // A null list leaves the menu empty.
        if (menus != null) {
            mMenus.addAll(menus);
        }
        notifyMenusChange();
    }

    public List<OptionMenu> getOptionMenus() {
        return mMenus;
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        mListener = listener;
    }

    OnOptionMenuClickListener getOnOptionMenuClickListener() {
        return mListener;
    }

    /** Rebuilds the entries after their visibility, icon or title changed. */
    public void notifyMenusChange() {
        removeAllViews();
        // 8dp, converted to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (int i = 0; i < mMenus.size(); i++) {
            final OptionMenu menu = mMenus.get(i);
            // Hidden entries get no view, but i still counts them, so positions match the full
            // list. With entries A (hidden), B and C, a click on B reports 1.
            if (!menu.isVisible()) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.WHITE);
            item.setPadding(padding, padding, padding, padding);
            if (menu.getTitleRes() != 0) {
                item.setText(menu.getTitleRes());
            }
            if (menu.getImage() != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, menu.getImage(), 0, 0);
            }
            // An id of 0 counts as unset, and the view keeps its default id.
            if (menu.getId() != 0) {
                item.setId(menu.getId());
            }
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuClick(position, menu);
                }
            });
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returns false when no listener is set.
     */
    protected boolean onMenuClick(int position, OptionMenu menu) {
        return mListener != null && mListener.onOptionMenuClick(position, menu);
    }
}
