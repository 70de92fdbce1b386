/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk), which the registry does not serve.
 * A payment stand-in answers unpaid: every payment comes back as cancelled by the user
 * (resultStatus "6001"), and nothing is charged or sent.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers the order as not paid: resultStatus "6001" (cancelled), with an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
