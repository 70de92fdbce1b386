/*
 * Pager adapter over a fixed list of already inflated views, one per page, where each view also
 * serves as its own page key.
 */
package com.drarorel.android.cajreader;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

class NavPagerAdapter extends PagerAdapter {
    final NavigationDialog fragment;
    final ArrayList views;

    NavPagerAdapter(NavigationDialog navigationDialog, ArrayList pages) {
        fragment = navigationDialog;
        views = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Destroying a page only detaches its view; the list keeps it, so instantiateItem can add
        // the same view again later.
        container.removeView((View)this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matching by identity works because instantiateItem returns the very view it attached.
        return view == object;
    }
}
