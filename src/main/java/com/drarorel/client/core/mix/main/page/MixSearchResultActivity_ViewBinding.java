/*
 * Assigns four view fields of MixSearchResultActivity from the layout by id, and nulls them in
 * unbind. Each lookup throws if the id is missing or the view has another type. No listeners are
 * set here; the drawer and tab wiring happens in the activity's own init. A second unbind call
 * throws IllegalStateException.
 */
package com.drarorel.client.core.mix.main.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class MixSearchResultActivity_ViewBinding implements Unbinder {

    private MixSearchResultActivity target;

    public MixSearchResultActivity_ViewBinding(MixSearchResultActivity target, View source) {
        this.target = target;

        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.mix_search_drawer, "field 'mDrawer'", DrawerLayout.class);
        target.mDrawerView = Utils.findRequiredViewAsType(source, R.id.search_base_drawer, "field 'mDrawerView'", RelativeLayout.class);
        target.mTaber = Utils.findRequiredViewAsType(source, R.id.mix_search_taber, "field 'mTaber'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mix_search_pager, "field 'mPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MixSearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // twice.
        this.target = null;

        target.mDrawer = null;
        target.mDrawerView = null;
        target.mTaber = null;
        target.mPager = null;
    }
}
