/*
 * Creates a server order for a channel chosen beforehand, launches the matching payment, then asks
 * the server whether the order was paid. onViewCreated calls init, which sets the loading text and
 * posts createOrder. A response with ErrorCode 106 goes to dispatchPay, which picks the Alipay,
 * PayPal or WeChat path by channel number. Each path stores transactionCode, ecOrderCode and
 * payType for queryOrderStatus. Verification starts from an SDK success callback, or from onResume
 * when needRefresh is set. handleVerifyFailure repeats the query, and the result reaches
 * PayCallback as onPaySuccess or onPayFailed.
 */
package app.dialog9;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0001;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.account2.GuidManager;
import app.activity.ActivityNavigator;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.client.ClientIdProvider;
import constants.AppConstants;
import app.net2.HttpRequests;
import app.login2.LoginHelper;
import app.pay.PaymentManager;
import app.copy.VipUtils;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

public class PayOrderDialog extends com.lanvarix.cube.library.b_2<PayOrderDialog> {

    /**
     * Counts failed status checks. It is never reset, so the limit covers every verification round
     * of this dialog instance, including rounds started again by onResume.
     */
    private int retryCount;
    private PayCallback callback;
    /**
     * Taken from the create-order response and passed to PayCallback.onPaySuccess.
     */
    private String ecOrderCode;
    /**
     * Taken from the create-order response and sent as orderId in queryOrderStatus.
     */
    private String transactionCode;
    private AppCompatTextView loadingText;
    /**
     * One of "wechat", "alipay" or "paypal", set by the pay path and sent with every status query.
     */
    private String payType;
    private OAV0001 order;
    /**
     * Set when the user leaves for the WeChat app or the PayPal web page, so onResume verifies the
     * order on return. The WeChat callbacks clear it so that they do not also trigger a check.
     */
    private boolean needRefresh;

    private PayOrderDialog setOrder(OAV0001 order) {
        this.order = order;
        return this;
    }

    /**
     * pre_entrustweb_id is copied only when WxPurePay is true; the other fields are always copied.
     * With no activity, nothing is launched but needRefresh stays true.
     */
    private void payWithWechat(JSONObject json) {
        // 微信支付
        this.payType = "wechat";
        // Set before launching, so that coming back to the dialog runs verifyOrder even if no SDK
        // callback arrives first.
        this.needRefresh = true;
        boolean isPureScanPay = json.getBoolean("WxPurePay");
        String payId = json.getString("pre_entrustweb_id");
        WxPayManager manager = WxPayManager.WxApiHolder.getInstance();
        WechatPayParams params = new WechatPayParams();
        if (isPureScanPay) {
            params.setPreEntrustwebId(payId);
        }

        params.setSign(json.getString("Sign"));
        params.setPrepayId(json.getString("Prepayid"));
        params.setNonceStr(json.getString("Noncestr"));
        params.setTimeStamp(json.getString("Timestamp"));

        this.transactionCode = json.getString("TransactionCode");
        this.ecOrderCode = json.getString("ECOrderCode");
        WxPayParams newPayParams = WechatPayFactory.INSTANCE.create(params);
        if (super.getActivity() != null) {
            PaymentManager.INSTANCE.pay(manager, getActivity(), newPayParams, new app.pay.PayCallback() {
                @Override
                public void onError(String code, String message) {
                    // Cleared so that the onResume that follows does not query the status of a
                    // payment that failed.
                    needRefresh = false;
                    dismissAllowingStateLoss();
                    com.lanvarix.utils.library.a_2.e(getContext(), "微信扣费失败");
                }

                @Override
                public void onCancel() {
                    needRefresh = false;
                    dismissAllowingStateLoss();
                    com.lanvarix.utils.library.a_2.r(getContext(), "取消支付");
                }

                @Override
                public void onSuccess() {
                    // Cleared before verifyOrder so that onResume does not start a second,
                    // parallel query chain.
                    needRefresh = false;
                    verifyOrder();
                }
            });
        }
    }

    /**
     * initView must run first because verifyOrder writes to loadingText.
     */
    private void init() {
        this.initView();
        this.createOrder();
    }

