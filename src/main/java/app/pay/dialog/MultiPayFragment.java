/*
 * Drives a subscription purchase for one or more codes chosen in a SubscribeDialog, which opens as
 * a child dialog when the view is created. Submitting in that dialog writes the order type and
 * codes into the shared order, keeps the dialog in cardDialog, and runs startPay. Later results
 * are shown in that same dialog, and choosing a pay type stores it in payType for the pay request.
 * Alipay or WeChat results are paid through inherited helpers. onPayFailed reports whether the
 * codes were already held, closes the subscribe dialog and offers a product confirm dialog.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.activity.ActivityNavigator;
import app.pay.DefaultPayDialog;
import app.pay.PayDialogFragment;
import app.pay.dialog2.ProductConfirmDialog;
import app.pay.dialog2.SubscribeDialog;
import log.Logger;

import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class MultiPayFragment extends DefaultPayDialog {

    /**
     * Set only in onSubmit and null before the first submit; onPayRetry and onPayProcessing call
     * showPayment on it directly.
     */
    private SubscribeDialog cardDialog;
    /**
     * Channel for the pay request only. It stays "1" until SubscribeDialog.onPay replaces it, and
     * the check request always uses "1".
     */
    private String payType = "1";

    /**
     * Tests whether order.getCodes() contains a resource key (code+year) or a product key
     * (code+year+term), chosen by order type. Example: code "ABC", year "2020", term "03" give
     * resource "ABC2020" and product "ABC202003". The match is a substring test on the whole code
     * string.
     */
    private boolean hasPurchased() {
        String orderType = order.getOrderType();
        String resource = order.getCode() + order.getYear();
        String product = order.getCode() + order.getYear() + order.getTerm();
        if (orderType.equals("1")) {
            return order.getCodes().contains(product);
        }
        if (orderType.equals("2")) {
            return order.getCodes().contains(resource);
        }
        // For "1012", a first entry of length 8 means resource keys and length 10 means product
        // keys. Any other length, like any other order type, yields false.
        if (orderType.equals("1012")) {
            // The length of the first code tells which kind of code list it is
            String[] split = order.getCodes().split(";");
            if (split[0].length() == 8) {
                return order.getCodes().contains(resource);
            } else if (split[0].length() == 10) {
                return order.getCodes().contains(product);
            }
        }
        return false;
    }

    /**
     * Added to the child fragment manager, so the dialog is bound to this fragment. Skip shows
     * help and closes this fragment.
     */
    private void showCardDialog() {
        SubscribeDialog.newInstance(getOrder(), new SubscribeDialog.Listener() {
            @Override
            public void onSkip() {
                showHelp();
                dismissAllowingStateLoss();
            }

            @Override
            public void onPay(String payType) {
                MultiPayFragment.this.payType = payType;
                startSecondaryPay();
            }

            // Overwriting the order's type and codes here changes what both requests and
            // hasPurchased use. Keeping the dialog lets later results be shown in it.
            @Override
            public void onSubmit(String code, String orderType, SubscribeDialog dialog) {
                order.setOrderType(orderType);
                order.setCodes(code);
                cardDialog = dialog;
                startPay();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).show(getChildFragmentManager());
    }

    /**
     * Sends the order's own type and its joined code string, as set by onSubmit.
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType(order.getOrderType());
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCodes());
        return param;
    }

    /**
     * Same as the check request except action "pay" and the channel taken from payType.
     */
    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType(order.getOrderType());
        param.setChannel(payType);
        param.setAction("pay");
        param.setCode(order.getCodes());
        return param;
    }

    public Params2 getOrder() {
        return order;
    }

    /**
     * Reports with hasPurchased, closes the kept subscribe dialog if any, then shows the confirm
     * dialog. Confirm opens the purchase screen with 1 before dismissing. Both buttons use
     * dismiss, not dismissAllowingStateLoss.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, hasPurchased());
        }
        if (cardDialog != null) {
            cardDialog.dismissAllowingStateLoss();
        }
        ProductConfirmDialog.newInstance(order, new ProductConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ActivityNavigator.startPurchase(getContext(), 1);
                MultiPayFragment.this.dismiss();
            }

            @Override
            public void onCancelled() {
                MultiPayFragment.this.dismiss();
            }

        }).show(getChildFragmentManager());
    }

    /**
     * An Alipay string takes priority over a WeChat prepay id, and when both are empty nothing
     * happens. Success in either channel calls onPayFailed with the same result, so reporting and
     * the confirm dialog follow.
     */
    @Override
    public void onPaid(OrderResult result) {
        if (!TextUtils.isEmpty(result.getAlipayString())) {
            payWithAlipay(result, new PayDialogFragment.PayCallback() {
                @Override
                public void onFailure2(String params) {
                    com.lanvarix.utils.library.a_2.e(getContext(), "支付失败");
                }

                @Override
                public void onSuccess4(String params) {
                    MultiPayFragment.this.onPayFailed(result);
                }

            });
        } else if (!TextUtils.isEmpty(result.getPrepayid())) {
            payWithWechat(result, new PayDialogFragment.PayCallback() {
                @Override
                public void onFailure2(String params) {
                    com.lanvarix.utils.library.a_2.e(getContext(), "支付失败");
                }

                @Override
                public void onSuccess4(String params) {
                    MultiPayFragment.this.onPayFailed(result);
                }

            });
        }
    }

    /**
     * Both this and onPayProcessing show the result inside the kept subscribe dialog; only this
     * one logs it.
     */
    @Override
    public void onPayRetry(OrderResult result) {
        cardDialog.showPayment(result);
        Logger.log(result.toString());
    }

    @Override
    public void onPayProcessing(OrderResult result) {
        cardDialog.showPayment(result);
    }

    /**
     * Unlike the other pay dialogs this one does not call startPay here; the first check request
     * is sent from onSubmit.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showCardDialog();
    }

}
