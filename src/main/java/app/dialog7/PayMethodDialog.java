/*
 * Lets the user pick one of four payment methods for an order and hands that choice to
 * OrderPaymentDialog. Once the views are bound, loadBalances fetches the user's cash and card
 * balances and picks a default: a balance that exceeds the amount wins, otherwise WeChat. The
 * shared state is the payMethod string. The select methods set it together with the check icons,
 * and confirmPay reads it to decide which key to pass on.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import okhttp3.Headers;

import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.wxpay.WxPayManager;

public class PayMethodDialog extends b_2<PayMethodDialog> implements View.OnClickListener {

    /**
     * Passed straight through to OrderPaymentDialog; this dialog never calls it itself.
     */
    private OrderPaymentDialog.PaymentActionListener actionListener;

    private AppCompatImageView wechatIcon, alipayIcon, balanceIcon, cardBalanceIcon;
    private ConstraintLayout balanceLayout, cardBalanceLayout;
    private AppCompatTextView balanceText, cardBalanceText;
    private View balanceDivider, cardDivider;

    private String orderSn;
    /**
     * Order total. A balance becomes selectable only when it is strictly greater than this.
     */
    private double amount;
    /**
     * Both balances stay 0 until the balance request succeeds, so before that the balance rows
     * ignore taps whenever the amount is positive.
     */
    private double balance = 0;
    private double cardBalance = 0;

    /**
     * Holds wechat, alipay, balance or cardBalance, and these must match the cases in confirmPay.
     * It starts as wechat, so confirming before the balance reply arrives takes the WeChat route.
     */
    private String payMethod = "wechat";

    /**
     * Must be called before the view is created, because init displays the amount and loadBalances
     * compares the balances against it.
     */
    public PayMethodDialog setAmountAndOrder(double amount1, String orderSn1) {
        amount = amount1;
        orderSn = orderSn1;
        return this;
    }

    public PayMethodDialog setListener(OrderPaymentDialog.PaymentActionListener listener) {
        actionListener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_method;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The balance and card-balance rows are both click targets and layouts whose visibility
     * loadBalances changes, so each is looked up twice.
     */
    private void init() {
        findViewById(R.id.rechargeClose).setOnClickListener(this);
        findViewById(R.id.rechargeWeChat).setOnClickListener(this);
        findViewById(R.id.rechargeAlipay).setOnClickListener(this);
        findViewById(R.id.rechargeBalance).setOnClickListener(this);
        findViewById(R.id.rechargeCardBalance).setOnClickListener(this);
        findViewById(R.id.rechargeConfirm).setOnClickListener(this);

        wechatIcon = findViewById(R.id.rechargeWeChatIcon);
        alipayIcon = findViewById(R.id.rechargeAlipayIcon);
        balanceIcon = findViewById(R.id.rechargeBalanceIcon);
        cardBalanceIcon = findViewById(R.id.rechargeCardBalanceIcon);

        balanceLayout = findViewById(R.id.rechargeBalance);
        cardBalanceLayout = findViewById(R.id.rechargeCardBalance);
        balanceText = findViewById(R.id.rechargeBalanceText);
        cardBalanceText = findViewById(R.id.rechargeCardBalanceText);

        balanceDivider = findViewById(R.id.rechargeBalanceDivider);
        cardDivider = findViewById(R.id.rechargeCardDivider);
        ((TextView) findViewById(R.id.rechargeValues)).setText(TextFormats.formatLocale("¥ %s", amount));

        // Runs last, so every view the callback touches is already bound.
        loadBalances();
    }

    private void loadBalances() {
        HttpRequests.getWithUid(ApiUrls.userBalanceInfoUrl(), new ActivityAwareCallback(requireActivity()) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject jSONObject = JSON.parseObject(response);
                // A body code other than 200 is handled like a failure: the balance rows and their
                // dividers are hidden and WeChat is selected.
                if (jSONObject.getIntValue("code") == 200) {
                    JSONObject data = jSONObject.getJSONObject("data");

                    // fastjson2's getDoubleValue gives 0 for a missing key, which leaves that
                    // balance unselectable for any positive amount.
                    balance = data.getDoubleValue("cashBalance");
                    cardBalance = data.getDoubleValue("cardBalance");

                    balanceLayout.setVisibility(View.VISIBLE);
                    cardBalanceLayout.setVisibility(View.VISIBLE);
                    balanceDivider.setVisibility(View.VISIBLE);
                    cardDivider.setVisibility(View.VISIBLE);

                    balanceText.setText(TextFormats.formatLocale("(￥%.2f)", balance));
                    cardBalanceText.setText(TextFormats.formatLocale("(￥%.2f)", cardBalance));

                    // Cash is checked before card. With amount 30, cash 50 and card 80, cash is
                    // chosen. With cash 30 and card 40, card wins, because 30 is not greater than
                    // 30. With both at 30 or below, a toast appears and WeChat is picked.
                    if (balance > amount) {
                        selectBalance();
                    } else if (cardBalance > amount) {
                        selectCardBalance();
                    } else {
                        ToastUtils.showShort(requireContext(), "余额不足");
                        selectWechat();
                    }
                } else {
                    balanceLayout.setVisibility(View.GONE);
                    cardBalanceLayout.setVisibility(View.GONE);
                    balanceDivider.setVisibility(View.GONE);
                    cardDivider.setVisibility(View.GONE);

                    selectWechat();
                }
            }

            @Override
            public void onError(Exception e) {
                // A request error gets the same fallback as a code other than 200.
                balanceLayout.setVisibility(View.GONE);
                cardBalanceLayout.setVisibility(View.GONE);
                balanceDivider.setVisibility(View.GONE);
                cardDivider.setVisibility(View.GONE);

                selectWechat();
            }
        });
    }

    /**
     * Shown centered, with 0 as the animation. Each call makes a fresh instance, so the balances
     * are fetched again every time.
     */
    public static void show(FragmentManager fragmentManager, double amount, String orderSn, OrderPaymentDialog.PaymentActionListener actionListener) {
        new PayMethodDialog()
                .setAmountAndOrder(amount, orderSn)
                .setListener(actionListener)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(fragmentManager);
    }

    /**
     * Any value not listed here does nothing and leaves the dialog open.
     */
    private void confirmPay() {
        switch (payMethod) {
            case "wechat":
                payByWechat();
                break;
            case "alipay":
                payByAlipay();
                break;
            case "balance":
                payByBalance();
                break;
            case "cardBalance":
                payByCardBalance();
                break;
        }
    }

    private void payByWechat() {
        // Without a context the WeChat check cannot run, so the tap is ignored and the dialog
        // stays open.
        if (getContext() == null) return;

        WxPayManager wxApi = WxPayManager.WxApiHolder.getInstance();
        // OrderPaymentDialog is shown only when this check passes. Otherwise a toast is shown and
        // the dialog still closes, and no other method is tried.
        if (wxApi.isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            // The parent fragment manager hosts the follow-up dialog, the same manager that holds
            // this one, so it stays up after this dialog is dismissed.
            OrderPaymentDialog.companion.show(getParentFragmentManager(), orderSn, "wechat", actionListener);
            dismissAllowingStateLoss();
        } else {
            ToastUtils.showShort(getContext(), "您当前设备上未安装微信客户端，无法使用微信支付");
            dismissAllowingStateLoss();
        }
    }

    private void payByAlipay() {
        OrderPaymentDialog.companion.show(getParentFragmentManager(), orderSn, "alipay", actionListener);
        dismissAllowingStateLoss();
    }

    private void payByBalance() {
        OrderPaymentDialog.companion.show(getParentFragmentManager(), orderSn, "balance", actionListener);
        dismissAllowingStateLoss();
    }

    private void payByCardBalance() {
        OrderPaymentDialog.companion.show(getParentFragmentManager(), orderSn, "cardBalance", actionListener);
        dismissAllowingStateLoss();
    }

    /**
     * Each of the four select methods sets payMethod and marks exactly one icon as checked,
     * keeping the icons in step with payMethod.
     */
    private void selectBalance() {
        payMethod = "balance";

        wechatIcon.setImageResource(R.drawable.icon_payment_normal);
        alipayIcon.setImageResource(R.drawable.icon_payment_normal);
        balanceIcon.setImageResource(R.drawable.icon_payment_checked);
        cardBalanceIcon.setImageResource(R.drawable.icon_payment_normal);
    }

    private void selectCardBalance() {
        payMethod = "cardBalance";

        wechatIcon.setImageResource(R.drawable.icon_payment_normal);
        alipayIcon.setImageResource(R.drawable.icon_payment_normal);
        balanceIcon.setImageResource(R.drawable.icon_payment_normal);
        cardBalanceIcon.setImageResource(R.drawable.icon_payment_checked);
    }

    private void selectWechat() {
        payMethod = "wechat";

        wechatIcon.setImageResource(R.drawable.icon_payment_checked);
        alipayIcon.setImageResource(R.drawable.icon_payment_normal);
        balanceIcon.setImageResource(R.drawable.icon_payment_normal);
        cardBalanceIcon.setImageResource(R.drawable.icon_payment_normal);
    }

    private void selectAlipay() {
        payMethod = "alipay";

        wechatIcon.setImageResource(R.drawable.icon_payment_normal);
        alipayIcon.setImageResource(R.drawable.icon_payment_checked);
        balanceIcon.setImageResource(R.drawable.icon_payment_normal);
        cardBalanceIcon.setImageResource(R.drawable.icon_payment_normal);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rechargeClose:
                dismissAllowingStateLoss();
                break;
            case R.id.rechargeWeChat:
                selectWechat();
                break;
            case R.id.rechargeAlipay:
                selectAlipay();
                break;
            case R.id.rechargeBalance:
                // A balance row whose balance does not exceed the amount ignores the tap, and the
                // current choice stays.
                if (balance > amount) {
                    selectBalance();
                }
                break;
            case R.id.rechargeCardBalance:
                if (cardBalance > amount) {
                    selectCardBalance();
                }
                break;
            case R.id.rechargeConfirm:
                confirmPay();
                break;
        }
    }

}
