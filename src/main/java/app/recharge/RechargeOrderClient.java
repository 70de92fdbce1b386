/*
 * Submits a recharge order as JSON built by OrderParamsBuilder and reports the reply through
 * RechargeOrderCallback. Errorcodes E0051 and E0056 reach onSuccess3 with the parsed OrderResult;
 * other codes, parse errors and transport failures reach onError with a message.
 */
package app.recharge;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.recharge.order.OrderResult;

import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

public abstract class RechargeOrderClient {

    public static void submitRechargeOrder(OrderParams2 orderParams, RechargeOrderCallback callback) {
        LinkedHashMap signObj = OrderParamsBuilder.buildOrderParams(orderParams);
        String jsonParams = JSON.toJSONString(signObj);

        HttpRequests.postJsonWithPayload(ApiUrls.rechargeCommitUrl(), jsonParams, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                callback.onError(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // The result is delivered after the try block, so an exception thrown inside
                // onSuccess3 is not caught and reported again through onError.
                OrderResult successResult = null;
                try {
                    Logger.debug(response);
                    OrderResult orderResult = JSON.parseObject(response, OrderResult.class);
                    switch (orderResult.getErrorcode()) {
                        case "E0051":
                        case "E0056":
                            successResult = orderResult;
                            break;
                        // E0070 passes the code itself instead of errormessage, so callers can
                        // match on it.
                        case "E0070":
                            callback.onError("E0070");
                            break;
                        default:
                            callback.onError(orderResult.getErrormessage());
                            break;
                    }
                } catch (Exception e) {
                    // Covers a body that cannot be parsed or yields no OrderResult, and reports
                    // the exception's text.
                    callback.onError(e.toString());
                }
                if (successResult != null) {
                    callback.onSuccess3(successResult);
                }
            }
        });
    }

    /**
     * onError receives the exception string, the literal "E0070" or the server's errormessage,
     * depending on the failure.
     */
    public interface RechargeOrderCallback {
        void onSuccess3(OrderResult result);

        void onError(String message);
    }
}
