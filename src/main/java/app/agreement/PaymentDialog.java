/*
 * Runs one payment in a bottom-aligned dialog. As soon as its view exists it creates an order on
 * the server, then passes the returned sign object to Alipay, WeChat Pay or a PayPal web page.
 * Alipay and WeChat results arrive through PayCallback. PayPal instead sets the paying flag, and
 * each later onResume asks the server for the order status, retrying after failed checks one
 * second apart. finishWithSuccess is the only path that calls the listener; failed order creation,
 * payer errors, cancels and an exhausted retry count close the dialog.
 */
package app.agreement;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.CPR.CPR0000;
import com.drarorel.client.bean.CPR.CPR0200;
import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.http2.AuthHttpClient;
import log.Logger;
import app.pay.PayCallback;
import app.pay.PaymentManager;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.wxpay.WxPayParams;
import app.wxpay.WxPayManager;

import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

public final class PaymentDialog extends b_2<PaymentDialog> {

    public static final Launcher launcher = new Launcher();
    /**
     * Set only when the PayPal page is opened and not cleared afterwards, so every resume from
     * then on starts a new status check.
     */
    private boolean paying;
    /**
     * Shared by both check methods and not reset, so the retry limit counts all checks made across
     * resumes.
     */
    private int retryCount;
    private TextView statusView;
    private PaymentListener listener;

    /**
     * These defaults apply only until setPayInfo runs; the launcher calls it before showing.
     */
    private PayMethod payMethod = PayMethod.ALI_PAY;

    private String title = "";

