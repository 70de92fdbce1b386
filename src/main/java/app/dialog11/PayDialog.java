/*
 * Runs one payment for an amount and a channel type code chosen in an earlier dialog. Once the
 * view exists, it builds the order parameters and asks OrderCreator to create the order.
 * onOrderCreated then starts the WeChat or Alipay SDK flow or opens the PayPal URL in a web view.
 * The paying flag, transactionCode and payMethod let onResume ask PaymentStatusChecker to verify
 * the order when the user comes back. Its confirmed and unconfirmed results go to
 * PayCallback.onResult, and an order-creation failure goes to onClose.
 */
package app.dialog11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import com.drarorel.client.R;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;
import log.Logger;
import app.pay.PaymentManager;
import contract.OrderCallback;
import contract.PaymentCallback;
import app.recharge2.OrderCreator;
import app.recharge2.PaymentStatusChecker;
import app.recharge2.RechargeType;
import app.activity.ActivityNavigator;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

public class PayDialog extends b_2<PayDialog> implements OrderCallback, PaymentCallback {

    /**
     * Both helpers are created in initData, so submitOrder must run after it; init keeps that
     * order.
     */
    private OrderCreator payPresenter;
    private PaymentStatusChecker orderPresenter;

    private PayCallback callback;

    private String amount;
    private String payType;

    /**
     * Set when a payment starts and read in onResume for the order check.
     */
    private String payMethod;
    private String transactionCode;

    /**
     * True once a payment has been launched. The SDK callbacks clear it, but no PayPal callback
     * does, so each later onResume re-checks a PayPal order.
     */
    private boolean paying;
    private AppCompatTextView tvTips;


    // 构建订单提交参数
    private OrderParams buildParams() {
        // An unknown type code leaves rechargeType null, and the parameters go out with that null.
        RechargeType rechargeType = null;
        if (TextUtils.equals(payType, "11"))
            rechargeType = RechargeType.微信;
        else if (TextUtils.equals(payType, "4"))
            rechargeType = RechargeType.支付宝快捷支付;
        else if (TextUtils.equals(payType, "33"))
            rechargeType = RechargeType.PayPal;

        OrderParams params = new OrderParams();
        params.setRechargeType(rechargeType);

        // The same string goes into both amount and actual fee; for example, show with amount 3
        // sends "3" for each.
        params.setAmount(amount);
        params.setActuFee(amount);

        params.setRechargeFlag(0);

        Logger.debug("sam params -> " + params.toString());
        return params;
    }

    // 显示支付界面
    public static void show(FragmentManager fragmentManager, int amount, String payType, PayCallback callback) {
        // The caller's int amount is kept as its decimal string, which buildParams sends.
        new PayDialog()
                .setAmount(amount)
                .setPayType(payType)
                .setCallback(callback)
                .setCancelAble(true)
                .setCanceledOnTouch(false)
                .show(fragmentManager);
    }

    // 提交订单
    private void submitOrder() {
        payPresenter.submit(buildParams());
    }

    /**
     * initView must run first so that onResume can use tvTips, and initData must run before
     * submitOrder uses payPresenter.
     */
    private void init() {
        initView();
        initData();
        submitOrder();
    }

    private void initData() {
        payPresenter = new OrderCreator(this);
        orderPresenter = new PaymentStatusChecker(this);
    }

    // 初始化 View
    private void initView() {
        tvTips = findViewById(R.id.tvTips);
        tvTips.setText("正在生成订单...");
    }

