/*
 * Drives a purchase dialog. It reads the order from its arguments, requests an order through
 * OrderQueryDialog, pays by balance, WeChat or Alipay, and confirms payments by polling a verify
 * endpoint. startPay and startSecondaryPay route each order outcome to an abstract hook or to an
 * error or notice dialog. The WeChat and Alipay paths hand the OrderResult to PaymentManager and,
 * on SDK success, start the status checks. The order must arrive through newInstance's arguments
 * before the card getters or the start methods are used.
 */
package app.pay;

import android.os.Bundle;
import android.text.TextUtils;

import app.activity.ActivityNavigator;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.pay.dialog3.DownloadDialog;
import app.pay.dialog3.OrderQueryDialog;
import app.pay.dialog3.PayErrorDialog;
import app.pay.dialog3.PayNoticeDialog;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import dialog2.SubscribeLimitDialog;

import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.drarorel.client.core.pay.trunk.bean.LinksParam;
import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.core.pay.trunk.bean.UserCard;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * Base dialog of the purchase flow: requests orders, runs Alipay / WeChat payments
 * and verifies the paid order with the server (at most three checks).
 */
public abstract class PayDialogFragment extends b_2 {

    /**
     * Filled from the "PARAMS" argument in onCreate; it stays null if no arguments were set.
     */
    public Params2 order;
    /**
     * Number of verify checks started. It is only ever incremented, so it counts across all
     * payments made by this fragment instance.
     */
    private int retryCount;
    /**
     * Set by newInstance; protected, so subclasses can report results through it.
     */
    protected PayResultListener payListener;


    @Override
    public int initContentView() {
        return 2131559102;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments();
    }

    private void parseArguments() {
        if (getArguments() != null) {
            order = getArguments().getParcelable("PARAMS");
        }
    }

    public UserCard getUserCard() {
        return order.getCard();
    }

    public String getUserId() {
        // Returns "" when the order has no card.
        return getUserCard() == null ? "" : getUserCard().getId();
    }

    public void setUserCard(UserCard card) {
        order.setCard(card);
    }

    public abstract OrderParam getPrimaryRequest();

    public abstract DownLoadBean getDownloadBean(String code, String url);

    public abstract LinksParam getPayInfo();

    public abstract OrderParam getSecondaryRequest();

    public abstract void onDownloadReady(DownLoadBean bean);

    public abstract void onPayRetry(OrderResult result);

    public abstract void onPayFailed(OrderResult result);

    public abstract void onPayProcessing(OrderResult result);

    public abstract void onPaid(OrderResult result);

