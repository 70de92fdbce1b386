package com.drarorel.client.widget.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the current page at full size and shrinks the pages beside it, down to MIN_SCALE one
 * page away, so the neighbouring cards look set back.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page, -1 and 1 for the pages beside it.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0f : page.getWidth() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
