/*
 * Fills ReferenceCollectFragment's tab layout and view pager from the given view and nulls them on
 * unbind. No click handlers are bound, so unbind has only fields to clear. Each lookup throws if
 * its view is absent.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Desc : 参考文献收藏
 */

public class ReferenceCollectFragment_ViewBinding implements Unbinder {

    private ReferenceCollectFragment target;

    public ReferenceCollectFragment_ViewBinding(ReferenceCollectFragment target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.reference_collect_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.reference_collect_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReferenceCollectFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }

}
