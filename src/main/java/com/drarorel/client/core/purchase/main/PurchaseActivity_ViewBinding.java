/*
 * Attaches a PurchaseActivity to its layout. The tab layout and view pager fields are filled from
 * the root view. The back and search views both send clicks to the same onClick(View), which must
 * tell them apart by the clicked view. unbind nulls the fields and removes both listeners.
 */
package com.drarorel.client.core.purchase.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class PurchaseActivity_ViewBinding implements Unbinder {

    private PurchaseActivity target;
    private View backView;
    private View searchView;

    public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
        this.target = target;
        target.mTaberLayout = Utils.findRequiredViewAsType(source, R.id.purchase_tabs, "field 'mTaberLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.purchase_fragment_vp, "field 'mViewPager'", ViewPager.class);
        // This replaces the view's click handler; DebouncingOnClickListener drops repeat clicks
        // that arrive in quick succession.
        backView = Utils.findRequiredView(source, R.id.purchase_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.purchase_search, "method 'onClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseActivity target = this.target;
        // target is cleared first, so calling unbind twice throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTaberLayout = null;
        target.mViewPager = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