    // 微信
    private void payByWechat(OrderInfo orderInfo) {
        payMethod = "wechat";
        transactionCode = orderInfo.TransactionCode;
        paying = true;

        WxPayManager manager = WxPayManager.Companion.getInstance();

        // 构建参数
        WechatPayParams wechatPayParams = new WechatPayParams();
        wechatPayParams.setPrepayId(orderInfo.Prepayid);
        wechatPayParams.setNonceStr(orderInfo.Noncestr);
        wechatPayParams.setTimeStamp(orderInfo.Timestamp);
        wechatPayParams.setSign(orderInfo.Sign);

        WechatPayFactory factory = WechatPayFactory.INSTANCE;
        WxPayParams params = factory.create(wechatPayParams);

        PaymentManager.INSTANCE.pay(manager, requireActivity(), params, new app.pay.PayCallback() {
            @Override
            public void onSuccess() {
                paying = false;
                // A client-side success does not end the flow. The order is confirmed by the
                // status check, which reports back through onPaymentConfirmed,
                // onPaymentUnconfirmed or onCheckFailed.
                orderPresenter.check(orderInfo.TransactionCode, "wechat");
            }

            @Override
            public void onError(String errCode, String errText) {
                paying = false;
                // SDK errors and cancellations dismiss the dialog without calling PayCallback.
                a_2.e(getContext(), "支付失败：errCode = " + errCode + " errText = " + errText);
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                paying = false;
                a_2.r(getContext(), "取消支付");
                dismissAllowingStateLoss();
            }
        });
    }

    // 支付宝
    private void payByAlipay(OrderInfo orderInfo) {
        payMethod = "alipay";
        transactionCode = orderInfo.TransactionCode;
        paying = true;

        AlipayPayer manager = new AlipayPayer();
        AlipayOrder order = new AlipayOrder(orderInfo.AlipayString);
        // When the Alipay order string is empty, nothing is launched and the dialog stays open
        // with paying true. The next onResume then re-checks the order.
        if (!TextUtils.isEmpty(order.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(manager, requireActivity(), order, new app.pay.PayCallback() {
                @Override
                public void onSuccess() {
                    paying = false;
                    orderPresenter.check(orderInfo.TransactionCode, "alipay");
                }

                @Override
                public void onError(String errCode, String errText) {
                    paying = false;
                    a_2.e(getContext(), "支付失败：errCode = " + errCode + " errText = " + errText);
                    dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {
                    paying = false;
                    a_2.r(getContext(), "取消支付");
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    // PayPal
    private void payByPaypal(OrderInfo orderInfo) {
        payMethod = "paypal";
        transactionCode = orderInfo.TransactionCode;

        String url = orderInfo.paypalUrl;
        // Only a non-empty URL starting with http is opened; anything else dismisses without a
        // callback. The web view covers this dialog, and onResume on return starts the order
        // check.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            paying = true;
            ActivityNavigator.startCommonWebView(getContext(), "PayPal支付", url, false);
        } else {
            dismissAllowingStateLoss();
        }
    }

    private PayDialog setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    private PayDialog setAmount(int amount) {
        this.amount = String.valueOf(amount);
        return this;
    }

    private PayDialog setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    @Override
    public void onPaymentConfirmed(String orderId, String payType) {
        callback.onResult(orderId);
        dismissAllowingStateLoss();
    }

    @Override
    public void onOrderCreated(OrderInfo orderInfo, OrderParams params) {
        // The choice of payment path comes from the stored type code, not from OrderInfo. An
        // unknown code starts no payment and leaves the dialog open.
        if (TextUtils.equals(payType, "11"))
            payByWechat(orderInfo);
        else if (TextUtils.equals(payType, "4"))
            payByAlipay(orderInfo);
        else if (TextUtils.equals(payType, "33"))
            payByPaypal(orderInfo);
    }

    @Override
    public void onOrderFailed(String message) {
        // Order-creation failure is the only path here that calls onClose.
        dismissAllowingStateLoss();
        callback.onClose();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_layout_t;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, while paying is still false. The check therefore
        // starts only after returning from a launched payment app or web view.
        if (paying) {
            tvTips.setText("正在检验订单...");
            orderPresenter.check(transactionCode, payMethod);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onCheckFailed(String errText) {
        // A failed check dismisses the dialog without notifying the callback.
        dismissAllowingStateLoss();
    }

    @Override
    public void onPaymentUnconfirmed(String orderId, String payType) {
        // Handled the same way as a confirmed payment, so the caller gets onResult for both
        // outcomes and must tell them apart itself.
        callback.onResult(orderId);
        dismissAllowingStateLoss();
    }

    /**
     * onResult receives the order id after a status check. onClose is called when order creation
     * fails.
     */
    public interface PayCallback {

        void onResult(String orderId);

        void onClose();

    }

}
