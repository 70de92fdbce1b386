/*
 * Carries out one payment for an order while showing a progress hint. Once the view exists, init
 * picks a route from payChannel: "b2b" only checks a lock result, while the other four known
 * channels post a create-payment request. Balance channels count as paid as soon as that request
 * succeeds. WeChat and Alipay pass the returned data to PaymentManager; after the wallet reports
 * success, the dialog polls the server with payOrderSn until it confirms or the retry budget runs
 * out. Results go to PaymentActionListener, and failures dismiss the dialog with a toast.
 */
package app.dialog7;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.pay.PayCallback;
import app.pay.PaymentManager;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.wechat.WechatPayParams;
import app.wechat.WechatPayFactory;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

import okhttp3.Headers;

public final class OrderPaymentDialog extends b_2<OrderPaymentDialog> {
    public static final Companion companion = new Companion();

    private String orderSn = "";

    /**
     * Decides both the route taken in dispatchPayChannel and the branch taken on the create
     * response.
     */
    private String payChannel = "";

    /**
     * Filled from the create response by startWechatPay or startAlipayOrder before the wallet
     * opens, and read by queryPayResult.
     */
    private String payOrderSn = "";

    private AppCompatTextView hintView;

    private PaymentActionListener actionListener;

    /**
     * Counts the polls made through pollAgain. It is never reset, so one dialog gets one retry
     * budget.
     */
    private int retryCount;

