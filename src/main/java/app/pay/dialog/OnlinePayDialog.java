/*
 * Drives an online order payment in a dialog. It starts the pay flow as soon as its view exists,
 * supplies a check request and a pay request built from the same order code, and reacts to the
 * outcome hooks of DefaultPayDialog. On a retry it pays at once if a recharge has already
 * succeeded; otherwise it first asks the user to confirm through PaymentDialog. A processing
 * result opens a non-cancelable RechargeDialog, whose success marks the dialog as paid and
 * restarts the flow.
 */
package app.pay.dialog;

import log.Logger;
import app.pay.DefaultPayDialog;
import app.pay.dialog2.PaymentDialog;
import app.pay.dialog2.RechargeDialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class OnlinePayDialog extends DefaultPayDialog {
    /**
     * Stays false until RechargeDialog reports success. Once it is set, a retry goes straight to
     * the secondary pay without asking again.
     */
    private boolean paid;

    @Override
    public OrderParam getPrimaryRequest() {
        // Both requests share the order type, channel and order code; they differ only in the
        // action, check here and pay below.
        OrderParam param = new OrderParam();
        param.setOrderType("7");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("7");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        return param;
    }

    public Params2 getPayParams() {
        return order;
    }

    @Override
    public void onPayFailed(OrderResult result) {
        // The listener is optional, and the dialog is closed either way.
        if(payListener != null) payListener.onResult(result, true);
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPay();
    }

    @Override
    public void onPayRetry(OrderResult result) {
        Logger.log("即时支付标示:" + paid);
        if (paid) startSecondaryPay();
        else PaymentDialog.newInstance(getPayParams(), result, new PaymentDialog.PaymentListener() {
            @Override
            public void onConfirm() {
                startSecondaryPay();
            }
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }
        }).show(getParentFragmentManager());
    }

    @Override
    public void onPayProcessing(OrderResult result) {
        RechargeDialog.newInstance(getPayParams(), result, new RechargeDialog.RechargeListener() {
            @Override
            public void onFailure() {
                dismissAllowingStateLoss();
            }
            @Override
            public void onSuccess() {
                paid = true;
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
}
