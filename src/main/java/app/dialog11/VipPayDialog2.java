/*
 * Lets the user choose WeChat, Alipay or PayPal for a membership order, then passes the order to
 * the dialog opened by PayDialogCallbacks.showPayDialog. It uses the same single-choice check-box
 * scheme as ChannelPickerDialog, but the prices come from the order. WeChat and Alipay show the
 * CNY price with the yuan sign. PayPal shows the VIP price with a symbol derived from the order's
 * currency. Paying writes the channel code into the order before handing it on, so the same order
 * object carries the choice.
 */
package app.dialog11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;
import app.cart.PriceFormatter;
import app.wxpay.WxPayManager;

public class VipPayDialog2 extends b_2<VipPayDialog2> implements View.OnClickListener {

    private CheckBox wechatBox;
    private CheckBox alipayBox;
    private CheckBox paypalBox;

    private TextView symbol, totalPrice;

    /**
     * init and the select methods read the order without a null check, so it must be set before
     * the view is created. The pay methods test for null, and when it is null they only dismiss.
     */
    private ONV0002 order;
    private PayDialogCallbacks.PayResultListener callback;


    /**
     * 选中PayPal支付
     */
    private void selectPaypal() {
        // Re-checking undoes the toggle made by a tap on an already checked box, which keeps
        // exactly one channel selected.
        if (!paypalBox.isChecked()) {
            paypalBox.setChecked(true);
        }

        wechatBox.setChecked(false);
        alipayBox.setChecked(false);

        // PayPal uses getVipPrice, while the other channels use getVipCnyPrice.
        symbol.setText(currencySymbol(order.getCurrency()));
        totalPrice.setText(PriceFormatter.formatPrice(order.getVipPrice()));
    }

    /**
     * 选中微信支付
     */
    private void selectWechat() {
        if (!wechatBox.isChecked()) {
            wechatBox.setChecked(true);
        }

        alipayBox.setChecked(false);
        paypalBox.setChecked(false);

        symbol.setText("\u00A5");
        totalPrice.setText(PriceFormatter.formatPrice(order.getVipCnyPrice()));
    }

    /**
     * 选中支付宝支付
     */
    private void selectAlipay() {
        if (!alipayBox.isChecked()) {
            alipayBox.setChecked(true);
        }

        wechatBox.setChecked(false);
        paypalBox.setChecked(false);

        symbol.setText("\u00A5");
        totalPrice.setText(PriceFormatter.formatPrice(order.getVipCnyPrice()));
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // The first checked box wins; with none checked, the tap does nothing.
        if (wechatBox.isChecked()) {
            payWechat();
        } else if (alipayBox.isChecked()) {
            payAlipay();
        } else if (paypalBox.isChecked()) {
            payPaypal();
        }
    }

    /**
     * PayPal支付
     */
    private void payPaypal() {
        if (order != null) {
            // The channel code string is parsed into the int the order stores; "33" becomes 33.
            order.setPayChannel(Integer.parseInt("33"));
            PayDialogCallbacks.showPayDialog(getParentFragmentManager(), order, callback);
        }

        dismissAllowingStateLoss();
    }

    /**
     * 微信支付
     */
    private void payWechat() {
        if (getContext() == null) return;

        // When WeChat is unavailable, the dialog stays open with a notice and the order's channel
        // is left unchanged.
        if (WxPayManager.Companion.getInstance().isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            if (order != null) {
                order.setPayChannel(Integer.parseInt("11"));
                PayDialogCallbacks.showPayDialog(getParentFragmentManager(), order, callback);
            }

            dismissAllowingStateLoss();
        } else {
            a_2.l(getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    /**
     * 支付宝支付
     */
    private void payAlipay() {
        if (order != null) {
            order.setPayChannel(Integer.parseInt("4"));
            PayDialogCallbacks.showPayDialog(getParentFragmentManager(), order, callback);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Starts with the CNY total and the yuan sign while no box is checked, so the order must
     * already be set here.
     */
    private void init() {

        findViewById(R.id.cancel).setOnClickListener(this);
        symbol = findViewById(R.id.symbol);
        totalPrice = findViewById(R.id.total_price);

        wechatBox = findViewById(R.id.wechat_box);
        alipayBox = findViewById(R.id.alipay_box);
        paypalBox = findViewById(R.id.paypal_box);

        findViewById(R.id.wechat_label).setOnClickListener(this::onWechatLabelClick);
        findViewById(R.id.wechat_box).setOnClickListener(this::onWechatBoxClick);
        findViewById(R.id.alipay_label).setOnClickListener(this::onAlipayLabelClick);
        findViewById(R.id.alipay_box).setOnClickListener(this::onAlipayBoxClick);
        findViewById(R.id.paypal_label).setOnClickListener(this::onPaypalLabelClick);
        findViewById(R.id.paypal_box).setOnClickListener(this::onPaypalBoxClick);

        findViewById(R.id.pay).setOnClickListener(this);

        symbol.setText("\u00A5");
        totalPrice.setText(PriceFormatter.formatPrice(order.getVipCnyPrice()));
    }

    /**
     * Only an exact "CNY" gives the yuan sign. null, other codes or a different case such as "cny"
     * give the dollar sign.
     */
    private String currencySymbol(String currency) {
        if (currency != null && TextUtils.equals("CNY", currency)) {
            return "\u00A5";
        } else {
            return "$";
        }
    }

    /**
     * setOrder and setCallback run before show, so init can read the order.
     */
    public static void show(FragmentManager fragmentManager, ONV0002 order, PayDialogCallbacks.PayResultListener callback) {
        new VipPayDialog2()
                .setOrder(order)
                .setCallback(callback)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(fragmentManager);
    }

    private void onWechatLabelClick(View view) {
        selectWechat();
    }

    private void onWechatBoxClick(View view) {
        selectWechat();
    }

    private void onAlipayLabelClick(View view) {
        selectAlipay();
    }

    private void onAlipayBoxClick(View view) {
        selectAlipay();
    }

    private void onPaypalLabelClick(View view) {
        selectPaypal();
    }

    private void onPaypalBoxClick(View view) {
        selectPaypal();
    }

    public VipPayDialog2 setCallback(PayDialogCallbacks.PayResultListener callback) {
        this.callback = callback;
        return this;
    }

    public VipPayDialog2 setOrder(ONV0002 order) {
        this.order = order;
        return this;
    }

    @Override
    public int initContentView() {
        // Reuses the channel picker layout, so the same view ids must exist in it.
        return R.layout.dialog_for_channel_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.pay) {
            submitPayment();
        }
    }
}
