/*
 * Sends a payment order request while its dialog is shown and turns the server's numeric error
 * code into a call on an OrderQueryListener. create stores the OrderParam and the listener.
 * onViewCreated calls queryOrder, which posts the body built by buildPayload. The callback parses
 * an OrderResult, chooses the listener method by errorCode and then dismisses the dialog. Every
 * callback path checks isAdded first, so a response that arrives after the dialog has left its
 * host is ignored. Some server messages also start a relogin through LoginHelper.
 */
package app.pay.dialog3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.lanvarix.cube.library.b_2;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import constants.AppConstants;
import log.Logger;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.DateUtils2;
import crypto.RsaCipher;

import java.util.LinkedHashMap;
import java.util.Objects;

import okhttp3.Headers;

public class OrderQueryDialog extends b_2<OrderQueryDialog> {

    private OrderQueryListener listener;
    /**
     * A null request is answered with orderParamEmpty, and no network call is made.
     */
    private OrderParam request;

    public static OrderQueryDialog create(OrderParam request, OrderQueryListener listener) {
        return new OrderQueryDialog().setRequest(request).setListener(listener);
    }

    public OrderQueryDialog setRequest(OrderParam request) {
        this.request = request;
        return this;
    }

    public OrderQueryDialog setListener(OrderQueryListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_order_query;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        queryOrder();
    }

    /**
     * Displays nothing itself. It only forwards the message to the relogin check.
     */
    private void showErrorMessage(String message) {
        redirectToLoginIfNeeded(message);
    }

    private void redirectToLoginIfNeeded(String message) {
        // Any message that contains the login keyword sends the user to relogin. Null or empty
        // messages are skipped.
        if (!TextUtils.isEmpty(message) && message.contains("登录")) {
            LoginHelper.relogin(getContext());
        }
    }

    private void notifyFailure(ErrorMessage errMessage) {
        dispatchResult(errMessage);
    }

    /**
     * Only the generic failure path comes through here. The specific error codes call the listener
     * directly.
     */
    private void dispatchResult(ErrorMessage errMessage) {
        if (listener != null) {
            listener.onError(errMessage);
        }
    }