    private String orderId = "";
    /**
     * 2 selects the single-document status check; any other value selects the document-list scan.
     */
    private int orderSource = 1;

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager manager, PayMethod payMethod, String title, String orderId, Integer orderSource, PaymentListener listener) {
            // Cancelling is turned off, so the flow ends only through the dismissAllowingStateLoss
            // calls below.
            new PaymentDialog().setPayInfo(payMethod, title, orderId, orderSource, listener).setGravity(Gravity.BOTTOM).setCancelAble(false).setAnimation(0).show(manager);
        }
    }

    /**
     * Each label is sent as the payMethod field of the create-order request.
     */
    public enum PayMethod {
        ALI_PAY("alipay"),
        WECHAT_PAY("wechat"),
        PAYPAL_PAY("Paypal");

        private final String label;

        PayMethod(String str) {
            this.label = str;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public interface PaymentListener {
        void onPaySuccess();
    }

    public final PaymentDialog setPayInfo(PayMethod payMethod, String title, String orderId, Integer orderSource, PaymentListener listener) {
        this.payMethod = payMethod;
        // Null strings become empty and a null source becomes 1, so the request body gets no nulls
        // for these fields.
        this.title = title == null ? "" : title;
        this.orderId = orderId == null ? "" : orderId;
        this.orderSource = orderSource != null ? orderSource.intValue() : 1;
        this.listener = listener;
        return this;
    }

    @Override // com.lanvarix.cube.library.b_2
    public int initContentView() {
        return R.layout.dialog_payment_status_message;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initView runs first so that statusView exists before any response arrives; the order is then
     * created with no confirm step in this dialog.
     */
    private final void init() {
        initView();
        createOrder();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Only the PayPal path sets paying, so this runs when the user comes back from the web
        // page, and again on each later resume.
        if (this.paying) {
            TextView textView = this.statusView;
            if (textView != null) {
                textView.setText("正在检验订单...");
            }
            checkOrderStatus();
        }
    }

    /**
     * Example: orderSource 2 asks for one document's result by orderId; 1 or any other value scans
     * the first page of the personal document list.
     */
    private final void checkOrderStatus() {
        if (this.orderSource == 2) {
            checkDocStatus();
        } else {
            checkDocList();
        }
    }

    private final void retryCheck() {
        // Post-increment: a failed check made while the count is 0, 1 or 2 schedules another, so
        // one initial check plus three retries run before the fourth failure shows an error and
        // closes the dialog.
        int i = this.retryCount;
        this.retryCount = i + 1;
        if (i < 3) {
            View view = this.statusView;
            // With no status view, no retry is scheduled and the dialog stays open.
            if (view != null) {
                // check the order again one second later
                view.postDelayed(() -> checkOrderStatus(), 1000L);
                return;
            }
            return;
        }
        com.lanvarix.utils.library.a_2.e(getContext(), "校验订单失败");
        dismissAllowingStateLoss();
    }

    private final void initView() {
        this.statusView = findViewById(R.id.label_status);
    }

    private final void checkDocStatus() {
        AuthHttpClient authHttpClientCompanion = AuthHttpClient.instance;
        Context context = requireContext();
        String strAigcDocResultUrl = ApiUrls.aigcDocResultUrl(this.orderId);
        authHttpClientCompanion.fetch(context, strAigcDocResultUrl, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                PaymentDialog.this.retryCheck();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // The flow succeeds only on code 200 with docStatus 4; any other code or status
                // goes through retryCheck.
                if (code == 200) {
                    CPR0200 docResult = JSON.parseObject(jsonObject.getJSONObject("data").toJSONString(), CPR0200.class);
                    if (docResult.getDocStatus() == 4) {
                        PaymentDialog.this.finishWithSuccess();
                        return;
                    } else {
                        PaymentDialog.this.retryCheck();
                        return;
                    }
                }
                PaymentDialog.this.retryCheck();
            }
        });
    }

    private final void checkDocList() {
        // Asks for page 1 with 20 items and an empty status value, so only orders on that first
        // page can be matched.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        map.put("status", "");
        AuthHttpClient authHttpClientCompanion = AuthHttpClient.instance;
        Context context = requireContext();
        String strPersonalDocListUrl = ApiUrls.personalDocListUrl();
        authHttpClientCompanion.fetchWithMap(context, strPersonalDocListUrl, map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                PaymentDialog.this.retryCheck();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    List<CPR0000> list = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toJSONString(), CPR0000.class);
                    PaymentDialog paymentDialog = PaymentDialog.this;
                    boolean found = false;
                    // The loop does not stop at a match. found needs one item whose id, as a
                    // string, equals orderId and whose resultStatus is 4. Example: orderId "57"
                    // matches an item with id 57 and resultStatus 4.
                    for (CPR0000 item : list) {
                        if (TextUtils.equals(paymentDialog.orderId, String.valueOf(item.getId())) && item.getResultStatus() == 4) {
                            found = true;
                        }
                    }
                    if (found) {
                        PaymentDialog.this.finishWithSuccess();
                        return;
                    } else {
                        PaymentDialog.this.retryCheck();
                        return;
                    }
                }
                PaymentDialog.this.retryCheck();
            }
        });
    }

    private final void createOrder() {
        // The request carries the order title, id, source and method label, plus fixed client,
        // appType, sysType and payType values, and is sent as a JSON string.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("title", (Object) this.title);
        jSONObject.put("client", (Object) "appzwbj");
        jSONObject.put("appType", (Object) "sjzw");
        jSONObject.put("sysType", (Object) "android");
        jSONObject.put("id", (Object) this.orderId);
        jSONObject.put("payType", (Object) "1");
        jSONObject.put("orderSource", (Object) Integer.valueOf(this.orderSource));
        jSONObject.put("payMethod", (Object) this.payMethod.getLabel());
        AuthHttpClient authHttpClientCompanion = AuthHttpClient.instance;
        Context context = requireContext();
        String strCreatePaymentOrderUrl = ApiUrls.createPaymentOrderUrl();
        String string = jSONObject.toJSONString();
        authHttpClientCompanion.fetchWithParams(context, strCreatePaymentOrderUrl, string, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // The dialog closes before the message is shown.
                PaymentDialog.this.dismissAllowingStateLoss();
                Context context2 = PaymentDialog.this.getContext();
                String message = e != null ? e.getMessage() : null;
                // A null exception or an empty message falls back to the default
                // order-creation-failed text; otherwise the exception's own message is used.
                if (TextUtils.isEmpty(message)) {
                    message = "订单生成失败";
                } else if (e != null) {
                    message = e.getMessage();
                }
                com.lanvarix.utils.library.a_2.r(context2, message);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // The whole data.sign object goes to the chosen payer, and each payer reads
                    // its own keys from it.
                    JSONObject sign = jsonObject.getJSONObject("data").getJSONObject("sign");
                    // Branches on the method chosen in setPayInfo, which is the same label sent in
                    // the request.
                    switch (PaymentDialog.this.payMethod) {
                        case ALI_PAY:
                            PaymentDialog.this.startAlipay(sign);
                            break;
                        case WECHAT_PAY:
                            PaymentDialog.this.startWechatPay(sign);
                            break;
                        case PAYPAL_PAY:
                            PaymentDialog.this.handlePaypalUrl(sign);
                            break;
                    }
                } else {
                    PaymentDialog.this.dismissAllowingStateLoss();
                    // A non-200 code closes the dialog and appends the server's message field to
                    // the error text.
                    com.lanvarix.utils.library.a_2.e(PaymentDialog.this.getContext(), "支付失败：errText = " + message);
                }
            }
        });
    }

    private final void startWechatPay(JSONObject json) {
        WxPayManager wxPayManager = WxPayManager.Companion.getInstance();
        WechatPayParams wechatPayParams = new WechatPayParams();
        // These four keys, including their case, must match the fields in the server's sign
        // object.
        wechatPayParams.setSign(json.getString("sign"));
        wechatPayParams.setPrepayId(json.getString("prePayid"));
        wechatPayParams.setNonceStr(json.getString("noncestr"));
        wechatPayParams.setTimeStamp(json.getString("timestamp"));
        // The factory converts the filled params into the WxPayParams type that WxPayManager
        // takes.
        WxPayParams wechatPay = WechatPayFactory.INSTANCE.create(wechatPayParams);
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        FragmentActivity activity = requireActivity();
        paymentManager.pay(wxPayManager, activity, wechatPay, new PayCallback() {
            @Override
            public void onCancel() {
                PaymentDialog.this.dismissAllowingStateLoss();
                com.lanvarix.utils.library.a_2.r(PaymentDialog.this.getContext(), "取消支付");
            }

            @Override
            public void onSuccess() {
                // WeChat success ends the flow at once, without the server status check used for
                // PayPal.
                PaymentDialog.this.finishWithSuccess();
            }

            @Override
            public void onError(String errCode, String errText) {
                PaymentDialog.this.dismissAllowingStateLoss();
                com.lanvarix.utils.library.a_2.e(PaymentDialog.this.getContext(), "微信扣费失败");
            }
        });
    }

    private final void startAlipay(JSONObject json) {
        // The Alipay order string comes from the alipaySign key of the sign object.
        String orderInfo = json.getString("alipaySign");
        AlipayPayer alipayPayer = new AlipayPayer();
        AlipayOrder alipayOrder = new AlipayOrder(orderInfo);
        // Without an alipaySign, no payment starts and the dialog closes.
        if (TextUtils.isEmpty(alipayOrder.getOrderInfo())) {
            dismissAllowingStateLoss();
            return;
        }
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        FragmentActivity activity = requireActivity();
        paymentManager.pay(alipayPayer, activity, alipayOrder, new PayCallback() {
            @Override
            public void onSuccess() {
                PaymentDialog.this.finishWithSuccess();
            }

            @Override
            public void onCancel() {
                PaymentDialog.this.dismissAllowingStateLoss();
                com.lanvarix.utils.library.a_2.r(PaymentDialog.this.getContext(), "取消支付");
            }

            @Override
            public void onError(String errCode, String errText) {
                PaymentDialog.this.dismissAllowingStateLoss();
                com.lanvarix.utils.library.a_2.e(PaymentDialog.this.getContext(), "支付失败：" + ("errCode = " + errCode + " errText = " + errText));
            }
        });
    }

    private final void handlePaypalUrl(JSONObject json) {
        // The PayPal link is read from the paypalUr key; an empty value closes the dialog without
        // a message.
        String urlPaypal = json.getString("paypalUr");
        if (TextUtils.isEmpty(urlPaypal)) {
            dismissAllowingStateLoss();
            return;
        }
        // Only links starting with http open the web view. paying is set before leaving so that
        // the onResume after returning starts the status check. Any other value closes the dialog
        // without a message.
        if (urlPaypal.startsWith("http")) {
            this.paying = true;
            ActivityNavigator.startCommonWebView(getContext(), "PayPal支付", urlPaypal, false);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The one success exit for all three methods; the listener is optional, and the dialog closes
     * either way.
     */
    private final void finishWithSuccess() {
        PaymentListener paymentListener = this.listener;
        if (paymentListener != null) {
            paymentListener.onPaySuccess();
        }
        dismissAllowingStateLoss();
    }
}
