/*
 * Connects a CouponGetActivity to its layout. The constructor looks up the view animator and the
 * coupon list by resource id and stores them in the activity's fields. It then gives three views
 * debounced click listeners that all forward to the same onClick(View) method. unbind() undoes
 * this and may run once only; a second call throws IllegalStateException.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CouponGetActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind. After that it is null, which is how unbind detects a repeated call.
     */
    private CouponGetActivity target;

    /**
     * These three views get no field on the activity. They are kept here only so unbind can detach
     * the listeners it set.
     */
    private View backView;
    private View reloadView;
    private View unuseView;

    public CouponGetActivity_ViewBinding(final CouponGetActivity target, View parent) {
        this.target = target;
        target.mViewAnimator = Utils.findRequiredViewAsType(parent, R.id.coupon_get_anim, "field 'mViewAnimator'", ViewAnimator.class);
        target.mCouponView = Utils.findRequiredViewAsType(parent, R.id.coupon_get_list, "field 'mCouponView'", RecyclerView.class);

        // The lookup is required, so a layout without this id makes binding fail. The quoted text
        // describes the binding in that error.
        backView = Utils.findRequiredView(parent, R.id.coupon_get_back, "method 'onClick'");
        // The debouncing listener suppresses rapid repeat clicks. All three views pass themselves
        // to the activity's onClick, which must tell them apart by id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        reloadView = Utils.findRequiredView(parent, R.id.coupon_get_reload, "method 'onClick'");
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        unuseView = Utils.findRequiredView(parent, R.id.coupon_un_use, "method 'onClick'");
        unuseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the steps below can still
        // reach the activity.
        CouponGetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mViewAnimator = null;
        target.mCouponView = null;

        // Each listener is removed before its view reference is dropped. The anonymous listener
        // holds the activity, and the view would otherwise keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        unuseView.setOnClickListener(null);
        unuseView = null;
    }

}
