/*
 * Binds a CouponNoticeActivity to its layout. The open image is both stored in mOpenView and given
 * a click listener, while the close view only gets a listener. Both listeners are debounced and
 * forward to onClick(View). unbind() clears the field and both listeners, and throws if called
 * twice.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CouponNoticeActivity_ViewBinding implements Unbinder {

    private CouponNoticeActivity target;

    /**
     * Kept so unbind can detach its listeners. Only the open view is also exposed to the activity.
     */
    private View openView;
    private View closeView;

    public CouponNoticeActivity_ViewBinding(final CouponNoticeActivity target, View parent) {
        this.target = target;

        // The open view is looked up once and then cast, because it serves as both a field and a
        // click source. The cast fails if the view is not an ImageView.
        View openV = Utils.findRequiredView(parent, R.id.activity_coupon_notice_open, "field 'mOpenView' and method 'onClick'");
        target.mOpenView = Utils.castView(openV, R.id.activity_coupon_notice_open, "field 'mOpenView'", ImageView.class);
        openView = openV;
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The close view needs no activity field; it only routes clicks to onClick.
        closeView = Utils.findRequiredView(parent, R.id.activity_coupon_notice_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling target first makes a repeated call throw instead of
        // clearing views twice.
        CouponNoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mOpenView = null;

        openView.setOnClickListener(null);
        openView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }

}
