/*
 * Creates a payment order on the server, launches WeChat or Alipay payment with the data the order
 * response returns, then polls a status endpoint until the payment is confirmed or the retries run
 * out. The Launcher builds the dialog with one of three argument sets. create stores orderId and
 * chargeId, and checkOrderStatus later reads them. cardId picks both endpoints and decides whether
 * a confirmed payment opens ProductCardDialog or reports success. The two retry methods share one
 * counter, and every final outcome dismisses the dialog before the PayListener is notified.
 */
package app.dialog9;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ASR.ASR0005;
import com.lanvarix.cube.library.BaseDialogFragment;
import com.lanvarix.utils.library.ToastHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import log.Logger;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;

import app.pay.PayCallback;
import app.pay.PaymentManager;

import okhttp3.Headers;

/**
 * PayDialog DialogFragment，生成订单并调起微信或支付宝支付，支付完成后检验订单状态
 */
public final class PayDialog extends BaseDialogFragment<PayDialog> {

    /**
     * The Launcher's constructor is private, so this shared instance is the only way to build and
     * show the dialog.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * These default to empty strings so the isEmpty checks in create work when a launcher method
     * does not set them; empty cardId and eqId mean no card and no eq path.
     */
    private String payType = "";
    private String docId = "";
    private String title = "";
    private String orderId = "";
    private String chargeId = "";

    /**
     * The counter is never reset and both retry methods increment it, so their limits overlap. For
     * example, after two immediate retries the count is 2, which leaves eight delayed checks
     * (counts 2 through 9) before failure.
     */
    private int retryCount;
    private AppCompatTextView hintView;

    private String eqId = "";
    private String cardId = "";
    private PayDialog.PayListener listener;

    /**
     * This default is used when withPayArgs is not called; it is only read when ProductCardDialog
     * is opened.
     */
    private ASR0005 bean = new ASR0005();

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * This is the card path: a non-empty cardId selects the card endpoints, and a confirmed
         * payment opens the card dialog instead of calling onSuccess directly.
         */
        public final void showWithCard(FragmentManager fragmentManager, String title, String docId, String payType, String cardId, ASR0005 bean, PayDialog.PayListener listener) {
            new PayDialog()
                    .withPayArgs(
                            title,
                            docId,
                            payType,
                            cardId,
                            bean
                    )
                    .withListener(listener)
                    .setCancelAble(true)
                    .setCanceledOnTouch(false)
                    .show(fragmentManager);
        }

        /**
         * On the eq path, an order response with code 2 counts as already paid and skips payment
         * entirely.
         */
        public final void showWithEq(FragmentManager fragmentManager, String payType, String docId, String eqId, PayDialog.PayListener listener) {
            new PayDialog()
                    .withEqId(
                            payType,
                            docId,
                            eqId
                    )
                    .withListener(listener)
                    .setCancelAble(true)
                    .setCanceledOnTouch(false)
                    .show(fragmentManager);
        }

