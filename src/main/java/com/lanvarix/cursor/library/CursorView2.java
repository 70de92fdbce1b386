package com.lanvarix.cursor.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * CursorView for a ViewPager2, whose pages carry no titles: they are given with setTitles.
 */
public class CursorView2 extends CursorView {

    private final List<CharSequence> titles = new ArrayList<>();
    private ViewPager2 pager;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public CursorView2(Context context) {
        super(context);
    }

    public CursorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitles(List<? extends CharSequence> titles) {
        this.titles.clear();
        if (titles != null) this.titles.addAll(titles);
        if (pager != null) setTabs(this.titles, index -> pager.setCurrentItem(index));
    }

    public void setViewPager(ViewPager2 pager) {
        if (pageCallback != null) {
            this.pager.unregisterOnPageChangeCallback(pageCallback);
        }
        this.pager = pager;
        setTabs(titles, index -> pager.setCurrentItem(index));
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                select(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position, 0f);
            }
        };
        pager.registerOnPageChangeCallback(pageCallback);
    }
}
