/*
 * Connects a CollectHolderFragment to its inflated view. The constructor fills the tab layout and
 * view pager fields, and wires the back and search views to onBack and onSearch through debouncing
 * click listeners. unbind undoes this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class CollectHolderFragment_ViewBinding implements Unbinder {
    private CollectHolderFragment target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View backView;
    private View searchView;

    public CollectHolderFragment_ViewBinding(CollectHolderFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // change fails here rather than later.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'mViewPager'", NoScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.collection_back, "method 'onBack'");
        backView = view;
        // The debouncing listener drops clicks that arrive too soon after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_search, "method 'onSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before anything else means the null check catches any repeated unbind.
        CollectHolderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
