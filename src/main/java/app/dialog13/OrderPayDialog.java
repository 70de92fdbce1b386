/*
 * Runs one in-app purchase inside a dialog. Once its view is created, it posts an order to the
 * pay-commit endpoint. It then hands the returned data to Alipay, WeChat Pay or a PayPal web page,
 * chosen by the pay channel. Finally it queries the pay-status endpoint until that reports success
 * or the retries run out. transactionCode and payType are filled when a payment starts and read by
 * every status query, while awaitingResult lets onResume start a check when the user returns from
 * WeChat or the PayPal page. The listener hears success or failure only from the status check;
 * errors while creating or paying just dismiss the dialog, mostly with a toast.
 */
package app.dialog13;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.SIS.SIS0001;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.util.StringUtils;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;
import app.pay.PayCallback;
import app.pay.PaymentManager;
import constants.AppConstants;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.client.ClientIdProvider;
import okhttp3.Headers;
import log.Logger;

public class OrderPayDialog extends com.lanvarix.cube.library.b_2<OrderPayDialog> {
    private AppCompatTextView messageView;

    /**
     * Source of the order: its package id, sub codes and pay channel go into the request, and the
     * channel later picks the payment route. If it is null, createOrder closes the dialog at once.
     */
    private SIS0001 payInfo;
    private PayResultListener listener;
    /**
     * Set from the TransactionCode of the create-order reply just before a payment starts; the
     * status query sends it as orderId.
     */
    private String transactionCode;
    /**
     * One of "alipay", "wechat" or "paypal", set by the matching payWith method and sent with
     * every status query.
     */
    private String payType;
    /**
     * True while a WeChat or PayPal flow is under way, and onResume re-checks the order while it
     * holds. The WeChat callbacks clear it, but the PayPal path does not, so every resume after
     * opening the PayPal page queries again.
     */
    private boolean awaitingResult;
    /**
     * Counts failed status queries for the whole life of the dialog. It is not reset between
     * checks, so all checks share one budget of three retries.
     */
    private int retryCount;

    public interface PayResultListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Passes the order data and listener before showing, because createOrder reads payInfo as soon
     * as the view exists.
     */
    public static void showDialog(FragmentManager manager, SIS0001 payInfo, PayResultListener listener) {
        new OrderPayDialog().setPayInfo(payInfo).setResultListener(listener).setCancelAble(true).setCanceledOnTouch(false)
                .show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.c_order_pay;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // initView must run first because later steps such as verifyOrder write to messageView.
        initView();
        createOrder();
    }

    private void initView() {
        messageView = findViewById(R.id.message_tv);
        messageView.setText("正在生成订单...");
    }

