/*
 * Fills the five TextView fields of a CouponUsableAdapter.ViewHolder by id from one item view.
 * Binding fails if any view is missing or is not a TextView. No listeners are set here; the
 * adapter attaches the click on mBtnView itself. unbind() clears the fields once and throws on a
 * second call.
 */
package com.drarorel.client.core.coupon.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CouponUsableAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CouponUsableAdapter.ViewHolder target;

    /**
     * parent is the inflated row passed to the holder, so every lookup runs against that single
     * row.
     */
    public CouponUsableAdapter$ViewHolder_ViewBinding(CouponUsableAdapter.ViewHolder target, View parent) {
        this.target = target;
        target.mBtnView = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_use, "field 'mBtnView'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_name, "field 'mName'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_desc, "field 'mDesc'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_num, "field 'mNum'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(parent, R.id.coupon_notice_time, "field 'mTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, since no view references are left to
        // clear.
        CouponUsableAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mBtnView = null;
        target.mName = null;
        target.mDesc = null;
        target.mNum = null;
        target.mTime = null;
    }

}
