/*
 * Binds the voucher recharge screen's views to fields of the given activity and routes their
 * clicks to it. The constructor looks up each view by id in the source view, casts it to the
 * field's type and stores it on the target. Five of the views also get listeners, and this class
 * keeps a reference to each of those five. unbind() undoes this once: it clears the target's
 * fields, detaches the listeners and drops the kept views. The constructor must therefore run
 * first, and unbind() may run only once.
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

public class WxPayVoucherActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private WxPayVoucherActivity target;

    /**
     * Views that carry a listener are kept so unbind() can detach it; the back and coupon failure
     * views are kept only for that, since the activity has no field for them.
     */
    private View contentView;
    private View confirmView;
    private View couponAmountView;
    private View backView;
    private View couponFailureView;

    public WxPayVoucherActivity_ViewBinding(final WxPayVoucherActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an IllegalStateException quoting the description string
        // when the id is absent, so a layout missing any of these ids stops construction.
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.voucher_wechat_switch, "field 'mSwitchView'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.voucher_wechat_content, "field 'mContentView' and method 'OnItemClick'");
        target.mContentView = Utils.castView(view, R.id.voucher_wechat_content, "field 'mContentView'", GridView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                target.OnItemClick(i);
            }
        });
        target.mAmountView = Utils.findRequiredViewAsType(source, R.id.reality_recharge_amount, "field 'mAmountView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_recharge, "field 'mConfirmView' and method 'OnClick'");
        target.mConfirmView = Utils.castView(view, R.id.confirm_recharge, "field 'mConfirmView'", TextView.class);
        confirmView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on confirm calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mCouponNameView = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'mCouponNameView'", TextView.class);
        target.mCouponSwitcher = Utils.findRequiredViewAsType(source, R.id.coupon_switcher, "field 'mCouponSwitcher'", ViewAnimator.class);
        target.mCouponSelectView = Utils.findRequiredViewAsType(source, R.id.select_coupon_layout, "field 'mCouponSelectView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.coupon_amount, "field 'mCouponAmountView' and method 'OnClick'");
        target.mCouponAmountView = Utils.castView(view, R.id.coupon_amount, "field 'mCouponAmountView'", TextView.class);
        couponAmountView = view;
        // Confirm, coupon amount, back and coupon failure all share the activity's OnClick, which
        // must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.other_amount, "field 'mInputMoney'", EditText.class);
        target.mInputCoupon = Utils.findRequiredViewAsType(source, R.id.other_amount_coupon, "field 'mInputCoupon'", TextView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.other_amount_root, "field 'mInputLayout'", LinearLayout.class);
        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.voucher_notice, "field 'mNoticeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.voucher_wechat_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_failure, "method 'OnClick'");
        couponFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        WxPayVoucherActivity target = this.target;
        // A second unbind() call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchView = null;
        target.mContentView = null;
        target.mAmountView = null;
        target.mConfirmView = null;
        target.mCouponNameView = null;
        target.mCouponSwitcher = null;
        target.mCouponSelectView = null;
        target.mCouponAmountView = null;
        target.mInputMoney = null;
        target.mInputCoupon = null;
        target.mInputLayout = null;
        target.mNoticeView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        couponAmountView.setOnClickListener(null);
        couponAmountView = null;
        backView.setOnClickListener(null);
        backView = null;
        couponFailureView.setOnClickListener(null);
        couponFailureView = null;
    }
}
