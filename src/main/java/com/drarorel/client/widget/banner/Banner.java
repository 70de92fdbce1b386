package com.drarorel.client.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The card pager of the book store's purchase-card layout: a horizontal ViewPager2 that can show
 * the edges of the neighbouring pages (setPageMargin) and stacks the page transformers it is
 * given on top of the margin between pages.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 pager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private ViewPager2.PageTransformer marginTransformer;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setPageTransformer(transformers);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Leaves pagePadding pixels on each side of the current page, where the neighbouring pages
     * show, and pageMargin pixels between two pages.
     */
    public void setPageMargin(int pagePadding, int pageMargin) {
        View child = pager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setPadding(pagePadding, 0, pagePadding, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
        }
        marginTransformer = new MarginPageTransformer(pageMargin);
        transformers.addTransformer(marginTransformer);
        pager.requestTransform();
    }

    /**
     * Adds transformer after the ones already set; each page goes through all of them.
     */
    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        pager.requestTransform();
    }

    public boolean isUserInputEnabled() {
        return pager.isUserInputEnabled();
    }

    public void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
    }

    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
