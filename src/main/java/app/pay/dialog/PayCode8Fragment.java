/*
 * Handles an order of type "8" with a recharge step. When the view is created it starts the
 * inherited flow. onPayProcessing shows a centered, non-animated, non-cancelable RechargeDialog. A
 * successful recharge sets purchased and runs the check again. Once purchased is set, onPayRetry
 * sends the pay request directly instead of showing the PaymentSummaryDialog. onPayFailed reports
 * the result with the flag true and closes.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.pay.DefaultPayDialog;
import app.pay.dialog2.PaymentSummaryDialog;
import app.pay.dialog2.RechargeDialog;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCode8Fragment extends DefaultPayDialog {

    /**
     * False until RechargeDialog reports success; once true, onPayRetry skips its summary dialog.
     */
    private boolean purchased;

    /**
     * Fixed order type "8", channel "1" and the order's code; only the action differs between the
     * two requests.
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("8");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("8");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Failure, close and open order all just close this fragment; only success continues the flow.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        RechargeDialog.newInstance(getOrder(), result, new RechargeDialog.RechargeListener() {
            @Override
            public void onFailure() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess() {
                // The flag must be set before startPay, because the new check result may arrive in
                // onPayRetry, which reads it.
                purchased = true;
                startPay();
            }

            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenOrder() {
                dismissAllowingStateLoss();
            }

        }).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(false).show(getParentFragmentManager());
    }

    /**
     * After a successful recharge, a retry sends the pay request at once. Before that, the summary
     * dialog lets recharge send it, while confirm only shows an explanation.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        if (purchased) {
            startSecondaryPay();
        } else {
            PaymentSummaryDialog.newInstance(getOrder(), result, new PaymentSummaryDialog.Listener() {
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

            }).show(getParentFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPay();
    }

}
