/*
 * Handles an order of type "14" with two non-cancelable dialogs. When the view is created it
 * starts the inherited flow, and the check and pay requests differ only in their action.
 * onPayProcessing shows a VipDiscountDialog: confirm shows an explanation and keeps it open, and
 * recharge shows help and closes. onPayRetry shows a BalancePayDialog whose recharge button sends
 * the pay request. onPayFailed reports the result with the flag true and closes.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.pay.DefaultPayDialog;
import app.pay.dialog2.BalancePayDialog;
import app.pay.dialog2.VipDiscountDialog;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCode14Fragment extends DefaultPayDialog {

    /**
     * Fixed order type "14" and channel "1" with the order's single code, here with action
     * "check".
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("14");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("14");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    /**
     * The listener is told the result before the fragment closes.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        dismissAllowingStateLoss();
    }

    /**
     * No isAdded check here, unlike ArticlePayFragment, so this must run while the fragment is
     * still attached.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        // Confirm only shows the explanation and leaves both this dialog and the fragment open.
        VipDiscountDialog.newInstance(getOrder(), result, new VipDiscountDialog.Listener() {
            @Override
            public void onConfirm() {
                showExplanation();
            }

            @Override
            public void onRecharge() {
                showHelp();
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).setCancelAble(false).show(getParentFragmentManager());
    }

    /**
     * The recharge button is the one that sends the pay request. Confirm only shows the
     * explanation.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        BalancePayDialog.newInstance(getOrder(), result, new BalancePayDialog.Listener() {
            @Override
            public void onConfirm() {
                showExplanation();
            }

            @Override
            public void onRecharge() {
                startSecondaryPay();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).setCancelAble(false).show(getParentFragmentManager());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPay();
    }

}