    /**
     * Success on this route needs only code 200 in the body. Any other code, or a network error,
     * goes to showOrderError. Unlike the other success paths, no order-state broadcast is sent
     * here.
     */
    private final void queryB2bPayResult() {
        HttpRequests.getWithUid(ApiUrls.lockToB2bUrl(this.orderSn), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.error(e.toString());
                OrderPaymentDialog.this.showOrderError();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject body = JSON.parseObject(response);
                if (body.getIntValue("code") == 200) {
                    OrderPaymentDialog.this.notifyPaid();
                } else {
                    OrderPaymentDialog.this.showOrderError();
                }
            }
        });
    }

    private final void queryPayResult() {
        // Both a network error and a not-yet-paid answer lead to another poll rather than a
        // failure, so a payment the server has not recorded yet gets more chances.
        HttpRequests.getWithUid(ApiUrls.paymentStateUrl(this.payOrderSn), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                OrderPaymentDialog.this.pollAgain();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                // Parsing sits inside try, so a malformed body counts as not paid and triggers
                // another poll instead of throwing.
                try {
                    JSONObject body = JSON.parseObject(response);
                    // Counts as paid only when code is 200 and data is true. For example, code 200
                    // with data false polls again.
                    if (body.getIntValue("code") == 200 && body.getBooleanValue("data")) {
                        AppBroadcasts.notifyBookstoreOrderStateChanged();
                        OrderPaymentDialog.this.notifyPaid();
                    } else {
                        OrderPaymentDialog.this.pollAgain();
                    }
                } catch (Exception e) {
                    OrderPaymentDialog.this.pollAgain();
                }
            }
        });
    }

    /**
     * A channel outside the five cases sends no request, so the dialog stays open showing the
     * hint.
     */
    private final void dispatchPayChannel() {
        String str = this.payChannel;
        switch (str) {
            case "alipay":
                submitPayOrder();
                break;
            case "wechat":
                submitPayOrder();
                break;
            case "balance":
                submitPayOrder();
                break;
            case "cardBalance":
                submitPayOrder();
                break;
            case "b2b":
                queryB2bPayResult();
                break;
        }
    }

    private final void submitPayOrder() {
        JSONObject jSONObject = new JSONObject();
        // The request body carries only the order number and the chosen channel.
        jSONObject.put("orderSn", this.orderSn);
        jSONObject.put("payChannel", this.payChannel);
        HttpRequests.postJsonWithPayload(ApiUrls.paymentCreateUrl(), jSONObject.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject jSONObject = JSON.parseObject(response);
                // On code 200 the code branches on payChannel a second time. Wallet channels need
                // the data object to start payment. Balance channels are already complete, so they
                // broadcast the order change and finish without polling. Any other code shows the
                // error.
                if (jSONObject.getIntValue("code") == 200) {
                    String payChannel2 = OrderPaymentDialog.this.payChannel;
                    switch (payChannel2) {
                        case "alipay": {
                            JSONObject alipayData = jSONObject.getJSONObject("data");
                            OrderPaymentDialog.this.startAlipayOrder(alipayData);
                            break;
                        }
                        case "wechat": {
                            JSONObject wechatData = jSONObject.getJSONObject("data");
                            OrderPaymentDialog.this.startWechatPay(wechatData);
                            break;
                        }
                        case "balance":
                            AppBroadcasts.notifyBookstoreOrderStateChanged();
                            OrderPaymentDialog.this.notifyPaid();
                            break;
                        case "cardBalance":
                            AppBroadcasts.notifyBookstoreOrderStateChanged();
                            OrderPaymentDialog.this.notifyPaid();
                            break;
                    }
                } else {
                    OrderPaymentDialog.this.showOrderError();
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.error(e.toString());
                OrderPaymentDialog.this.showOrderError();
            }
        });
    }

    private final void initView() {
        View findViewById = findViewById(R.id.order_hint_text);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById;
        this.hintView = appCompatTextView;
        // This text is replaced by startVerify once a wallet reports success.
        appCompatTextView.setText("正在生成订单...");
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_order_payment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private final void init() {
        // initView must run first, because the payment flow later writes to hintView in
        // startVerify.
        initView();
        dispatchPayChannel();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fragmentManager, String orderSn, String payChannel, OrderPaymentDialog.PaymentActionListener actionListener) {
            // The order info and listener are set before show, so dispatchPayChannel sees them
            // when the view is created. The two false settings are applied in the same chain.
            new OrderPaymentDialog().setOrderInfo(orderSn, payChannel).setActionListener(actionListener).setCancelAble(false).setCanceledOnTouch(false).show(fragmentManager);
        }
    }

    private final void notifyPaid() {
        // The dialog is dismissed before the listener hears of the payment. The listener receives
        // the original orderSn, not payOrderSn.
        dismissAllowingStateLoss();
        PaymentActionListener paymentActionListener = this.actionListener;
        paymentActionListener.onPaid(this.orderSn);
    }

    private final void startWechatPay(JSONObject orderInfo) {
        WxPayManager wxPayManager = WxPayManager.WxApiHolder.getInstance();
        WechatPayParams wechatPayParams = new WechatPayParams();
        wechatPayParams.setSign(orderInfo.getString("sign"));
        wechatPayParams.setPrepayId(orderInfo.getString("prepayId"));
        wechatPayParams.setNonceStr(orderInfo.getString("nonceStr"));
        wechatPayParams.setTimeStamp(orderInfo.getString("timestamp"));
        String string = orderInfo.getString("payOrderSn");
        // Stored before the wallet opens, so the verify poll started from onSuccess asks about
        // this payment.
        this.payOrderSn = string;
        WxPayParams wxParams = WechatPayFactory.INSTANCE.create(wechatPayParams);
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        // Wallet success does not count as paid on its own: onSuccess only starts server
        // verification. Error and cancel dismiss the dialog with a toast and tell the listener
        // nothing.
        paymentManager.pay(wxPayManager, requireActivity, wxParams, new PayCallback() {
            @Override
            public void onError(String code, String message) {
                OrderPaymentDialog.this.dismissAllowingStateLoss();
                ToastUtils.showShort(OrderPaymentDialog.this.getContext(), "微信扣费失败");
            }

            @Override
            public void onCancel() {
                OrderPaymentDialog.this.dismissAllowingStateLoss();
                ToastUtils.showShort(OrderPaymentDialog.this.getContext(), "取消支付");
            }

            @Override
            public void onSuccess() {
                OrderPaymentDialog.this.startVerify();
            }
        });
    }

    // Polls the payment state again after one second, at most five more times.
    private final void pollAgain() {
        // Worked trace: calls made while retryCount is 0 to 4 each schedule one more query a
        // second later, giving five re-polls. The call that sees 5 dismisses the dialog and
        // reports onPollTimeout. If the view is already gone, no retry is scheduled and the
        // listener is not told.
        if (this.retryCount++ < 5) {
            View view = getView();
            if (view != null) {
                view.postDelayed(() -> queryPayResult(), 1000L);
            }
        } else {
            dismissAllowingStateLoss();
            PaymentActionListener paymentActionListener = this.actionListener;
            paymentActionListener.onPollTimeout();
        }
    }

    private final void startAlipayOrder(JSONObject orderInfo) {
        String string = orderInfo.getString("alipayString");
        // An empty alipayString ends the flow with the order-failure toast before any payment
        // starts.
        if (!TextUtils.isEmpty(string)) {
            AlipayPayer alipayPayer = new AlipayPayer();
            AlipayOrder alipayOrder = new AlipayOrder(string);
            String string2 = orderInfo.getString("payOrderSn");
            this.payOrderSn = string2;
            // If the parsed order info is empty, no payment starts and the dialog stays open.
            if (!TextUtils.isEmpty(alipayOrder.getOrderInfo())) {
                PaymentManager paymentManager = PaymentManager.INSTANCE;
                FragmentActivity requireActivity = requireActivity();
                // As in startWechatPay, onSuccess hands over to server verification instead of
                // reporting the order as paid.
                paymentManager.pay(alipayPayer, requireActivity, alipayOrder, new PayCallback() {
                    @Override
                    public void onError(String code, String message) {
                        OrderPaymentDialog.this.dismissAllowingStateLoss();
                        com.lanvarix.utils.library.a_2.e(OrderPaymentDialog.this.getContext(), "支付宝扣费失败");
                    }

                    @Override
                    public void onCancel() {
                        OrderPaymentDialog.this.dismissAllowingStateLoss();
                        com.lanvarix.utils.library.a_2.r(OrderPaymentDialog.this.getContext(), "取消支付");
                    }

                    @Override
                    public void onSuccess() {
                        OrderPaymentDialog.this.startVerify();
                    }
                });
            }
        } else {
            dismissAllowingStateLoss();
            ToastUtils.showShort(getContext(), "订单生成失败");
        }
    }

    private final void startVerify() {
        // The wallet callback can arrive after the dialog has been removed. In that case nothing
        // is shown and no poll starts.
        if (isAdded()) {
            AppCompatTextView appCompatTextView = this.hintView;
            appCompatTextView.setText("正在检验订单...");
            queryPayResult();
        }
    }

    private final void showOrderError() {
        dismissAllowingStateLoss();
        ToastUtils.showShort(getContext(), "订单生成失败");
    }

    /**
     * Private, but Companion can call it because a nested class may use its outer class's private
     * members.
     */
    private final OrderPaymentDialog setOrderInfo(String orderSn, String payChannel) {
        this.orderSn = orderSn;
        this.payChannel = payChannel;
        return this;
    }

    private final OrderPaymentDialog setActionListener(PaymentActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * onPaid receives the order number; onPollTimeout fires when polling gives up without a
     * confirmed payment.
     */
    public interface PaymentActionListener {
        void onPaid(String str);

        void onFailed(String str);

        void onPollTimeout();
    }
}