    /**
     * Creates the subclass reflectively, so clazz must be a PayDialogFragment subclass with an
     * accessible no-argument constructor. Any failure is printed and null is returned. The params
     * go into the arguments Bundle, while the listener is set directly on the instance.
     */
    public static PayDialogFragment newInstance(Class clazz, Params2 params, PayResultListener listener) {
        PayDialogFragment fragment = null;
        try {
            fragment = (PayDialogFragment) clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable("PARAMS", params);
            fragment.setArguments(bundle);
            fragment.setPayListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Dismisses for every error code except the string "201", which leaves this dialog open.
     */
    private void dismissUnlessCreated(ErrorMessage message) {
        if (!String.valueOf(201).equals(message.getCode())) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs as the notice dialog's action: opens the login screen, then closes this dialog.
     */
    private void dismissAfterSetting() {
        ActivityNavigator.startLogin(getContext());
        dismissAllowingStateLoss();
    }

    /**
     * Sends one verify request keyed by the transaction code. Only ErrorCode "E0056" reports
     * success through onSuccess4. Any other code, a reply without readable ErrorCode and
     * ErrorMessage fields, or a network failure goes back through continueAfterCheck, which starts
     * the next check at once or gives up.
     */
    private void queryOrderStatus(OrderResult result, PayCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", result.getTransactionCode());
        HttpRequests.getWithParams(ApiUrls.verifyPayUrl(), params, new ResponseCallback<String>() {

            @Override
            public void onSuccess(int code, Headers header, String json) {
                try {
                    Logger.debug("check OrderNum onSuccess:" + json);
                    JSONObject object = new JSONObject(json);
                    String errorCode = object.getString("ErrorCode");
                    String errorMsg = object.getString("ErrorMessage");
                    switch (errorCode) {

                        case "E0056":
                            callback.onSuccess4(result.getTransactionCode());
                            break;
                        case "E0057":
                        case "E0058":
                        case "E0059":
                        default:
                            continueAfterCheck(PayDialogFragment.this, result, callback);
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continueAfterCheck(PayDialogFragment.this, result, callback);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("check OrderNo onFailure:" + e.toString());
                continueAfterCheck(PayDialogFragment.this, result, callback);
            }

        });
    }

    private void retryOrCheck(OrderResult result, PayCallback callback) {
        // Post-increment means a check runs while the count is 0, 1 or 2, so at most three verify
        // requests are sent. The call that finds 3 reports onFailure2 with the transaction code.
        if (retryCount++ < 3) {
            queryOrderStatus(result, callback);
        } else {
            callback.onFailure2(result.getTransactionCode());
        }
    }

    /**
     * Static forwarders that the anonymous listeners call, with the fragment passed explicitly.
     */
    static void continueAfterCheck(PayDialogFragment fragment, OrderResult result, PayCallback callback) {
        fragment.retryOrCheck(result, callback);
    }

    static void forwardError(PayDialogFragment fragment, ErrorMessage message) {
        fragment.showErrorDialog(message);
    }

    static void forwardCardError(PayDialogFragment fragment, ErrorMessage message) {
        fragment.showCardDialog(message);
    }

    /**
     * The isAdded guard matters because getParentFragmentManager throws when the fragment is not
     * attached. Code "406" closes this dialog and shows SubscribeLimitDialog instead. Any other
     * code shows a non-cancelable PayErrorDialog whose action runs dismissUnlessCreated.
     */
    private void showErrorDialog(ErrorMessage message) {
        if (isAdded()) {
            if (String.valueOf(406).equals(message.getCode())) {
                dismissAllowingStateLoss();
                SubscribeLimitDialog.showDialog(getParentFragmentManager());
            } else {
                PayErrorDialog.create(message, () -> dismissUnlessCreated(message))
                        .setCancelAble(false)
                        .show(getParentFragmentManager());
            }
        }
    }

    /**
     * Shows a non-cancelable notice whose action sends the user to login and closes this dialog.
     */
    private void showCardDialog(ErrorMessage message) {
        if (isAdded()) {
            PayNoticeDialog.create(message, () -> dismissAfterSetting())
                    .setCancelAble(false)
                    .show(getParentFragmentManager());
        }
    }

    public void setPayListener(PayResultListener listener) {
        this.payListener = listener;
    }

    /**
     * Balance purchase. DownloadDialog receives getPayInfo's result. An error message goes to
     * showErrorDialog, and a download title and URL are turned into a bean by getDownloadBean and
     * passed to onDownloadReady.
     */
    public void payWithBalance() {
        if (isAdded()) {
            DownloadDialog.create(getPayInfo(), new DownloadDialog.DownloadListener() {

                @Override
                public void onResult(ErrorMessage message) {
                    PayDialogFragment.forwardError(PayDialogFragment.this, message);
                }

                @Override
                public void onDownloadUrl(String title, String url) {
                    PayDialogFragment.this.onDownloadReady(getDownloadBean(title, url));
                }

            }).setCancelAble(false).show(getParentFragmentManager());
        }
    }

    /**
     * Copies the prepay id, nonce, timestamp (as a string) and signature from the order result
     * into the WeChat parameters. With no activity, nothing is sent and the callback is never
     * called.
     */
    public void payWithWechat(OrderResult result, PayCallback callback) {
        WxPayManager manager = WxPayManager.Companion.getInstance();
        WechatPayParams params = new WechatPayParams();
        params.setPrepayId(result.getPrepayid());
        params.setNonceStr(result.getNoncestr());
        params.setTimeStamp(String.valueOf(result.getTimestamp()));
        params.setSign(result.getSign());
        WxPayParams params2 = WechatPayFactory.INSTANCE.create(params);
        if (getActivity() != null) {
            PaymentManager.INSTANCE.pay(manager, getActivity(), params2, new app.pay.PayCallback() {

                @Override
                public void onSuccess() {
                    // SDK success only starts server verification; the callback hears the final
                    // outcome from queryOrderStatus.
                    continueAfterCheck(PayDialogFragment.this, result, callback);
                }

                @Override
                public void onCancel() {
                    a_2.r(getContext(), "取消支付");
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(String message, String retry) {
                    a_2.e(getContext(), "支付失败：errCode = " + message + " errText = " + retry);
                    // An SDK error reports failure at once, without any verify request.
                    callback.onFailure2(result.getTransactionCode());
                }

            });
        }
    }

    public void payWithAlipay(OrderResult result, PayCallback callback) {
        AlipayPayer manager = new AlipayPayer();
        AlipayOrder order = new AlipayOrder(result.getAlipayString());
        // Needs both an activity and non-empty order info; otherwise the dialog closes without
        // calling the callback.
        if (getActivity() != null && !TextUtils.isEmpty(order.getOrderInfo())) {
            PaymentManager.INSTANCE.pay(manager, getActivity(), order, new app.pay.PayCallback() {

                @Override
                public void onSuccess() {
                    Map<String, String> map = new HashMap<>();
                    map.put("充值渠道", "阿里充值");
                    map.put("充值金额", String.valueOf(result.getPrice()));
                    continueAfterCheck(PayDialogFragment.this, result, callback);
                }

                @Override
                public void onCancel() {
                    a_2.r(getContext(), "取消支付");
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(String errCode, String errText) {
                    a_2.e(getContext(), "支付失败：errCode = " + errCode + " errText = " + errText);
                    callback.onFailure2(result.getTransactionCode());
                }

            });
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Needs a non-null order and an attached fragment, else does nothing. The primary request goes
     * through OrderQueryDialog, and its outcomes map as follows. Expired goes to onPayRetry,
     * locked to onPayProcessing and duplicated to onPaid. Unauthorized goes to the error dialog,
     * bad request to the login notice, and retryable to onPayFailed.
     */
    public void startPay() {
        if (order != null && isAdded()) {
            OrderQueryDialog.create(getPrimaryRequest(), new OrderQueryDialog.OrderQueryListener() {

                @Override
                public void onError(ErrorMessage message) {
                    PayDialogFragment.forwardError(PayDialogFragment.this, message);
                }

                @Override
                public void onOrderExpired(OrderResult result) {
                    PayDialogFragment.this.onPayRetry(result);
                }

                @Override
                public void onAccountLocked(OrderResult result) {
                    PayDialogFragment.this.onPayProcessing(result);
                }

                @Override
                public void onOrderDuplicated(OrderResult result) {
                    PayDialogFragment.this.onPaid(result);
                }

                @Override
                public void onUnauthorized(OrderResult result) {
                    PayDialogFragment.forwardError(PayDialogFragment.this, result.toError());
                }

                @Override
                public void onBadRequest(OrderResult result) {
                    PayDialogFragment.forwardCardError(PayDialogFragment.this, result.toError());
                }

                @Override
                public void onRetryable(OrderResult result) {
                    PayDialogFragment.this.onPayFailed(result);
                }

            }).setCancelAble(false).show(getParentFragmentManager());
        }
    }

    /**
     * Same as startPay, but with the secondary request, and expired, locked and bad-request
     * outcomes are ignored.
     */
    public void startSecondaryPay() {
        if (order != null && isAdded()) {
            OrderQueryDialog.create(getSecondaryRequest(), new OrderQueryDialog.OrderQueryListener() {

                @Override
                public void onError(ErrorMessage data) {
                    PayDialogFragment.forwardError(PayDialogFragment.this, data);
                }

                @Override
                public void onOrderExpired(OrderResult result) {
                }

                @Override
                public void onAccountLocked(OrderResult result) {
                }

                @Override
                public void onOrderDuplicated(OrderResult result) {
                    PayDialogFragment.this.onPaid(result);
                }

                @Override
                public void onUnauthorized(OrderResult result) {
                    PayDialogFragment.forwardError(PayDialogFragment.this, result.toError());
                }

                @Override
                public void onBadRequest(OrderResult result) {

                }

                @Override
                public void onRetryable(OrderResult result) {
                    PayDialogFragment.this.onPayFailed(result);
                }

            }).setCancelAble(false).show(getParentFragmentManager());
        }
    }

    /**
     * The code argument is not used; the VIP screen opens regardless.
     */
    public void showNotice(int code) {
        ActivityNavigator.startOpenVip(getContext());
    }

    /**
     * Opens a web view titled "说明" on the explanation page under ServerUrls.wapBaseUrl().
     */
    public void showExplanation() {
        ActivityNavigator.startCommonWebView(getContext(), "说明", ServerUrls.wapBaseUrl() + "explanation.html");
    }

    public void showHelp() {
        ActivityNavigator.VoucherNavigator.startVoucherCenter(getContext());
    }

    public interface PayResultListener {
        void onResult(OrderResult result, boolean value);
    }

    /**
     * onSuccess4 gets the transaction code once a verify reply confirms payment. onFailure2 gets
     * it after the third unconfirmed check or after an SDK error.
     */
    public interface PayCallback {
        void onSuccess4(String orderNo);

        void onFailure2(String orderNo);
    }

}