    private void createOrder() {
        // Without payInfo there is nothing to order, so the dialog closes with the generic failure
        // toast.
        if (payInfo == null) {
            dismissAllowingStateLoss();
            ToastUtils.showShort(getContext(), "订单生成失败");
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "pay");
        params.put("alipayEncrypt", true);
        params.put("ordertype", 19);
        // Accounts with login type 3 use their own secret and identifier pair; every other type
        // uses the default pair.
        params.put("secret", AccountPrefs.getLoginAccountType() == 3 ? AppConstants.SECRET_TYPE3 : AppConstants.SECRET);
        params.put("code", payInfo.getPackageid());
        params.put("identifier", AccountPrefs.getLoginAccountType() == 3 ? AppConstants.IDENTIFIER_TYPE3 : AppConstants.IDENTIFIER);
        params.put("channel", payInfo.getPayChannel());
        params.put("idenId", AccountPrefs.getLoginUid());
        params.put("clientId", ClientIdProvider.getClientId());
        params.put("discountCode", "");
        params.put("goods", payInfo.getSubCodes());
        params.put("appid", GuidManager.getOrCreateGuid());
        final String json = JSON.toJSONString(params);
        // The secret is left out of the logged request
        Map<String, Object> logParams = new LinkedHashMap<>(params);
        logParams.remove("secret");
        Logger.log("学术情报支付请求：" + JSON.toJSONString(logParams));
        // The body is the JSON built above, with keys in insertion order because the map is a
        // LinkedHashMap.
        HttpRequests.postJsonWithPayload(ApiUrls.payCommitUrl(), json,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        dismissAllowingStateLoss();
                        ToastUtils.showShort(getContext(), "订单生成失败");
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String responseBody) {
                        Logger.log("学术情报支付返回：" + responseBody);
                        try {
                            JSONObject object = JSON.parseObject(responseBody);
                            int errorCode = object.getIntValue("ErrorCode");
                            String errorMessage = object.getString("ErrorMessage");
                            // ErrorCode 106 marks a created order here and is the only code that
                            // leads on to payment. Code 400 sends the user to log in again and
                            // shows the server message if there is one. Any other code, or a body
                            // that fails to parse, just closes the dialog.
                            if (errorCode == 106) {
                                routePayment(object);
                            } else if (errorCode == 400) {
                                dismissAllowingStateLoss();
                                LoginHelper.relogin(getContext());
                                ToastUtils.showShort(getContext(), TextUtils.isEmpty(errorMessage) ? "订单生成失败" : errorMessage);
                            } else {
                                dismissAllowingStateLoss();
                                ToastUtils.showShort(getContext(), "订单生成失败");
                            }
                        } catch (Exception ignored) {
                            dismissAllowingStateLoss();
                            ToastUtils.showShort(getContext(), "订单生成失败");
                        }
                    }
                });
    }

    private void routePayment(JSONObject object) {
        // Channel 0 means Alipay and 20 means PayPal; every other value, and a null payInfo, falls
        // through to WeChat Pay.
        if (payInfo != null && payInfo.getPayChannel() == 0) {
            payWithAlipay(object);
        } else if (payInfo != null && 20 == payInfo.getPayChannel()) {
            payWithPaypal(object);
        } else {
            payWithWechat(object);
        }
    }

    private void payWithAlipay(JSONObject object) {
        payType = "alipay";
        transactionCode = object.getString("TransactionCode");
        AlipayPayer alipayPayer = new AlipayPayer();
        AlipayOrder alipayOrder = new AlipayOrder(object.getString("alipayString"));
        // An empty order string in the reply means there is nothing to pay, so the dialog closes
        // as a creation failure. requireActivity throws if the dialog is no longer attached.
        if (!TextUtils.isEmpty(alipayOrder.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(alipayPayer, requireActivity(), alipayOrder, new PayCallback() {
                @Override
                public void onCancel() {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(getContext(), "取消支付");
                }

                @Override
                public void onSuccess() {
                    // awaitingResult stays false on the Alipay path, so this callback is the only
                    // thing that starts the order check.
                    verifyOrder();
                }

                @Override
                public void onError(String errorMsg, String orderNo) {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(getContext(), "支付宝扣费失败");
                }
            });
        } else {
            dismissAllowingStateLoss();
            ToastUtils.showShort(getContext(), "订单生成失败");
        }
    }

    private void payWithWechat(JSONObject object) {
        payType = "wechat";
        transactionCode = object.getString("TransactionCode");
        // Set before launching WeChat, so a resume after switching back still checks the order
        // even if no callback has arrived yet.
        awaitingResult = true;
        WxPayManager wxPayManager = WxPayManager.WxApiHolder.getInstance();
        WechatPayParams data = new WechatPayParams();
        data.setSign(object.getString("Sign"));
        data.setPrepayId(object.getString("Prepayid"));
        data.setNonceStr(object.getString("Noncestr"));
        data.setTimeStamp(object.getString("Timestamp"));
        WxPayParams wxPayParams = WechatPayFactory.INSTANCE.create(data);

        // With no host activity no payment starts, yet awaitingResult stays true, so the next
        // resume still runs a check.
        if (getActivity() != null) {

            PaymentManager.INSTANCE.pay(wxPayManager, getActivity(), wxPayParams, new PayCallback() {
                @Override
                public void onCancel() {
                    awaitingResult = false;
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(getContext(), "取消支付");
                }

                @Override
                public void onSuccess() {
                    awaitingResult = false;
                    verifyOrder();
                }

                @Override
                public void onError(String errorMsg, String orderNo) {
                    awaitingResult = false;
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(getContext(), "微信扣费失败");
                }
            });
        }
    }

    private void payWithPaypal(JSONObject object) {
        payType = "paypal";
        transactionCode = object.getString("TransactionCode");
        String payUrl = object.getString("paypalUrl");
        // Only a URL starting with "http" (which covers https) opens the page. Anything else
        // closes the dialog with no toast and no listener call.
        if (!TextUtils.isEmpty(payUrl) && payUrl.startsWith("http")) {
            awaitingResult = true;
            // The dialog stays open behind the page, and the order is checked in onResume when the
            // user comes back.
            ActivityNavigator.startCommonWebView(getContext(), "PayPal支付", payUrl, false);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a status check each time the dialog resumes while an external payment is pending.
        if (awaitingResult) {
            verifyOrder();
        }
    }

    private void verifyOrder() {
        // Callbacks and onResume may arrive after the dialog is detached; this guard stops all
        // work in that case, including the messageView update.
        if (!isAdded()) {
            return;
        }
        messageView.setText("正在检验订单...");
        // Both values are set by a payWith method. If either is empty, the message changes but no
        // query is sent.
        if (!StringUtils.anyEmpty(transactionCode, payType)) {
            queryOrderStatus();
        }
    }

    private void queryOrderStatus() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", transactionCode);
        params.put("payType", payType);
        HttpRequests.getWithParams(ApiUrls.payStatusUrl(), params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        handleQueryRetry();
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String responseBody) {
                        try {
                            JSONObject object = JSON.parseObject(responseBody);
                            // Only Code 1 counts as paid. Any other code, a failed request or an
                            // unparsable body goes to the retry path.
                            if (object.getIntValue("Code") == 1) {
                                finishWithSuccess();
                            } else {
                                handleQueryRetry();
                            }
                        } catch (Exception ignored) {
                            handleQueryRetry();
                        }
                    }
                });
    }

    private void handleQueryRetry() {
        // The post-increment compares the old count. Failures at counts 0, 1 and 2 query again,
        // and the failure at count 3 closes the dialog and reports failure, so a first check makes
        // at most four queries.
        if (retryCount++ < 3) {
            queryOrderStatus();
        } else {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    private void finishWithSuccess() {
        // dismissAllowingStateLoss still closes the dialog if the host has already saved its
        // state; the listener runs after the dismiss has been requested.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Both setters return this so they can be chained, as in showDialog.
     */
    public OrderPayDialog setResultListener(PayResultListener listener) {
        this.listener = listener;
        return this;
    }

    public OrderPayDialog setPayInfo(SIS0001 payInfo) {
        this.payInfo = payInfo;
        return this;
    }
}
