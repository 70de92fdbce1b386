package com.drarorel.alipay.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-built order through the Alipay SDK on a worker thread and reports the result
 * status to a PayAction on the main thread.
 */
public class AliPayEngine {

    /**
     * @param subject    the goods title shown by Alipay
     * @param body       the goods description
     * @param amount     the price in yuan
     * @param tradeNo    the order number the server gave
     */
    public static void pay(final Activity activity, String subject, String body, String amount, String tradeNo,
                           final PayAction action) {
        final String orderInfo = "out_trade_no=\"" + tradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + amount + "\"";
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            action.paySuccess();
                        } else if ("8000".equals(status)) {
                            action.paying();
                        } else {
                            action.payFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
