/*
 * A horizontal tab bar that inflates its items from a layout named in XML, reports taps to a
 * listener by child index, and marks one index selected while tinting icons. The constructor reads
 * the layout id and two colours from styled attributes, inflates the layout into this view, and
 * gives each top-level child a click handler. selectItem later walks every child recursively,
 * reading the current colours at that moment.
 */
package com.lanvarix.navigator.library;

import android.content.Context;

import com.drarorel.client.R;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.core.content.ContextCompat;

public class NavigatorView extends LinearLayoutCompat {

    OnItemClickListener clickListener;
    private int selectColor;
    private int normalColor;
    private int navigateBar;

    public NavigatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Recurses through groups so nested children share the selection state; only leaf ImageViews
     * are tinted.
     */
    private void setViewSelected(View v, boolean selected) {
        if (v instanceof ViewGroup) {
            ViewGroup parent = ((ViewGroup) v);
            parent.setSelected(selected);
            for (int i = 0; i < parent.getChildCount(); i++) {
                setViewSelected(parent.getChildAt(i), selected);
            }
        } else {
            v.setSelected(selected);
            if (v instanceof ImageView) {
                // mutate() keeps the colour filter on this view's drawable rather than on state it
                // may share with other uses of the same resource.
                Drawable drawable = ((ImageView) v).getDrawable().mutate();
                if (selected) {
                    drawable.setColorFilter(selectColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    drawable.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    public int resolveColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * A position outside 0..childCount-1 leaves every child unselected.
     */
    public void selectItem(final int position) {
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (i == position) {
                setViewSelected(child, true);
            } else {
                setViewSelected(child, false);
            }
        }
    }

    public void setNavigateBar(int navigateBar) {
        this.navigateBar = navigateBar;
    }

    public void setNavigatorItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setNormalColor(int normalColor) {
        // Takes a colour resource id and stores the resolved ARGB value, unlike the constructor,
        // which receives colours from attributes.
        this.normalColor = resolveColor(normalColor);
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = resolveColor(selectColor);
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigatorView);
        navigateBar = a.getResourceId(R.styleable.NavigatorView_navigateBar, -1);
        normalColor = a.getColor(R.styleable.NavigatorView_normalColor, resolveColor(R.color.colorTabNormal));
        selectColor = a.getColor(R.styleable.NavigatorView_selectColor, resolveColor(R.color.colorTabSelected));
        a.recycle();
        // getResourceId returns the -1 default when the attribute is absent, so this branch runs
        // only for a real layout id.
        if (navigateBar > 0) {
            this.setOrientation(LinearLayoutCompat.HORIZONTAL);
            View.inflate(context, navigateBar, this);
            for (int i = 0; i < this.getChildCount(); i++) {
                // Copied into a final local so each handler captures its own index, e.g. the third
                // child reports 2.
                final int position = i;
                this.getChildAt(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A listener must be registered before the first tap, as it is called
                        // directly here.
                        clickListener.onItemClick(position, v);
                    }
                });
            }
        } else {
            Toast.makeText(getContext(), "You must set a navigator resource", Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
