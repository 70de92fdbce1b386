/*
 * Handles an order of type "17" with no dialogs of its own. On view creation it calls
 * startSecondaryPay directly. onPayRetry sends the pay request again, onPayProcessing does
 * nothing, and onPayFailed reports the result with the flag true and closes.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.pay.DefaultPayDialog;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;

public class PayCode17Fragment extends DefaultPayDialog {

    /**
     * Fixed order type "17", channel "1" and the order's code with action "check".
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("17");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("17");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Leaves the fragment open with nothing new shown.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
    }

    /**
     * Each retry sends the pay request again with no prompt, so repeated retry results repeat the
     * request.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        startSecondaryPay();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the check request and goes straight to payment
        startSecondaryPay();
    }

}