        /**
         * Unlike the other two launchers, this dialog cannot be cancelled, so it stays until the
         * order flow reaches an outcome.
         */
        public final void show(FragmentManager fragmentManager, String payType, String docId, PayDialog.PayListener listener) {
            new PayDialog()
                    .withDocAndPayType(payType, docId)
                    .withListener(listener)
                    .setCancelAble(false)
                    .setCanceledOnTouch(false)
                    .show(fragmentManager);
        }
    }

    private PayDialog withListener(PayDialog.PayListener listener) {
        this.listener = listener;

        return this;
    }

    private PayDialog withPayArgs(String title, String docId, String payType, String cardId, ASR0005 asr0005) {
        this.title = title;
        this.docId = docId;
        this.payType = payType;
        this.cardId = cardId;
        this.bean = asr0005;

        return this;
    }

    private PayDialog withDocAndPayType(String payType, String docId) {
        this.payType = payType;
        this.docId = docId;

        return this;
    }

    private PayDialog withEqId(String payType, String docId, String eqId) {
        this.payType = payType;
        this.docId = docId;
        this.eqId = eqId;

        return this;
    }

    @Override
    public int initContentView() {
        // This is the layout resource for the base class; the layout must contain the ad_wxp_hint
        // view that initView looks up.
        return 2131559122;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init runs here rather than earlier because initView needs the inflated view hierarchy.
        init();
    }

    private void init() {
        initView();

        create();
    }

    private void initView() {
        hintView = findViewById(R.id.ad_wxp_hint);
        hintView.setText("正在生成订单...");
    }

    private void create() {
        JSONObject body = new JSONObject();

        // 添加参数到请求体中
        if(AreaGate.helper.getAccessLevel() == 2) {
            body.put("currency", "USD");
        }
        body.put("payType", payType);
        body.put("returnUrl", getResources().getString(2131887303));
        if (!docId.isEmpty()) {
            body.put("docid", docId);
        }
        if (!cardId.isEmpty()) {
            body.put("cardId", cardId);
        }
        // onlyQuery is false, so the request asks for a real order to be created.
        body.put("onlyQuery", false);
        body.put("source","android");
        if(!eqId.isEmpty()) {
            body.put("eqId", eqId);
        }

        // The card endpoint is used whenever cardId is set, even if eqId is also present.
        // ActivityAwareCallback is bound to this fragment.
        HttpRequests.getJson(!cardId.isEmpty() ? ApiUrls.cardPaymentUrl() : ApiUrls.paymentUrl(), body.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e.toString());
                showOrderError();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String orderResponse) {
                JSONObject object = JSON.parseObject(orderResponse);
                int code = object.getIntValue("code");
                // orderId and chargeId must be stored before payment starts, because
                // checkOrderStatus sends them after the SDK reports success.
                if (1 == code) {
                    orderId = object.getString("orderId");
                    chargeId = object.getString("chargeId");
                    if (payType.equals("wechat")) {
                        JSONObject wxObj = object.getJSONObject("wechat");
                        startWechatPay(wxObj);
                    } else if (payType.equals("alipay")) {
                        String account = object.getString("alipay");
                        startAlipay(account);
                    }
                } else if (!eqId.isEmpty() && code == 2) {
                    onOrderSuccess();
                } else {
                    showOrderError();
                }
            }
        });
    }

    private void startAlipay(String account) {
        AlipayPayer payer = new AlipayPayer();
        AlipayOrder order = new AlipayOrder(account);
        // If AlipayOrder yields empty order info from the account string, the flow is treated as
        // an order failure and no payment SDK is started.
        if (!TextUtils.isEmpty(order.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(payer, requireActivity(), order, new PayCallback() {
                @Override
                public void onSuccess() {
                    onPayResult("alipay");
                }

                @Override
                public void onCancel() {
                    // Cancel and error both dismiss without calling the listener, so the caller
                    // gets neither onSuccess nor onFailure in these cases.
                    dismissAllowingStateLoss();
                    ToastHelper.showNotice(getContext(), "取消支付");
                }

                @Override
                public void onError(String code, String msg) {
                    dismissAllowingStateLoss();
                    ToastHelper.showError(getContext(), "支付宝扣费失败");
                }
            });
        } else {
            showOrderError();
        }
    }

    private void showOrderError() {
        dismissAllowingStateLoss();
        ToastUtils.showShort(getContext(),"订单生成失败");
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener may show other UI without
     * this dialog on top.
     */
    private void onOrderSuccess() {
        dismissAllowingStateLoss();
        listener.onSuccess();
    }

    private void startWechatPay(JSONObject wxObj) {
        WxPayManager wxApi = WxPayManager.Companion.getInstance();

        // This maps the response's lowercase keys (prepayid, noncestr, timestamp) onto
        // WechatPayParams before the factory builds the SDK request.
        WechatPayParams params = new WechatPayParams();
        params.setSign(wxObj.getString("sign"));
        params.setPrepayId(wxObj.getString("prepayid"));
        params.setNonceStr(wxObj.getString("noncestr"));
        params.setTimeStamp(wxObj.getString("timestamp"));
        WxPayParams payParams = WechatPayFactory.INSTANCE.create(params);
        PaymentManager.INSTANCE.pay(wxApi, requireActivity(), payParams, new PayCallback() {
            @Override
            public void onSuccess() {
                onPayResult("wechat");
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
                ToastUtils.showShort(getContext(), "取消支付");
            }

            @Override
            public void onError(String code, String msg) {
                dismissAllowingStateLoss();
                ToastUtils.showShort(getContext(), "微信扣费失败");
            }
        });
    }

    /**
     * The SDK result can arrive after the fragment has been detached; the isAdded check skips
     * updating hintView and polling in that case. payType is overwritten with the provider that
     * actually reported success.
     */
    private void onPayResult(String payType) {
        if (isAdded()) {
            this.payType = payType;
            hintView.setText("正在检验订单...");
            checkOrderStatus();
        }
    }

    private void checkOrderStatus() {
        // The insertion order of the map keeps orderId before chargeId in the request parameters.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("chargeId", chargeId);

        HttpRequests.putParamsWithUid(!cardId.isEmpty() ? ApiUrls.cardPaymentStatusUrl() : ApiUrls.paymentStatusUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                retryCheckOrder();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String orderStatusResponse) {
                try {
                    JSONObject object = JSON.parseObject(orderStatusResponse);
                    int code = object.getIntValue("code");
                    // Only code 1 with success true counts as paid. Any other combination, a
                    // network error, or a parse exception goes to an immediate retry.
                    if (1 == code) {
                        boolean success = object.getBooleanValue("success");
                        if (success) {
                            // On the card path, a paid order alone is not enough: the response
                            // must also contain data.CardId. Until it does, the check is repeated
                            // once per second.
                            if(!cardId.isEmpty()) {
                                if(object.containsKey("data")) {
                                    JSONObject data = object.getJSONObject("data");
                                    if(data != null && !TextUtils.isEmpty(data.getString("CardId"))) {
                                        openCardDialog(data);
                                    } else {
                                        retryCheckOrderDelayed();
                                    }
                                } else {
                                    retryCheckOrderDelayed();
                                }
                            } else {
                                onOrderSuccess();
                            }
                        } else {
                            retryCheckOrder();
                        }
                    } else {
                        retryCheckOrder();
                    }
                } catch (Exception e) {
                    retryCheckOrder();
                }
            }
        });
    }

    /**
     * The dialog dismisses itself first and then opens ProductCardDialog through the parent
     * fragment manager. ExpireTime and CardId come from the status data, and the same listener is
     * handed over.
     */
    private void openCardDialog(JSONObject data) {
        dismissAllowingStateLoss();
        ProductCardDialog.factory.show(getParentFragmentManager(),
                title,
                this.docId,
                data.getString("ExpireTime"),
                data.getString("CardId"),
                bean,
                listener);
    }

    private void retryCheckOrder() {
        // The post-increment compares the old value, so counts 0, 1 and 2 recheck right away. That
        // allows at most three immediate rechecks; the next failure dismisses the dialog and calls
        // onFailure.
        if (retryCount++ < 3) {
            checkOrderStatus();
        } else {
            dismissAllowingStateLoss();
            listener.onFailure();
        }
    }

    private void retryCheckOrderDelayed() {
        if (retryCount++ < 10) {
            // A fresh main-looper Handler reruns the check after 1000 ms while the shared count is
            // below 10. The posted check still runs if the dialog has been dismissed in the
            // meantime.
            new Handler(Looper.getMainLooper()).postDelayed(this::checkOrderStatus, 1_000);
        } else {
            dismissAllowingStateLoss();
            listener.onFailure();
        }
    }

    /**
     * The listener receives onSuccess on a confirmed order or a code-2 eq response, and onFailure
     * when retries are exhausted. User cancellation and payment errors call neither method.
     */
    public interface PayListener {

        void onSuccess();

        void onFailure();
    }
}
