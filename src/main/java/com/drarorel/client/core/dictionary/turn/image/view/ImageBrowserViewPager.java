package com.drarorel.client.core.dictionary.turn.image.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the image browser: one page per image, swiped through like any ViewPager.
 */
public class ImageBrowserViewPager extends ViewPager {

    public ImageBrowserViewPager(Context context) {
        super(context);
    }

    public ImageBrowserViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The name the image browser adds its page listener by; same as addOnPageChangeListener. */
    public void c(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
