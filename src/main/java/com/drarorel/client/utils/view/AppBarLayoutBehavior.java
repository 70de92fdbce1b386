package com.drarorel.client.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The AppBarLayout behaviour that the bookstore screens give their app bar in the layout, so that
 * they can zero its offset (setTopAndBottomOffset) before expanding it again.
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public AppBarLayoutBehavior() {
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
