/*
 * Wires the catalog screen's title, tab strip and pager fields to their views, and routes clicks
 * on the finish view to the activity's OnClick with the clicked view. unbind releases those
 * references and detaches the listener, and it may run only once per binding.
 */
package com.drarorel.client.core.dictionary.turn.catalog.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class DictionaryCatalogActivity_ViewBinding implements Unbinder {
    private DictionaryCatalogActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View finishView;

    public DictionaryCatalogActivity_ViewBinding(final DictionaryCatalogActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.catalog_title, "field 'mTitleView'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.catalog_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.catalog_vp, "field 'mViewPager'", NoScrollViewPager.class);
        finishView = Utils.findRequiredView(source, R.id.catalog_finish, "method 'OnClick'");
        // The debouncing listener drops a click that arrives before it has re-enabled after the
        // previous one, so one double tap does not run OnClick twice.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryCatalogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