    private void initView() {
        (this.loadingText = (AppCompatTextView) this.findViewById(R.id.loading_text)).setText("正在生成订单...");

    }

    /**
     * Because of the post-increment, failures seen with retryCount 0, 1 and 2 each issue another
     * query at once, with no delay. The fourth failure sees 3, dismisses the dialog and calls
     * onPayFailed, so one chain makes at most four queries.
     */
    private void handleVerifyFailure() {
        // retry the status query up to three times before reporting failure
        if (this.retryCount++ < 3) {
            this.queryOrderStatus();
        } else {
            this.dismissAllowingStateLoss();
            if (this.callback != null) {
                this.callback.onPayFailed();
            }
        }
    }

    /**
     * Skipped once the dialog is no longer added, so a late SDK callback or resume does not touch
     * the view or start a query.
     */
    private void verifyOrder() {
        if (super.isAdded()) {
            this.loadingText.setText("正在检验订单...");
            this.queryOrderStatus();
        }
    }

    /**
     * Empties the shared VipUtils.packetIds collection before notifying, and reports ecOrderCode
     * rather than transactionCode.
     */
    private void finishPaySuccess() {
        this.dismissAllowingStateLoss();
        VipUtils.packetIds.clear();
        if (this.callback != null) {
            this.callback.onPaySuccess(this.ecOrderCode);
        }
    }

