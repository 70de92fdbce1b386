/*
 * Binds a CouponSelectActivity to its layout. It fills the activity's view animator and
 * RecyclerView fields by id, then gives the back view and the failure view debounced click
 * listeners. Both listeners forward to the same onClick(View), which tells them apart by view id.
 * unbind() must follow the constructor and may run once only. It nulls both fields, removes both
 * listeners and throws on a second call.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {

    private CouponSelectActivity target;

    /**
     * The activity holds neither view. Both are kept here only so unbind can detach their
     * listeners.
     */
    private View backView;
    private View failureView;

    public CouponSelectActivity_ViewBinding(final CouponSelectActivity target, View parent) {
        this.target = target;
        target.mCouponSwitchView = Utils.findRequiredViewAsType(parent, R.id.coupon_select_switch, "field 'mCouponSwitchView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(parent, R.id.coupon_select_content, "field 'mContentView'", RecyclerView.class);

        backView = Utils.findRequiredView(parent, R.id.coupon_select_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The failure view is required like the others, so the layout must contain it even when no
        // failure is shown.
        failureView = Utils.findRequiredView(parent, R.id.coupon_select_result_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The check on target is the only guard against a double unbind. After it, target points
        // at nothing and the fields below are cleared through the local copy.
        CouponSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mCouponSwitchView = null;
        target.mContentView = null;
        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