    private void queryOrder() {
        if (request != null) {
            String jsonParam = buildPayload(request);

            HttpRequests.postJsonWithPayload(ApiUrls.rechargePayCommitUrl(), jsonParam, new ActivityAwareCallback(this) {

                @Override
                public void onError(Exception exception) {
                    // The listener is told about the timeout first, and the dialog is dismissed
                    // after it.
                    if (isAdded()) {
                        notifyFailure(ErrorMessage.networkTimeout);
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void parseResponse(int httpCode, Headers headers, String body) {
                    if (isAdded()) {
                        try {
                            Logger.log(body);
                            OrderResult result = JSON.parseObject(body, OrderResult.class);
                            if (result != null) {
                                // Codes 101, 102, 103 and 107 share the retryable callback. With
                                // no listener, the named codes do nothing apart from the final
                                // dismiss.
                                switch (result.getErrorCode()) {
                                    case 101:
                                    case 102:
                                    case 103:
                                    case 107:
                                        if (listener != null) {
                                            listener.onRetryable(result);
                                        }
                                        break;
                                    case 104:
                                        if (listener != null) {
                                            listener.onAccountLocked(result);
                                        }
                                        break;
                                    case 105:
                                        if (listener != null) {
                                            listener.onOrderExpired(result);
                                        }
                                        break;
                                    case 106:
                                        if (listener != null) {
                                            listener.onOrderDuplicated(result);
                                        }
                                        break;
                                    // Code 400 informs the listener and also starts a relogin when
                                    // the message mentions login.
                                    case 400:
                                        if (listener != null) {
                                            listener.onBadRequest(result);
                                        }
                                        showErrorMessage(result.getErrorMessage());
                                        break;
                                    case 401:
                                        if (listener != null) {
                                            listener.onUnauthorized(result);
                                        }
                                        break;
                                    // Any other code, 0 included, first checks the message for
                                    // relogin. It then reports onError with an ErrorMessage built
                                    // from the server's code and text.
                                    default:
                                        showErrorMessage(result.getErrorMessage());
                                        notifyFailure(new ErrorMessage(result.getErrorCode(), result.getErrorMessage()));
                                        break;
                                }
                            } else {
                                // A body that parses to null is reported as parseFailed. The catch
                                // below reports any exception from parsing or from a listener call
                                // the same way.
                                notifyFailure(ErrorMessage.parseFailed);
                            }

                        } catch (Exception e) {
                            notifyFailure(ErrorMessage.parseFailed);
                        }

                        // Runs after every branch, including the catch, so each handled response
                        // closes the dialog.
                        dismissAllowingStateLoss();
                    }
                }
            });

        } else if (isAdded()) {
            // Reached only when request is null and the dialog is still attached.
            dispatchResult(ErrorMessage.orderParamEmpty);
            dismissAllowingStateLoss();
        }
    }

    /**
     * The JSON body of an order request built from the OrderParam, as queryOrder posts it.
     */
    public static String buildPayload(OrderParam request) {
        // A LinkedHashMap keeps insertion order, so the JSON lists its keys in the order they are
        // put below. When request is null, every field taken from it is absent.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        putIfPresent(params, "ordertype", request != null ? request.getOrderType() : null);
        putIfPresent(params, "channel", request != null ? request.getChannel() : null);
        putIfPresent(params, "action", request != null ? request.getAction() : null);
        putIfPresent(params, "code", request != null ? request.getCode() : null);
        putIfPresent(params, "year", request != null ? request.getYear() : null);
        putIfPresent(params, "card", request != null ? request.getCard() : null);
        putIfPresent(params, "appid", GuidManager.getOrCreateGuid());

        putIfPresent(params, "period", request != null ? request.getPeriod() : null);
        putIfPresent(params, "openid", AccountPrefs.getOpenId());

        // Order type "17" selects the type-17 identifier and secret constants. Any other type, or
        // a null request, gets the defaults.
        putIfPresent(params, "identifier", "17".equals(request != null ? request.getOrderType() : null) ? AppConstants.IDENTIFIER_TYPE_17 : AppConstants.IDENTIFIER_DEFAULT);
        putIfPresent(params, "secret", "17".equals(request != null ? request.getOrderType() : null) ? AppConstants.SECRET_TYPE_17 : AppConstants.SECRET_DEFAULT);

        putIfPresent(params, "plateform", 1);
        putIfPresent(params, "app", "CLIENT");
        putIfPresent(params, "ip", AccountPrefs.getUserIp());
        putIfPresent(params, "appid", GuidManager.getOrCreateGuid());

        // The signed text is the login uid, then three colons, then the current time formatted as
        // yyyy-MM-dd HH:mm:ss. It is passed through RsaCipher.encrypt, and a null result leaves
        // the key out.
        putIfPresent(params, "signature", RsaCipher.encrypt(AccountPrefs.getLoginUid() + ":::" + DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));

        // Only order type "12" adds idenId, which holds the same login uid used in the signature.
        if (request != null && Objects.equals(request.getOrderType(), "12")) {
            putIfPresent(params, "idenId", AccountPrefs.getLoginUid());
        }

        return JSON.toJSONString(params);
    }

    /**
     * Skips the put when any argument is null. An absent value, such as a null card, therefore
     * leaves no key at all.
     */
    private static void putIfPresent(LinkedHashMap<String, Object> params, String key, Object value) {
        if (params != null && key != null && value != null) {
            params.put(key, value);
        }
    }

    /**
     * Each specific method matches one branch of the errorCode switch. onError also carries local
     * failures: timeouts, parse errors and a missing request.
     */
    public interface OrderQueryListener {
        void onError(ErrorMessage message);

        void onOrderExpired(OrderResult result);

        void onAccountLocked(OrderResult result);

        void onOrderDuplicated(OrderResult result);

        void onUnauthorized(OrderResult result);

        void onBadRequest(OrderResult result);

        void onRetryable(OrderResult result);
    }
}
