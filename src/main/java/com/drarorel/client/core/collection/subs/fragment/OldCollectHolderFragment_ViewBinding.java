/*
 * Fills OldCollectHolderFragment's tab layout and view pager fields from the inflated layout and
 * sends clicks on the back container to onClick; unbind clears them again. A missing view makes
 * the constructor throw.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class OldCollectHolderFragment_ViewBinding implements Unbinder {

    private OldCollectHolderFragment target;

    private View backView;

    public OldCollectHolderFragment_ViewBinding(OldCollectHolderFragment target, View source) {
        this.target = target;
        target.mTaberLayout = Utils.findRequiredViewAsType(source, R.id.collection_tabs, "field 'mTaberLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'mViewPager'", ViewPager.class);
        backView = Utils.findRequiredView(source, R.id.action_collection_back_container, "method 'onClick'");
        // Debounced, so rapid repeat taps on back do not trigger several finishes.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OldCollectHolderFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTaberLayout = null;
        target.mViewPager = null;

        // Detaching the listener drops its reference to the fragment.
        backView.setOnClickListener(null);
        backView = null;
    }

}
