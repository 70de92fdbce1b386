/*
 * Wires UselessCouponFragment's switcher and list fields to views under the given root, and routes
 * debounced taps on the reload view to reLoad. unbind clears both fields and detaches the click
 * listener. Calling unbind twice throws IllegalStateException because target has already been set
 * to null.
 */
package com.drarorel.client.core.coupon.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class UselessCouponFragment_ViewBinding implements Unbinder {
    private UselessCouponFragment target;

    /**
     * Kept only so unbind can remove the click listener, which references target.
     */
    private View reloadView;

    public UselessCouponFragment_ViewBinding(final UselessCouponFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.coupon_useless_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // If either id is absent from source or has the wrong view type, this throws at bind time.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.coupon_useless_lv, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.coupon_useless_reload, "method 'reLoad'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        UselessCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
