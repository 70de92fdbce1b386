/*
 * Runs one payment for a ReadingProgress as a chain of HTTP calls, and a JSON reply counts as
 * successful only when its code is 200. onViewCreated calls init, which branches on the params. A
 * count of 0 fetches the balance and hands off to ApplicableBalanceDialog. Otherwise the limit
 * chooses between createOrder, which confirms the order through queryOrderStatus, and
 * createOrderWithChannel, which launches WeChat Pay or Alipay through PaymentManager. After a
 * successful in-app payment, pollOrderStatus checks the pay state with the stored innerOrderId and
 * uses retryCount to limit retries, and ResultListener receives the outcome.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.pay.PayCallback;
import app.pay.PaymentManager;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

public final class PaymentDialog2 extends b_2<PaymentDialog2> {
    /**
     * Set through setParams before showing; onViewCreated dismisses at once if it is still null,
     * so init and the order methods can dereference it.
     */
    private ReadingProgress payParams;
    /**
     * Filled only by a successful channel order; pollOrderStatus does nothing while it is empty.
     */
    private String innerOrderId = "";
    private ResultListener listener;
    /**
     * Shared by both poll callbacks, so request errors and unpaid responses draw on one budget of
     * two retries.
     */
    private int retryCount;

    public static final PaymentDialogFactory factory = new PaymentDialogFactory();

    private final void init() {
        // Count 0 means the balance has not been shown yet, so this fetches it and lets
        // ApplicableBalanceDialog take over, which comes back here with count 1.
        if (payParams != null && payParams.getCount() == 0) {
            fetchBalance();
            return;
        }
        ReadingProgress readingProgress = payParams;
        // Limit picks the path: 0 creates an order confirmed by a second request, and 1 and 2
        // create a WeChat or Alipay order. Any other value starts no request and leaves the dialog
        // open.
        switch (readingProgress.getLimit()) {
            case 0:
                createOrder();
                return;
            case 1:
                createOrderWithChannel("wechat");
                return;
            case 2:
                createOrderWithChannel("alipay");
                return;
            default:
                return;
        }
    }

    // Checks the payment state, retrying twice at one-second intervals.
    private final void pollOrderStatus() {
        // Stops polling until a channel order has stored its id.
        if (TextUtils.isEmpty(innerOrderId)) {
            return;
        }
        AppCompatTextView hintView = findViewById(R.id.dialog_alert_msg_text);
        hintView.setText("正在校验订单...");

        HttpRequests.getWithUid(ApiUrls.paymentPayStateUrl(innerOrderId), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                // With retryCount at 0 or 1 this schedules another poll; on the third failed
                // request, with the count already at 2, it gives up and reports failure.
                if (retryCount < 2) {
                    retryCount++;
                    // Posting on the hint view runs the retry on the UI thread after 1000 ms;
                    // retryPoll just calls pollOrderStatus again, which sets the hint anew.
                    hintView.postDelayed(() -> retryPoll(PaymentDialog2.this), 1000L);
                } else {
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                // Paid only when code is 200 and data is true. A 200 with data false counts as not
                // yet paid and uses a retry, so three such answers in a row end in onFailure.
                if (code == 200 && json.getBooleanValue("data")) {
                    // Dismisses before notifying, so the listener runs with the dialog already
                    // closing.
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onSuccess5();
                    }
                } else if (retryCount < 2) {
                    retryCount++;
                    hintView.postDelayed(() -> retryPoll(PaymentDialog2.this), 1000L);
                } else {
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }
        });
    }

    private final void createOrder() {
        // The form fields come from currentIndex and totalCount of the params, and the
        // LinkedHashMap keeps them in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        ReadingProgress readingProgress = payParams;
        params.put("contentId", String.valueOf(readingProgress.getCurrentIndex()));
        ReadingProgress readingProgress2 = payParams;
        params.put("contentType", String.valueOf(readingProgress2.getTotalCount()));

        HttpRequests.postForm(ApiUrls.orderCreateUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                dismissAllowingStateLoss();
                ToastUtils.showShort(requireContext(), "订单创建失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                String msg = json.getString("msg");
                if (code == 200) {
                    JSONObject data = json.getJSONObject("data");
                    // This local shadows the field, so the id goes straight to queryOrderStatus
                    // and no polling happens on this path.
                    String innerOrderId = data.getString("innerOrderId");
                    if (!TextUtils.isEmpty(innerOrderId)) {
                        queryOrderById(PaymentDialog2.this, innerOrderId);
                    } else {
                        dismissAllowingStateLoss();
                        // Prefers the server's msg and falls back to a fixed text when msg is
                        // empty or missing.
                        ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? "订单创建失败" : msg);
                    }
                } else {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? "订单创建失败" : msg);
                }
            }
        });
    }

    public final PaymentDialog2 setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public final PaymentDialog2 setParams(ReadingProgress params) {
        payParams = params;
        return this;
    }

    private final void queryOrderStatus(String orderId) {
        // Confirms the order created by createOrder; the listener hears success only for code 200.
        HttpRequests.getWithUid(ApiUrls.rechargeChargingUrl(orderId), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception error) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onFailure();
                }
                ToastUtils.showShort(requireContext(), "支付失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                // Dismissed before parsing, so the dialog closes whatever the response says.
                dismissAllowingStateLoss();
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                String msg = json.getString("msg");
                if (code == 200) {
                    if (listener != null) {
                        listener.onSuccess5();
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                    ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? "支付失败" : msg);
                }
            }
        });
    }

    private final void createOrderWithChannel(String channel) {
        Map<String, String> params = new LinkedHashMap<>();
        // init only ever passes wechat or alipay, and the same content fields as createOrder go
        // with it.
        params.put("channel", channel);
        ReadingProgress readingProgress = payParams;
        params.put("contentId", String.valueOf(readingProgress.getCurrentIndex()));
        ReadingProgress readingProgress2 = payParams;
        params.put("contentType", String.valueOf(readingProgress2.getTotalCount()));

        HttpRequests.putParamsWithUid(ApiUrls.paymentCreateOrderUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                dismissAllowingStateLoss();
                ToastUtils.showShort(requireContext(), "订单创建失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                String msg = json.getString("msg");
                if (code == 200) {
                    JSONObject data = json.getJSONObject("data");
                    // Stored on the field because the SDK success callback later polls the pay
                    // state by this id.
                    innerOrderId = data.getString("innerOrderId");
                    // Any channel other than alipay is treated as WeChat.
                    if ("alipay".equals(channel)) {
                        PaymentDialog2.this.launchAlipay(data);
                    } else {
                        PaymentDialog2.this.launchWechat(data);
                    }
                } else {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(requireContext(), TextUtils.isEmpty(msg) ? "订单创建失败" : msg);
                }
            }
        });
    }

    private final void launchAlipay(JSONObject orderData) {
        // Wraps the alipayString from the order response and hands it to PaymentManager with the
        // hosting activity; the dialog stays open until a payment callback fires.
        AlipayPayer payer = new AlipayPayer();
        String alipayString = orderData.getString("alipayString");
        AlipayOrder order = new AlipayOrder(alipayString);
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        FragmentActivity activity = requireActivity();
        paymentManager.pay(payer, activity, order, new PayCallback() {

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissAllowingStateLoss();
                // Error and cancel only dismiss and show a message, and the listener is not told.
                a_2.e(requireContext(), "支付失败：errCode = " + errorCode + " errText = " + errorMessage);
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
                a_2.r(requireContext(), "取消支付");
            }

            @Override
            public void onSuccess() {
                // A successful in-app payment is confirmed with the server by polling the pay
                // state before the listener is called.
                retryPoll(PaymentDialog2.this);
            }

        });
    }

    private final void launchWechat(JSONObject orderData) {
        WxPayManager wxPayHelper = WxPayManager.Companion.getInstance();
        WechatPayParams params = new WechatPayParams();
        // Copies sign, prepayId, nonceStr and timestamp from the order response; WechatPayFactory
        // turns them into the WxPayParams that WxPayManager pays with.
        params.setSign(orderData.getString("sign"));
        params.setPrepayId(orderData.getString("prepayId"));
        params.setNonceStr(orderData.getString("nonceStr"));
        params.setTimeStamp(orderData.getString("timestamp"));

        WxPayParams wxPayParams = WechatPayFactory.INSTANCE.create(params);
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        FragmentActivity activity = requireActivity();
        paymentManager.pay(wxPayHelper, activity, wxPayParams, new PayCallback() {

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissAllowingStateLoss();
                a_2.e(requireContext(), "微信扣费失败");
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
                a_2.r(requireContext(), "取消支付");
            }

            @Override
            public void onSuccess() {
                // As on the Alipay path, success is confirmed by polling with the stored
                // innerOrderId.
                retryPoll(PaymentDialog2.this);
            }

        });
    }

    private final void fetchBalance() {
        // Reads UsableMoney from the response into the params' speed, then replaces this dialog
        // with ApplicableBalanceDialog, centred, not cancelable and with animation 0.
        HttpRequests.getWithUid(ApiUrls.paymentUserBalanceUrl(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception error) {
                dismissAllowingStateLoss();
                ToastUtils.showShort(requireContext(), "账户余额信息获取失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                dismissAllowingStateLoss();
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                // Any code other than 200, or missing params, ends here with a message and no
                // listener call.
                if (code != 200 || payParams == null) {
                    dismissAllowingStateLoss();
                    ToastUtils.showShort(requireContext(), "账户余额信息获取失败");
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                double balance = data.getDoubleValue("UsableMoney");
                ReadingProgress readingProgress = payParams;
                readingProgress.setSpeed(balance);
                ApplicableBalanceDialog.ApplicableBalanceDialogFactory balanceFactory = ApplicableBalanceDialog.FACTORY;
                ReadingProgress readingProgress2 = payParams;
                ResultListener resultListener = listener;
                // This dialog is being dismissed, so the next one goes on
                // the enclosing fragment manager.
                balanceFactory.create(readingProgress2, resultListener)
                        .setGravity(Gravity.CENTER)
                        .setCancelAble(false)
                        .setAnimation(0)
                        .show(requireFragmentManager());
            }
        });
    }

    /**
     * Static wrappers over private members; the anonymous callbacks above go through retryPoll and
     * queryOrderById.
     */
    public static final void handleAlipayOrder(PaymentDialog2 paymentDialog2, JSONObject orderData) {
        paymentDialog2.launchAlipay(orderData);
    }

    public static final void handleWechatOrder(PaymentDialog2 paymentDialog2, JSONObject orderData) {
        paymentDialog2.launchWechat(orderData);
    }

    public static final void queryOrderById(PaymentDialog2 dialog, String orderId) {
        dialog.queryOrderStatus(orderId);
    }

    public static final int getRetryCount(PaymentDialog2 paymentDialog2) {
        return paymentDialog2.retryCount;
    }

    public static final void setRetryCount(PaymentDialog2 paymentDialog2, int count) {
        paymentDialog2.retryCount = count;
    }

    public static final ResultListener getListener(PaymentDialog2 paymentDialog2) {
        return paymentDialog2.listener;
    }

    public static final void retryPoll(PaymentDialog2 dialog) {
        dialog.pollOrderStatus();
    }

    public static final ReadingProgress getPayParams(PaymentDialog2 paymentDialog2) {
        return paymentDialog2.payParams;
    }

    public static final void setInnerOrderId(PaymentDialog2 paymentDialog2, String id) {
        paymentDialog2.innerOrderId = id;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_payment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without params there is nothing to pay for, and init would dereference null, so the
        // dialog closes at once.
        if (payParams == null) {
            dismissAllowingStateLoss();
            return;
        }
        init();
    }

    public static final class PaymentDialogFactory {
        private PaymentDialogFactory() {
        }

        /**
         * Chains both setters on a new dialog; the private constructor makes factory the only
         * instance.
         */
        public final PaymentDialog2 create(ReadingProgress params, ResultListener listener) {
            return new PaymentDialog2().setParams(params).setListener(listener);
        }
    }

    /**
     * onSuccess5 fires after the pay state polls true or the createOrder confirmation returns 200.
     * onFailure fires when polling or that confirmation fails.
     */
    public interface ResultListener {
        void onSuccess5();
        void onFailure();
    }
}