    /**
     * Alipay never sets needRefresh, so only the SDK onSuccess starts verification. Empty order
     * info dismisses the dialog without calling the callback.
     */
    private void payWithAlipay(JSONObject json) {
        this.payType = "alipay";
        this.transactionCode = json.getString("TransactionCode");
        this.ecOrderCode = json.getString("ECOrderCode");
        String alipayString = json.getString("alipayString");
        AlipayPayer manager = new AlipayPayer();
        AlipayOrder newPayParams = new AlipayOrder(alipayString);
        if (!TextUtils.isEmpty(newPayParams.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(manager, this.requireActivity(), newPayParams, new app.pay.PayCallback() {
                @Override
                public void onError(String code, String message) {
                    dismissAllowingStateLoss();
                    com.lanvarix.utils.library.a_2.e(getContext(), "支付宝扣费失败");
                }

                @Override
                public void onCancel() {
                    dismissAllowingStateLoss();
                    com.lanvarix.utils.library.a_2.r(getContext(), "取消支付");
                }

                @Override
                public void onSuccess() {
                    verifyOrder();
                }
            });
        } else {
            this.dismissAllowingStateLoss();
        }

    }

    /**
     * Channel 4 goes to Alipay, 33 to PayPal, and any other value, including 11, to WeChat.
     */
    private void dispatchPay(JSONObject json) {
        if (4 == this.order.getPayChannel()) {
            this.payWithAlipay(json);
        } else if (33 == this.order.getPayChannel()) {
            this.payWithPaypal(json);
        } else {
            this.payWithWechat(json);
        }

    }

    /**
     * Only a string starting with "http" is opened. Payment then happens in the web view, and
     * verification relies on needRefresh and onResume when the user returns. Anything else
     * dismisses the dialog without calling the callback.
     */
    private void payWithPaypal(JSONObject json) {
        this.payType = "paypal";
        this.transactionCode = json.getString("TransactionCode");
        this.ecOrderCode = json.getString("ECOrderCode");
        String payPalString = json.getString("PayPalString");
        if (!TextUtils.isEmpty(payPalString) && payPalString.startsWith("http")) {
            this.needRefresh = true;
            ActivityNavigator.startCommonWebView(this.getContext(), "PayPal支付", payPalString, false);
        } else {
            this.dismissAllowingStateLoss();
        }

    }

    /**
     * The setters are private, so this is the only way for outside code to give the dialog its
     * order and callback.
     */
    public static void showPayDialog(FragmentManager fragmentManager, OAV0001 order, PayCallback callback) {
        (new PayOrderDialog()).setOrder(order).setCallback(callback).setCancelAble(true).setCanceledOnTouch(false).show(fragmentManager);
    }

    /**
     * A SuccessResult of true finishes the payment. false or missing, an unparsable body and a
     * network error all count as one failure and go to handleVerifyFailure.
     */
    private void queryOrderStatus() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", this.transactionCode);
        params.put("payType", this.payType);
        HttpRequests.getWithParams(ApiUrls.orderPayedUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                handleVerifyFailure();
            }

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                try {
                    JSONObject result = JSON.parseObject(responseBody);
                    if (result.getBooleanValue("SuccessResult")) {
                        finishPaySuccess();
                    } else {
                        handleVerifyFailure();
                    }
                } catch (Exception e) {
                    handleVerifyFailure();
                }

            }
        });
    }

    /**
     * A null order dismisses the dialog at once without calling the callback.
     */
    private void createOrder() {
        if (this.order != null) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("action", "pay");
            params.put("alipayEncrypt", true);
            params.put("ordertype", 22);
            params.put("appid", GuidManager.getOrCreateGuid());
            params.put("code", this.order.getPacketId());
            params.put("channel", this.order.getPayChannel());
            params.put("idenId", AccountPrefs.getLoginUid());
            params.put("clientId", ClientIdProvider.getClientId());
            // The coupon code is sent only when it is non-empty and couponPrice is above 0; for
            // example, a code with couponPrice 0.0 sends an empty string.
            String code = !TextUtils.isEmpty(this.order.getCouponCode()) && this.order.getCouponPrice() > 0.0D ? this.order.getCouponCode() : "";
            params.put("discountCode", code);
            // The secret/identifier pair is chosen by precedence: oversea mode first, then account
            // type 3, then order type -300 against the default pair.
            if (AppPrefs.isShowOverseaMode()) {
                params.put("secret", AppConstants.OVERSEA_SECRET);
                params.put("identifier", AppConstants.OVERSEA_IDENTIFIER);
            } else if (3 == AccountPrefs.getLoginAccountType()) {
                params.put("secret", AppConstants.IDENTITY3_SECRET);
                params.put("identifier", AppConstants.IDENTITY3_IDENTIFIER);
            } else {
                params.put("secret", -300 == this.order.getType() ? AppConstants.TYPE300_SECRET : AppConstants.DEFAULT_SECRET);
                params.put("identifier", -300 == this.order.getType() ? AppConstants.TYPE300_IDENTIFIER : AppConstants.DEFAULT_IDENTIFIER);
            }

            String payload = JSON.toJSONString(params);
            HttpRequests.postJsonWithPayload(ApiUrls.rechargePayCommitUrl(), payload, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    dismissAllowingStateLoss();
                    com.lanvarix.utils.library.a_2.h(getContext(), "订单生成失败");
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String body) {
                    try {
                        JSONObject result = JSON.parseObject(body);
                        int errorCode = result.getIntValue("ErrorCode");
                        String errorMessage = result.getString("ErrorMessage");
                        // 106 is the only code that goes on to payment, and the same response
                        // object supplies the pay fields. 400 dismisses the dialog and calls
                        // LoginHelper.relogin, showing the server message when there is one.
                        if (106 == errorCode) {
                            dispatchPay(result);
                        } else if (400 == errorCode) {
                            dismissAllowingStateLoss();
                            LoginHelper.relogin(getContext());
                            com.lanvarix.utils.library.a_2.h(getContext(), TextUtils.isEmpty(errorMessage) ? "订单生成失败" : errorMessage);
                        } else {
                            dismissAllowingStateLoss();
                            com.lanvarix.utils.library.a_2.h(getContext(), "订单生成失败");
                        }
                    } catch (Exception e) {
                        dismissAllowingStateLoss();
                        com.lanvarix.utils.library.a_2.h(getContext(), "订单生成失败");
                    }

                }
            });
        } else {
            this.dismissAllowingStateLoss();
        }

    }

    private PayOrderDialog setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needRefresh) {
            this.verifyOrder();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.init();
    }

    /**
     * onPaySuccess receives ecOrderCode. onPayFailed comes only after the status retries run out.
     * A failure to create the order, a cancel or an SDK error dismisses the dialog without calling
     * either method.
     */
    public interface PayCallback {
        void onPaySuccess(String orderCode);

        void onPayFailed();
    }
}
