/*
 * Handles an order of type "4". When the view is created it starts the inherited flow, and the
 * check and pay requests differ only in their action. onPayProcessing shows a BalanceDeductDialog,
 * where deduct shows help and closes. onPayRetry shows a BalancePayDialog2, where pay sends the
 * pay request. In both dialogs recharge only shows an explanation. Unlike the sibling dialogs,
 * onPayFailed reports the result with the flag false.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.pay.DefaultPayDialog;
import app.pay.dialog2.BalanceDeductDialog;
import app.pay.dialog2.BalancePayDialog2;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCode4Fragment extends DefaultPayDialog {

    /**
     * Fixed order type "4" and channel "1" with the order's single code; getSecondaryRequest only
     * swaps the action for "pay".
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("4");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("4");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    /**
     * The flag passed to the listener is false here, where the other fixed-type dialogs pass true.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, false);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Deduct shows help and closes, and recharge shows an explanation while this fragment stays
     * open. Nothing here sends the pay request.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        BalanceDeductDialog.newInstance(getOrder(), result, new BalanceDeductDialog.BalanceDeductListener() {
            @Override
            public void onRecharge() {
                showExplanation();
            }

            @Override
            public void onDeduct() {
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
     * Only onPay sends the pay request. Recharge shows an explanation and cancel closes.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        BalancePayDialog2.newInstance(getOrder(), result, new BalancePayDialog2.BalancePayListener() {
            @Override
            public void onRecharge() {
                showExplanation();
            }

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
