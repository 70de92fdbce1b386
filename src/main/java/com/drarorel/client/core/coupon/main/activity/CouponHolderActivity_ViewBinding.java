/*
 * Binds a CouponHolderActivity's tab layout and view pager fields from its layout by id. Debounced
 * clicks on the back view go to onBack(), which takes no view argument. unbind() nulls both fields
 * and removes the click listener. It may run once only; a repeat call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class CouponHolderActivity_ViewBinding implements Unbinder {

    private CouponHolderActivity target;

    /**
     * The activity has no field for the back view. It is kept here only so unbind can remove its
     * listener.
     */
    private View backView;

    public CouponHolderActivity_ViewBinding(final CouponHolderActivity target, View parent) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(parent, R.id.coupon_holder_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(parent, R.id.coupon_holder_viewpager, "field 'mViewPager'", ViewPager.class);

        backView = Utils.findRequiredView(parent, R.id.coupon_holder_back, "method 'onBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The null check on target is what rejects a second unbind, before any view is touched.
        CouponHolderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mTabLayout = null;
        target.mViewPager = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
