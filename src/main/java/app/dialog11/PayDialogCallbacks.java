package app.dialog11;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.oav.OAV0001;

import app.dialog9.PayOrderDialog;

/**
 * Pays for a VIP plan picked in the channel dialogs (VipPayDialog, VipPayDialog2): the plan, with
 * the channel that the dialog wrote into it, goes to PayOrderDialog, which creates the order on
 * the server, runs the channel and checks the order until the server confirms it.
 */
public final class PayDialogCallbacks {

    private PayDialogCallbacks() {
    }

    /**
     * The outcome of a plan's payment: the order code on success.
     */
    public interface PayResultListener {
        void onSuccess(String transactionNumber);

        void onFailure();
    }

    public static void startPayment(FragmentManager manager, ONV0002 order, PayResultListener listener) {
        PayOrderDialog.showPayDialog(manager, toOrder(order), new PayOrderDialog.PayCallback() {
            @Override
            public void onPaySuccess(String orderCode) {
                if (listener != null) {
                    listener.onSuccess(orderCode);
                }
            }

            @Override
            public void onPayFailed() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    public static void showPayDialog(FragmentManager manager, ONV0002 order, PayResultListener listener) {
        startPayment(manager, order, listener);
    }

    private static OAV0001 toOrder(ONV0002 vip) {
        OAV0001 order = new OAV0001();
        order.setPacketId(vip.getVipCode());
        order.setType(vip.getType());
        order.setPayChannel(vip.getPayChannel());
        order.setCouponCode(vip.getCouponCode());
        // A part of a unit still counts as a coupon to send.
        order.setCouponPrice((int) Math.ceil(vip.getCouponPrice()));
        order.setCouponValidity(vip.getCouponValidity());
        order.setCurrency(vip.getCurrency());
        order.setPrice(vip.getVipPrice());
        order.setTitle(vip.getVipName());
        order.setSuccessContent(vip.getSuccessContent());
        return order;
    }
}
