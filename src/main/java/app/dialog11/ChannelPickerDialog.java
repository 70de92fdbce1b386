/*
 * Lets the user choose WeChat, Alipay or PayPal for a purchase of a given quantity and unit price,
 * then hands over to PayDialog. The three check boxes act as one single-choice group. Each select
 * method checks its own box, clears the other two and refreshes the currency symbol and total
 * shown. On pay, submitPayment takes the first checked box in WeChat, Alipay, PayPal order, opens
 * PayDialog with that channel's type code and dismisses itself. Quantity, unit price and callback
 * are set by the setters before show, because init reads them.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;
import app.cart.PriceFormatter;
import app.wxpay.WxPayManager;

public class ChannelPickerDialog extends b_2<ChannelPickerDialog> implements View.OnClickListener {

    private CheckBox wechatBox;
    private CheckBox alipayBox;
    private CheckBox paypalBox;

    private TextView symbol, totalPrice;

    /**
     * A quantity of 0 skips opening PayDialog, but the pay methods still dismiss this dialog.
     */
    private int quantity;
    private double unitPrice;

    /**
     * Passed unchanged to PayDialog, which reports the payment result to it.
     */
    private PayDialog.PayCallback callback;


    /**
     * 选中PayPal支付
     */
    private void selectPaypal() {
        // By the time the box's own click listener runs, the click has already toggled the box.
        // Re-checking here keeps a second tap on the chosen box from leaving it unchecked.
        if (!paypalBox.isChecked()) {
            paypalBox.setChecked(true);
        }

        wechatBox.setChecked(false);
        alipayBox.setChecked(false);

        // PayPal's symbol follows the login account type. WeChat and Alipay always show the yuan
        // sign.
        symbol.setText(currencySymbol());
        totalPrice.setText(PriceFormatter.formatPrice(quantity));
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

        // The total is quantity * unitPrice. For example, 3 at 1.5 gives 4.5 before PriceFormatter
        // formatting.
        symbol.setText("\u00A5");
        totalPrice.setText(PriceFormatter.formatPrice(quantity * unitPrice));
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
        totalPrice.setText(PriceFormatter.formatPrice(quantity * unitPrice));
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // With no box checked, a tap on pay does nothing and the dialog stays open.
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
        // The codes "11", "4" and "33" are the values that PayDialog.buildParams maps to its
        // WeChat, Alipay and PayPal recharge types.
        if (quantity != 0)
            PayDialog.show(getParentFragmentManager(), quantity, "33", callback);

        dismissAllowingStateLoss();
    }

    /**
     * 微信支付
     */
    private void payWechat() {
        // Returns early when the dialog is detached, because the availability check and the notice
        // both need a context.
        if (getContext() == null) return;

        // When WeChat pay is unavailable, only a notice is shown and the dialog stays open so that
        // another channel can be chosen.
        if (WxPayManager.Companion.getInstance().isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            if (quantity != 0)
                PayDialog.show(getParentFragmentManager(), quantity, "11", callback);

            dismissAllowingStateLoss();
        } else {
            a_2.l(getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    /**
     * 支付宝支付
     */
    private void payAlipay() {
        if (quantity != 0)
            PayDialog.show(getParentFragmentManager(), quantity, "4", callback);

        dismissAllowingStateLoss();
    }

    /**
     * The label and the box of each channel share one select method, so tapping either one selects
     * that channel. The first total uses the yuan sign and quantity times unit price, even though
     * no box starts checked.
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
        totalPrice.setText(PriceFormatter.formatPrice(quantity * unitPrice));
    }

    /**
     * Account type 1 gives the yuan sign; any other value gives the dollar sign.
     */
    private String currencySymbol() {
        int accountType = AccountPrefs.getLoginAccountType();

        if (accountType == 1) {
            return "\u00A5";
        } else {
            return "$";
        }
    }

    /**
     * The setters run before show, so init already sees the quantity, price and callback.
     */
    public static void show(FragmentManager fragmentManager, int quantity, double unitPrice, PayDialog.PayCallback callback) {
        new ChannelPickerDialog()
                .setQuantity(quantity)
                .setUnitPrice(unitPrice)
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

    public ChannelPickerDialog setCallback(PayDialog.PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public ChannelPickerDialog setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public ChannelPickerDialog setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    @Override
    public int initContentView() {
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
