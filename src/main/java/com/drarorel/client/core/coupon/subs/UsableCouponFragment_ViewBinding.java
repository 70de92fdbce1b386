/*
 * Wires UsableCouponFragment's switcher and list fields to views found under the given root, and
 * sends debounced clicks on the reload view to reLoad. unbind clears those fields and removes the
 * click listener. A second call to unbind throws IllegalStateException because target is already
 * null.
 */
package com.drarorel.client.core.coupon.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class UsableCouponFragment_ViewBinding implements Unbinder {
    private UsableCouponFragment target;

    /**
     * The reload view is held so unbind can take its listener off; that listener keeps a reference
     * to target.
     */
    private View reloadView;

    public UsableCouponFragment_ViewBinding(final UsableCouponFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // stated type, so a layout lacking these views fails here.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.coupon_usable_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.coupon_usable_lv, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.coupon_usable_reload, "method 'reLoad'");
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
        UsableCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, which makes any later unbind call hit
        // the check above.
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
