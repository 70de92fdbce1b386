package app.pay.presenter;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.pay.view.OrderCheckView;
import log.Logger;
import okhttp3.Headers;

/**
 * Asks the server whether a recharge order has been paid. ErrorCode E0056 confirms it; any other
 * answer, or one that cannot be read, asks the view to try again; a network failure fails the check.
 */
public class OrderCheckPresenter {

    private final OrderCheckView view;

    public OrderCheckPresenter(OrderCheckView view) {
        this.view = view;
    }

    public void check(String txNo, String tipsText) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", txNo);
        HttpRequests.getWithParams(ApiUrls.verifyPayUrl(), params, new ResponseCallback<String>() {

            @Override
            public void onSuccess(int code, Headers header, String json) {
                Logger.debug("check order " + txNo + ": " + json);
                String errorCode = null;
                try {
                    errorCode = new JSONObject(json).getString("ErrorCode");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("E0056".equals(errorCode)) {
                    view.onCheckSuccess(txNo, tipsText);
                } else {
                    view.onPayOrder(txNo, tipsText);
                }
            }

            @Override
            public void onFailure(Exception e) {
                view.onOrderCheckFailed(e.toString());
            }
        });
    }
}
