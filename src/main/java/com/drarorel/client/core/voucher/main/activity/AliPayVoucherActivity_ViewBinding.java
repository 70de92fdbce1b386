/*
 * Wires an AliPayVoucherActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's view fields. It also attaches listeners that forward
 * item selections to onItemClick and clicks on four views to OnClick. The views that carry
 * listeners are kept in this object so unbind can detach them later. unbind may run only once; it
 * nulls the activity's fields, drops the listeners and forgets the activity.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AliPayVoucherActivity_ViewBinding implements Unbinder {
    private AliPayVoucherActivity target;

    private View wechatContentView;
    private View wechatBackView;
    private View confirmView;
    private View couponAmountView;
    private View couponFailureView;

    /**
     * Every lookup is required: Butter Knife's Utils raises an exception naming the field or
     * method in the quoted description when the id is absent or the view has the wrong type. A
     * layout without any of these ids therefore fails here rather than later with a null field.
     */
    public AliPayVoucherActivity_ViewBinding(AliPayVoucherActivity target, View view) {
        this.target = target;

        target.mSwitchView = Utils.findRequiredViewAsType(view, R.id.voucher_wechat_switch, "field 'mSwitchView'",
                ViewAnimator.class);
        target.mCouponSwitcher = Utils.findRequiredViewAsType(view, R.id.coupon_switcher, "field 'mCouponSwitcher'",
                ViewAnimator.class);
        // The content grid is fetched once and reused both for the field and for the item
        // listener. It is also saved in wechatContentView so unbind can clear that listener.
        View view2 = Utils.findRequiredView(view, R.id.voucher_wechat_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view2, R.id.voucher_wechat_content, "field 'mContentView'",
                GridView.class);
        this.wechatContentView = view2;
        ((AdapterView<?>) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the adapter position is forwarded; the parent, row view and id are dropped.
                target.onItemClick(position);
            }
        });
        target.mAmountView = Utils.findRequiredViewAsType(view, R.id.reality_recharge_amount, "field 'mAmountView'",
                TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.confirm_recharge, "field 'mConfirmView' and method 'OnClick'");
        target.mConfirmView = Utils.castView(view3, R.id.confirm_recharge, "field 'mConfirmView'",
                TextView.class);
        confirmView = view3;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a fast double tap on confirm reaches OnClick once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mCouponNameView = Utils.findRequiredViewAsType(view, R.id.coupon_name, "field 'mCouponNameView'",
                TextView.class);
        target.mCouponSelectView = Utils.findRequiredViewAsType(view, R.id.select_coupon_layout, "field 'mCouponSelectView'",
                LinearLayout.class);
        View view4 = Utils.findRequiredView(view, R.id.coupon_amount, "field 'mCouponAmountView' and method 'OnClick'");
        target.mCouponAmountView = Utils.castView(view4, R.id.coupon_amount, "field 'mCouponAmountView'",
                TextView.class);
        couponAmountView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mOtherAmountRootView = Utils.findRequiredViewAsType(view, R.id.other_amount_root, "field 'mOtherAmountRootView'",
                LinearLayout.class);
        target.mOtherAmountLayoutView = Utils.findRequiredViewAsType(view, R.id.other_amount_layout, "field 'mOtherAmountLayoutView'",
                LinearLayout.class);
        target.mOtherAmountView = Utils.findRequiredViewAsType(view, R.id.other_amount, "field 'mOtherAmountView'",
                EditText.class);
        target.mOtherAmountCouponView = Utils.findRequiredViewAsType(view, R.id.other_amount_coupon, "field 'mOtherAmountCouponView'",
                TextView.class);
        target.mNoticeView = Utils.findRequiredViewAsType(view, R.id.voucher_notice, "field 'mNoticeView'",
                TextView.class);
        // The back and coupon-failure views have no field on the activity. They are looked up only
        // to attach the click listener, and the reference kept here is what lets unbind remove it.
        View view5 = Utils.findRequiredView(view, R.id.voucher_wechat_back, "method 'OnClick'");
        this.wechatBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.coupon_failure, "method 'OnClick'");
        this.couponFailureView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        AliPayVoucherActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so this binding no longer holds the activity.
            this.target = null;

            // After these assignments the activity has no references to the old views and must not
            // use these fields again.
            target.mSwitchView = null;
            target.mCouponSwitcher = null;
            target.mContentView = null;
            target.mAmountView = null;
            target.mConfirmView = null;
            target.mCouponNameView = null;
            target.mCouponSelectView = null;
            target.mCouponAmountView = null;
            target.mOtherAmountRootView = null;
            target.mOtherAmountLayoutView = null;
            target.mOtherAmountView = null;
            target.mOtherAmountCouponView = null;
            target.mNoticeView = null;

            ((AdapterView<?>) this.wechatContentView).setOnItemClickListener(null);
            // Each listener captured the activity when it was created, so the listeners are
            // removed from the views as well as the references being dropped. A view that outlived
            // the activity would otherwise keep the activity reachable.
            this.wechatContentView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.couponAmountView.setOnClickListener(null);
            this.couponAmountView = null;
            this.wechatBackView.setOnClickListener(null);
            this.wechatBackView = null;
            this.couponFailureView.setOnClickListener(null);
            this.couponFailureView = null;
        }
    }
}
