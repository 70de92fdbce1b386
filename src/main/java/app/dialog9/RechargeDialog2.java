/*
 * Shows WeChat, Alipay and PayPal as separate buttons along with the amount due; a click stamps
 * the channel on the order and opens PayOrderDialog with the same callback. showRechargeDialog
 * sets the order and callback before showing, and onViewCreated runs init. init wires the clicks,
 * hides the Alipay rows when a type -300 order exceeds its Alipay limit, shows PayPal only for
 * account type 3, and prints the price. The coupon is subtracted from the displayed price only
 * when it is positive, unexpired and usable for the packet.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0001;

import app.account2.AccountPrefs;
import app.util.TextFormats;
import app.copy.VipUtils;
import app.wxpay.WxPayManager;

public class RechargeDialog2 extends com.lanvarix.cube.library.b_2<RechargeDialog2> implements View.OnClickListener {

    private PayOrderDialog.PayCallback callback;
    /**
     * The same object is mutated with the chosen channel and handed to PayOrderDialog.
     */
    private OAV0001 order;

    /**
     * For example, price 30 and couponPrice 5 with a future validity and a usable packet shows 25.
     * If the coupon has expired or is not usable, it shows 30. A null order gives an empty string.
     */
    private String getPayPriceText() {
        if (this.order != null) {
            double payPrice = this.order.getCouponPrice() > 0.0D && this.isCouponValid(this.order.getCouponValidity()) && VipUtils.isUsableFor(this.order.getPacketId(), this.order.getCouponUsableInfo()) ? this.order.getPrice() - this.order.getCouponPrice() : this.order.getPrice();
            return VipUtils.formatPrice(payPrice);
        } else {
            return "";
        }
    }

    public static void showRechargeDialog(FragmentManager fragmentManager, OAV0001 order, PayOrderDialog.PayCallback callback) {
        (new RechargeDialog2()).setOrder(order).setCallback(callback).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
    }

    private boolean isCouponValid(long validTime) {
        // The validity is compared with System.currentTimeMillis, so it is an epoch time in
        // milliseconds; 0 or less means no valid coupon.
        return validTime > 0L && System.currentTimeMillis() < validTime;
    }

    private boolean isAlipayUsable() {
        // True for a null order or any type other than -300. For a type -300 order it is true only
        // while price is at most alipayLimit; for example, price 500 with limit 300 gives false.
        return this.order == null || -300 != this.order.getType() || this.order.getPrice() <= this.order.getAlipayLimit();
    }

    private boolean isSpecialChannel() {
        // This is the same account-type test that PayOrderDialog.createOrder uses to choose its
        // secret pair.
        return 3 == AccountPrefs.getLoginAccountType();
    }

    private void init() {
        this.findViewById(R.id.cancel).setOnClickListener(this);
        this.findViewById(R.id.pay_wx).setOnClickListener(this);
        this.findViewById(R.id.pay_alipay_line).setOnClickListener(this);
        this.findViewById(R.id.pay_paypal_line).setOnClickListener(this);
        View alipayIcon = this.findViewById(R.id.pay_alipay_icon);
        View alipayDivider = this.findViewById(R.id.pay_alipay_divider);
        View paypalIcon = this.findViewById(R.id.pay_paypal_icon);
        RelativeLayout paypalLine = this.findViewById(R.id.pay_paypal_line);
        RelativeLayout alipayLine = this.findViewById(R.id.pay_alipay_line);
        AppCompatTextView limitTips = this.findViewById(R.id.alipay_estee_limit_tips);
        // A row set to GONE cannot be clicked, so hiding it is what withholds that channel. The
        // limit tips follow the same flag as the Alipay row.
        alipayIcon.setVisibility(this.isAlipayUsable() ? View.VISIBLE : View.GONE);
        alipayDivider.setVisibility(this.isAlipayUsable() ? View.VISIBLE : View.GONE);
        limitTips.setVisibility(this.isAlipayUsable() ? View.VISIBLE : View.GONE);
        alipayLine.setVisibility(this.isAlipayUsable() ? View.VISIBLE : View.GONE);
        paypalIcon.setVisibility(this.isSpecialChannel() ? View.VISIBLE : View.GONE);
        paypalLine.setVisibility(this.isSpecialChannel() ? View.VISIBLE : View.GONE);
        TextView priceText = this.findViewById(R.id.price);
        // The currency symbol for the order is prefixed to the price string from getPayPriceText.
        priceText.setText(TextFormats.formatLocale(VipUtils.currencySymbolOav(this.order) + " %s", this.getPayPriceText()));
    }

    private void chooseAlipay() {
        if (this.order != null) {
            // Channel 4 sends PayOrderDialog down its Alipay path; with no order, the dialog only
            // dismisses itself.
            this.order.setPayChannel(Integer.parseInt("4"));
            PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
        }

        this.dismissAllowingStateLoss();
    }

    private void choosePaypal() {
        if (this.order != null) {
            // Channel 33 sends PayOrderDialog down its PayPal path.
            this.order.setPayChannel(Integer.parseInt("33"));
            PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
        }

        this.dismissAllowingStateLoss();
    }

    private void chooseWechat() {
        // With no context, or when WeChat pay is unavailable, no channel is set and the dialog
        // stays open.
        if (this.getContext() == null) {
            return;
        }
        if (WxPayManager.WxApiHolder.getInstance().isWeChatPayAvailable(this.getContext(), "WECHAT_APP_ID_PLACEHOLDER")) {
            if (this.order != null) {
                // Channel 11 reaches the WeChat branch of PayOrderDialog.dispatchPay.
                this.order.setPayChannel(Integer.parseInt("11"));
                PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
            }
            this.dismissAllowingStateLoss();
        } else {
            com.lanvarix.utils.library.a_2.l(this.getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_way;
    }

    @Override
    public void onClick(View view) {
        // Views whose ids do not match any branch are ignored.
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            this.dismissAllowingStateLoss();
        } else if (viewId == R.id.pay_wx) {
            this.chooseWechat();
        } else if (viewId == R.id.pay_alipay_line) {
            this.chooseAlipay();

        } else if (viewId == R.id.pay_paypal_line) {
            this.choosePaypal();

        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init runs after the superclass call, so the views it looks up already exist.
        this.init();
    }

    public RechargeDialog2 setCallback(PayOrderDialog.PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public RechargeDialog2 setOrder(OAV0001 order) {
        this.order = order;
        return this;
    }
}
