/*
 * Lets the user pick WeChat, Alipay or PayPal for a package, writes the chosen channel into the
 * shared payInfo, opens OrderPayDialog with the same listener, then closes itself. PayPal is
 * offered only when the package is priced in USD, which also switches the price prefix from ¥ to
 * $.
 */
package app.dialog13;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.SIS.SIS0001;

import app.recharge2.RechargeType;
import app.util.TextFormats;
import app.wxpay.WxPayManager;

public class PayChannelDialog extends com.lanvarix.cube.library.b_2<PayChannelDialog> implements View.OnClickListener {
    private OrderPayDialog.PayResultListener listener;
    private SIS0001 payInfo;

    public static void showDialog(FragmentManager manager, SIS0001 payInfo, OrderPayDialog.PayResultListener listener) {
        new PayChannelDialog()
                .setPayInfo(payInfo)
                .setListener(listener)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.c_pay_channel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        findViewById(R.id.close_iv).setOnClickListener(this);
        findViewById(R.id.wx_rl).setOnClickListener(this);
        findViewById(R.id.ali_rl).setOnClickListener(this);
        findViewById(R.id.paypal_rl).setOnClickListener(this);
        // For non-USD prices both the PayPal label and its row are hidden, so the PayPal click
        // path is reachable only for USD.
        findViewById(R.id.pay_paypal).setVisibility(isUsdCurrency() ? View.VISIBLE : View.GONE);
        ((RelativeLayout) findViewById(R.id.paypal_rl)).setVisibility(isUsdCurrency() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.total_price_tv)).setText(TextFormats.formatLocale(isUsdCurrency() ? "$ %s" : "¥ %s", getPriceText()));
    }

    private boolean isUsdCurrency() {
        // A null payInfo counts as non-USD.
        return payInfo != null && "USD".equals(payInfo.currency);
    }

    private String getPriceText() {
        // The price is read directly from payInfo, so payInfo must be set before the view is
        // created.
        return String.valueOf(payInfo.getPrice());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.wx_rl) {
            selectWechat();
        } else if (id == R.id.ali_rl) {
            selectAlipay();
        } else if (id == R.id.paypal_rl) {
            selectPaypal();
        }
    }

    private void selectWechat() {
        if (getContext() == null) {
            return;
        }
        WxPayManager wxPayManager = WxPayManager.WxApiHolder.getInstance();
        // WeChat proceeds only when this check passes; otherwise a notice is shown and this dialog
        // stays open so another channel can be picked.
        if (wxPayManager.isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            // The same payInfo object is changed in place and passed on, so the caller's instance
            // carries the chosen channel afterwards.
            payInfo.setPayChannel(RechargeType.微信.ordinal());
            // The next dialog goes into the parent fragment manager, the one holding this dialog,
            // so it stays shown after this one is dismissed.
            OrderPayDialog.showDialog(getParentFragmentManager(), payInfo, listener);
            dismissAllowingStateLoss();
        } else {
            com.lanvarix.utils.library.a_2.l(getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    private void selectAlipay() {
        payInfo.setPayChannel(RechargeType.支付宝快捷支付.ordinal());
        OrderPayDialog.showDialog(getParentFragmentManager(), payInfo, listener);
        dismissAllowingStateLoss();
    }

    private void selectPaypal() {
        // PayPal uses getValue() where the other two use ordinal(); OrderPayDialog routes on this
        // number and treats 20 as PayPal.
        payInfo.setPayChannel(RechargeType.PayPal.getValue());
        OrderPayDialog.showDialog(getParentFragmentManager(), payInfo, listener);
        dismissAllowingStateLoss();
    }

    public PayChannelDialog setListener(OrderPayDialog.PayResultListener listener) {
        this.listener = listener;
        return this;
    }

    public PayChannelDialog setPayInfo(SIS0001 payInfo) {
        this.payInfo = payInfo;
        return this;
    }
}
