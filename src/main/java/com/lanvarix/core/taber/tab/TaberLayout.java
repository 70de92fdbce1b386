package com.lanvarix.core.taber.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

/**
 * The tabs of a ViewPager, as CursorView, with setCurrentTab to turn to a page.
 */
public class TaberLayout extends CursorView {

    private ViewPager pager;

    public TaberLayout(Context context) {
        super(context);
    }

    public TaberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        super.setViewPager(pager);
    }

    public void setCurrentTab(int index) {
        if (pager != null) pager.setCurrentItem(index);
        else select(index, 0f);
    }
}
