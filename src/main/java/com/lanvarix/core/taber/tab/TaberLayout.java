package com.lanvarix.core.taber.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The tabs of a ViewPager, as a TabLayout, with setViewPager to join the pager and setCurrentTab
 * to turn to a page.
 */
public class TaberLayout extends TabLayout {

    public TaberLayout(Context context) {
        super(context);
    }

    public TaberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager pager) {
        setupWithViewPager(pager);
    }

    public void setCurrentTab(int index) {
        Tab tab = getTabAt(index);
        if (tab != null) tab.select();
    }
}
