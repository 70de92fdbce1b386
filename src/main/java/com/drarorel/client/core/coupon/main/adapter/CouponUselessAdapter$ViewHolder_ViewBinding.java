/*
 * Fills the four TextView fields of a CouponUselessAdapter.ViewHolder by id from a row view.
 * Binding fails if any view is missing or of the wrong type. There are no listeners, since these
 * rows are display-only. unbind() nulls the fields and throws IllegalStateException on a second
 * call.
 */
package com.drarorel.client.core.coupon.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CouponUselessAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CouponUselessAdapter.ViewHolder target;

    /**
     * Each lookup runs against the row passed in, which is the view handed to the holder's
     * constructor.
     */
    public CouponUselessAdapter$ViewHolder_ViewBinding(CouponUselessAdapter.ViewHolder target, View parent) {
        this.target = target;
        target.mNum = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_num, "field 'mNum'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_name, "field 'mName'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_desc, "field 'mDesc'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_time, "field 'mTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check on target makes unbind one-shot.
        CouponUselessAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mNum = null;
        target.mName = null;
        target.mDesc = null;
        target.mTime = null;
    }

}
