/*
 * Lets the user pick a payment method for a membership order, showing the amount due and hiding
 * methods that do not apply. setOrder and setListener store the order and the result listener. On
 * view creation, init binds the close view and three method views, sets their visibility and
 * writes the price. Choosing a method sets a pay channel on the order, hands order and listener to
 * PayDialogCallbacks.startPayment through the parent fragment manager, and dismisses. The stored
 * order is the caller's own object, so the channel change is visible through the caller's
 * reference.
 */
package app.dialog11;

import app.account2.AccountPrefs;
import app.copy.VipUtils;
import app.util.TextFormats;
import app.wxpay.WxPayManager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;

/**
 * 会员支付方式对话框
 */
public class VipPayDialog extends com.lanvarix.cube.library.b_2<VipPayDialog> implements View.OnClickListener {

    /**
     * May be null; getPriceText, isVipPayable and the pay methods each handle that case.
     */
    private ONV0002 order;
    private PayDialogCallbacks.PayResultListener listener;

    public static void showDialog(@NonNull FragmentManager fragmentManager, ONV0002 order, PayDialogCallbacks.PayResultListener listener) {
        new VipPayDialog()
                .setOrder(order)
                .setListener(listener)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_vip_pay;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        findViewById(R.id.view_title_close).setOnClickListener(this);
        findViewById(R.id.view_pay_by_wechat).setOnClickListener(this);
        findViewById(R.id.view_pay_by_alipay).setOnClickListener(this);
        findViewById(R.id.view_pay_by_unionpay).setOnClickListener(this);

        View view_pay_by_alipay0 = findViewById(R.id.view_pay_by_alipay0);
        View view_pay_by_alipay1 = findViewById(R.id.view_pay_by_alipay1);
        View view_pay_by_unionpay_layout = findViewById(R.id.view_pay_by_unionpay_layout);
        RelativeLayout view_pay_by_unionpay = findViewById(R.id.view_pay_by_unionpay);
        RelativeLayout view_pay_by_alipay = findViewById(R.id.view_pay_by_alipay);
        AppCompatTextView view_pay_by_alipay_price = findViewById(R.id.view_pay_by_alipay_price);

        // isVipPayable is evaluated again for each line, and the four alipay-related views share
        // its result.
        view_pay_by_alipay0.setVisibility(isVipPayable() ? View.VISIBLE : View.GONE);
        view_pay_by_alipay1.setVisibility(isVipPayable() ? View.VISIBLE : View.GONE);
        view_pay_by_alipay_price.setVisibility(isVipPayable() ? View.VISIBLE : View.GONE);
        view_pay_by_alipay.setVisibility(isVipPayable() ? View.VISIBLE : View.GONE);

        // Both union pay views appear only when isMember is true, that is, for login account type
        // 3.
        view_pay_by_unionpay_layout.setVisibility(isMember() ? View.VISIBLE : View.GONE);
        view_pay_by_unionpay.setVisibility(isMember() ? View.VISIBLE : View.GONE);

        String priceUnit = VipUtils.currencySymbolOnv(order);
        String priceText = getPriceText();
        TextView gridview_item_price = findViewById(R.id.gridview_item_price);
        // Joins the currency symbol and the price text with a single space.
        gridview_item_price.setText(TextFormats.formatLocale(priceUnit + " %s", priceText));
    }

    private String getPriceText() {
        if (null != order) {
            // The discount applies only when all three hold: a positive coupon price, an unexpired
            // validity, and VipUtils.isUsableFor accepting the coupon for this VIP code.
            boolean validCoupon = order.getCouponPrice() > 0 &&
                    isCouponValid(order.getCouponValidity()) &&
                    VipUtils.isUsableFor(order.getVipCode(), order.getCouponUsableInfo());
            // For example, vipPrice 100 with a valid couponPrice 20 gives 80; without a valid
            // coupon, the full 100 is formatted.
            double payAmount = validCoupon ? order.getVipPrice() - order.getCouponPrice()
                    : order.getVipPrice();
            return VipUtils.formatPrice(payAmount);
        }
        // A null order yields an empty price text.
        return "";
    }

    private boolean isCouponValid(long validity) {
        // validity is compared with System.currentTimeMillis, so it is an epoch-millisecond
        // deadline; zero or a negative value means no valid coupon.
        return validity > 0 && System.currentTimeMillis() < validity;
    }

    private boolean isVipPayable() {
        // True when there is no order or for any type other than -300. For type -300 it is true
        // only when the VIP price is at most the alipay limit; for example, price 500 against a
        // limit of 300 hides the option.
        return null == order
                || -300 != order.getType()
                || order.getVipPrice() <= order.getAlipayLimit();
    }

    private boolean isMember() {
        return 3 == AccountPrefs.getLoginAccountType();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.view_title_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.view_pay_by_wechat) {
            payByWechat();
        } else if (id == R.id.view_pay_by_alipay) {
            payByAlipay();
        } else if (id == R.id.view_pay_by_unionpay) {
            payByUnionPay();
        }
    }

    private void payByWechat() {
        // A detached dialog returns without dismissing.
        if (null == getContext()) {
            return;
        }
        // If WeChat pay is not available, a message is shown and the method returns, leaving the
        // dialog open for another choice.
        if (!WxPayManager.Companion.getInstance().isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            com.lanvarix.utils.library.a_2.l(getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
            return;
        }
        if (null != order) {
            // The channel values are 11 for this button, 4 for alipay and 33 for union pay, and
            // they are passed through as they are.
            order.setPayChannel(Integer.parseInt("11"));
            // Uses the parent manager because this dialog dismisses itself right after starting
            // payment.
            PayDialogCallbacks.startPayment(getParentFragmentManager(), order, listener);
        }
        // Dismisses even when the order is null and no payment was started.
        dismissAllowingStateLoss();
    }

    private void payByAlipay() {
        if (null != order) {
            order.setPayChannel(Integer.parseInt("4"));
            PayDialogCallbacks.startPayment(getParentFragmentManager(), order, listener);
        }
        dismissAllowingStateLoss();
    }

    private void payByUnionPay() {
        if (null != order) {
            order.setPayChannel(Integer.parseInt("33"));
            PayDialogCallbacks.startPayment(getParentFragmentManager(), order, listener);
        }
        dismissAllowingStateLoss();
    }

    public VipPayDialog setOrder(ONV0002 order) {
        this.order = order;
        return this;
    }

    public VipPayDialog setListener(PayDialogCallbacks.PayResultListener listener) {
        this.listener = listener;
        return this;
    }

}
