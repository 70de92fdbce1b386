/*
 * Asks the recharge verify endpoint whether the payment named by id and payType has completed, and
 * reports confirmed, unconfirmed or failed to a PaymentCallback. check stores the two values and
 * calls query, which sends them as GET parameters and maps the reply's ErrorCode onto one of those
 * outcomes.
 */
package app.recharge2;

import java.util.LinkedHashMap;

import okhttp3.Headers;

import org.json.JSONObject;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import contract.PaymentCallback;

public class PaymentStatusChecker {
    private String id;
    private final PaymentCallback listener;
    private String payType;

    public PaymentStatusChecker(PaymentCallback listener) {
        this.listener = listener;
    }

    private void query() {
        final String id = this.id;
        final String payType = this.payType;
        LinkedHashMap map = new LinkedHashMap();
        map.put("id", id);
        map.put("payType", payType);
        HttpRequests.getWithParams(ApiUrls.rechargeVerifyUrl(), map, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                // A network failure passes the exception's text as the reason.
                listener.onCheckFailed(exception.toString());
            }

            @Override
            public void onSuccess(int n3, Headers headers, String string) {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    // These reply keys are capitalized, unlike the lowercase keys of the order
                    // reply; a missing key throws and is handled by the catch below.
                    String string2 = jSONObject.getString("ErrorCode");
                    String string3 = jSONObject.getString("ErrorMessage");
                    // The HTTP status argument n3 is reused to hold the outcome: E0056 becomes 0,
                    // E0057 becomes 1, E0058 becomes 2, E0059 becomes 3, and any other code
                    // becomes -1.
                    switch (string2) {
                        case "E0056":
                            n3 = 0;
                            break;
                        case "E0057":
                            n3 = 1;
                            break;
                        case "E0058":
                            n3 = 2;
                            break;
                        case "E0059":
                            n3 = 3;
                            break;
                        default:
                            n3 = -1;
                            break;
                    }
                    // Only 0 and 1 produce a payment result; 2, 3 and -1 all report onCheckFailed
                    // with the server's ErrorMessage.
                    switch (n3) {
                        case 0: {
                            listener.onPaymentConfirmed(id, payType);
                            break;
                        }
                        case 1: {
                            listener.onPaymentUnconfirmed(id, payType);
                            break;
                        }
                        // default sits with cases 2 and 3, so an unknown code, mapped to -1, takes
                        // the same path as them.
                        default:
                        case 2:
                        case 3: {
                            listener.onCheckFailed( string3);
                            break;
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // A parse failure passes null as the reason, so the listener must accept a
                    // null message.
                    listener.onCheckFailed( null);
                }
            }
        });
    }

    /**
     * id and payType are stored in fields and captured when the query is sent, so each reply
     * reports the values of its own check.
     */
    public void check(String id, String payType) {
        this.id = id;
        this.payType = payType;
        this.query();
    }
}
