/*
 * Handles an order of type "15" in the same way as the type "14" dialog, except that
 * onPayProcessing shows a MemberPayDialog. Both dialogs are non-cancelable. A confirm button only
 * shows an explanation. Recharge in the member dialog shows help and closes, while recharge in the
 * BalancePayDialog sends the pay request. onPayFailed reports the result with the flag true and
 * closes this fragment.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.pay.DefaultPayDialog;
import app.pay.dialog2.BalancePayDialog;
import app.pay.dialog2.MemberPayDialog;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCode15Fragment extends DefaultPayDialog {

    /**
     * Fixed order type "15" and channel "1" with the order's single code; only the action differs
     * from the pay request.
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("15");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("15");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    /**
     * Reports before dismissing so the listener still gets the result.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Needs an attached fragment, as getParentFragmentManager is called with no isAdded guard.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        MemberPayDialog.newInstance(getOrder(), result, new MemberPayDialog.Listener() {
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
     * Only this dialog's recharge button sends the pay request here. Cancel closes the fragment,
     * and confirm keeps it open.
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
