/*
 * Handles an order of type "12". When the view is created it starts the inherited flow, and the
 * check and pay requests differ only in their action. onPayRetry offers a VipPriceDialog whose pay
 * button sends the pay request. onPayProcessing shows a VipPriceConfirmDialog that only leads to
 * help or closing. onPayFailed reports the result with the flag true and closes.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.pay.DefaultPayDialog;
import app.pay.dialog2.VipPriceConfirmDialog;
import app.pay.dialog2.VipPriceDialog;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCode12Fragment extends DefaultPayDialog {

    /**
     * Fixed order type "12" and channel "1" with the order's single code; getSecondaryRequest
     * differs only in action "pay".
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("12");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("12");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    /**
     * Reporting comes before closing so the listener gets the result while the fragment is still
     * present.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Nothing here sends the pay request: pay shows help and closes, and cancel closes.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        // Both dialog methods return early once the fragment is detached, because
        // getParentFragmentManager would throw.
        if (!isAdded()) return;
        VipPriceConfirmDialog.newInstance(getOrder(), result, new VipPriceConfirmDialog.VipPriceConfirmListener() {
            @Override
            public void onPay() {
                showHelp();
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).show(getParentFragmentManager());
    }

    /**
     * This is the only path in this class that sends the pay request.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        if (!isAdded()) return;
        VipPriceDialog.newInstance(getOrder(), result, new VipPriceDialog.VipPriceListener() {
            @Override
            public void onPay() {
                startSecondaryPay();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).show(getParentFragmentManager());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPay();
    }
}
