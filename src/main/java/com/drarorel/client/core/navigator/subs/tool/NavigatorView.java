/*
 * Horizontal tab bar whose tabs are the direct children inflated from tab_below_navigator. The
 * constructor gives each child a click handler that reports the child's index to the registered
 * listener. The listener must be set before the first tap, because the handler calls it without a
 * null check. selectItem marks one tab selected and the rest unselected, walking each tab's view
 * tree. It tints every ImageView with the selected or normal color.
 */
package com.drarorel.client.core.navigator.subs.tool;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.drarorel.client.R;

public class NavigatorView extends LinearLayoutCompat {

    public interface NavigatorItemClickListener {

        void onItemClick(int position, View v);
    }

    /**
     * Receives tab clicks; stays null until setNavigatorItemClickListener is called.
     */
    NavigatorItemClickListener listener;

    public NavigatorView(Context context) {
        this(context, null);
    }

    public NavigatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayoutCompat.HORIZONTAL);
        // Inflating with this as the root attaches the layout's views as direct children, so the
        // loop below sees exactly the tabs.
        inflate(context, R.layout.tab_below_navigator, this);

        for (int index = 0; index < getChildCount(); ++index) {
            // Copies the loop index into a final local so each anonymous handler reports its own
            // tab position.
            final int position = index;
            View child = getChildAt(index);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, v);
                }
            });
        }
    }

    /**
     * Exactly the child at position is selected; a position outside the child range leaves every
     * tab unselected.
     */
    public void selectItem(int position) {
        for (int index = 0; index < getChildCount(); ++index) {
            View child = getChildAt(index);
            if (index == position) {
                setItemSelected(child, true);
            } else {
                setItemSelected(child, false);
            }
        }
    }

    public void setNavigatorItemClickListener(NavigatorItemClickListener listener) {
        this.listener = listener;
    }

    // Applies the selection state recursively and tints image icons accordingly
    private void setItemSelected(View v, boolean flag) {
        // Groups mark themselves and then recurse, so every nested view of a tab gets the same
        // selected state.
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            group.setSelected(flag);
            for (int index = 0; index < group.getChildCount(); ++index) {
                View child = group.getChildAt(index);
                setItemSelected(child, flag);
            }
        } else {
            v.setSelected(flag);
            if (v instanceof ImageView) {
                ImageView imageView = (ImageView) v;
                // mutate gives this ImageView its own drawable state, so the color filter does not
                // spread to other views sharing the same drawable.
                Drawable drawable = imageView.getDrawable().mutate();
                if (flag) {
                    // SRC_ATOP paints the given color over the icon's opaque pixels while leaving
                    // transparent areas clear.
                    drawable.setColorFilter(
                            ContextCompat.getColor(getContext(),
                                    R.color.colorTabSelected),
                            PorterDuff.Mode.SRC_ATOP);
                } else {
                    drawable.setColorFilter(
                            ContextCompat.getColor(getContext(),
                                    R.color.colorTabNormal),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }
}
