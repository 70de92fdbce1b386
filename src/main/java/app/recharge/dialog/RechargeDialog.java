/*
 * Runs one recharge inside a dialog and reports how it ended. newInstance stores the recharge
 * type, order params and an optional PaymentCallback. onViewCreated binds the status view and then
 * calls init, which picks a path by type. Alipay and WeChat first submit an order, then pass
 * fields from the OrderResult to PaymentManager. Card recharge treats the order submission itself
 * as the recharge. Each path can report to the callback with an Order tagged "alipay", "wechat" or
 * "cnkicard", or call onFailure, and then dismiss the dialog.
 */
package app.recharge.dialog;

import log.Logger;
import app.pay.PayCallback;
import app.pay.PaymentManager;
import app.pay2.AlipayOrder;
import app.pay2.AlipayPayer;
import app.recharge.OrderParams2;
import app.recharge.RechargeOrderClient;
import app.util.StringUtils;
import app.wechat.WechatPayFactory;
import app.wechat.WechatPayParams;
import app.wxpay.WxPayManager;
import app.wxpay.WxPayParams;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.recharge.bean.Order;
import com.drarorel.client.recharge.order.OrderResult;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

public class RechargeDialog extends b_2<RechargeDialog> {

    /**
     * Bound in onViewCreated and null before it, so init and both start methods, which write to
     * it, must not run earlier.
     */
    private TextView statusText;

    private OrderParams2 orderArgs;
    private PaymentCallback callback;

    /**
     * Type code copied from the params at creation; init handles only 0 (Alipay), 11 (WeChat) and
     * 6 (card), and any other value starts nothing.
     */
    private int orderType;

    /**
     * The type is read from args right away, so a null args fails here rather than later when the
     * view appears.
     */
    public static RechargeDialog newInstance(OrderParams2 args, PaymentCallback callback) {
        RechargeDialog dialog = new RechargeDialog();
        dialog.readOrderType(args);
        dialog.setOrderArgs(args);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * 微信支付订单请求获取
     */
    private void requestOrderForWechat() {
        // A successful order goes straight to startWechat; on error the dialog closes without
        // notifying the callback.
        RechargeOrderClient.submitRechargeOrder(orderArgs, new RechargeOrderClient.RechargeOrderCallback() {

            @Override
            public void onSuccess3(OrderResult result) {
                Logger.log(result.toString());
                startWechat(result);
            }

            @Override
            public void onError(String errMsg) {
                a_2.e(getContext(), "订单生成失败!");
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 支付宝订单请求获取
     */
    private void requestOrderForAlipay() {
        // Same flow as the WeChat request, but the result goes to startAlipay; on error the
        // callback is not notified.
        RechargeOrderClient.submitRechargeOrder(orderArgs, new RechargeOrderClient.RechargeOrderCallback() {

            @Override
            public void onSuccess3(OrderResult result) {
                Logger.log(result.toString());
                startAlipay(result);
            }

            @Override
            public void onError(String errMsg) {
                a_2.e(getContext(), "订单生成失败!");
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 充值卡充值
     */
    private void rechargeCard() {
        // No separate payment step follows: the server's success response is the recharge result,
        // and it is reported right away with its transaction code and amount.
        RechargeOrderClient.submitRechargeOrder(orderArgs, new RechargeOrderClient.RechargeOrderCallback() {

            @Override
            public void onSuccess3(OrderResult result) {
                Logger.log(result.toString());
                a_2.o(getContext(), "充值成功!");
                if (callback != null) {
                    Order order = new Order();
                    order.setOrderNum(result.getTransactioncode());
                    order.setOrderType("cnkicard");
                    order.setAmount(result.getAmount());
                    callback.onSuccess2(order);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(String errMsg) {
                // Shows the server's message when it is non-empty, otherwise the default failure
                // text.
                a_2.e(getContext(), StringUtils.isEmpty(errMsg) ? "充值失败!" : errMsg);
                if (callback != null) {
                    callback.onFailure();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    private void readOrderType(OrderParams2 args) {
        this.orderType = args.getRechargeType();
    }

    private void setOrderArgs(OrderParams2 args) {
        this.orderArgs = args;
    }

    private void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    /**
     * Only writes the status text and sends the request; the matching callback moves the dialog on
     * or closes it.
     */
    private void init() {
        // 0: 支付宝, 11: 微信, 6: 充值卡
        switch (orderType) {
            case 0: {
                statusText.setText("正在生成订单...");
                requestOrderForAlipay();
                break;
            }
            case 11: {
                statusText.setText("正在生成订单...");
                requestOrderForWechat();
                break;
            }
            case 6: {
                statusText.setText("正在充值...");
                rechargeCard();
                break;
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.recharge_dialog_pay_ing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = view.findViewById(R.id.status_text);
        // Must come after findViewById, because init writes to statusText.
        init();
    }

    private void startAlipay(OrderResult result) {

        statusText.setText("正在支付...");

        AlipayPayer payer = new AlipayPayer();
        // The payment request is built only from the order's Alipay string; an empty order info is
        // caught by the check below.
        AlipayOrder alipayOrder = new AlipayOrder(result.getAlipaystring());

        // With no host activity or no order info, the dialog closes silently and the callback gets
        // neither success nor failure.
        if (getActivity() == null || TextUtils.isEmpty(alipayOrder.getOrderInfo())) {
            dismissAllowingStateLoss();
            return;
        }

        // The anonymous callback captures result so it can read the transaction code later; the
        // Order it reports carries no amount, unlike the card path.
        PaymentManager.INSTANCE.pay(payer, getActivity(), alipayOrder, new PayCallback() {

            @Override
            public void onSuccess() {
                if (RechargeDialog.this.callback != null) {
                    Order order = new Order();
                    order.setOrderNum(result.getTransactioncode());
                    order.setOrderType("alipay");
                    RechargeDialog.this.callback.onSuccess2(order);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(String errCode, String errText) {
                a_2.e(getContext(), "充值失败：errCode = " + errCode + " errText = " + errText);
                if (RechargeDialog.this.callback != null) {
                    RechargeDialog.this.callback.onFailure();
                }
                dismissAllowingStateLoss();
            }

            // Cancel closes the dialog without calling the callback, so the caller hears neither
            // onSuccess2 nor onFailure.
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
                a_2.r(getContext(), "取消充值");
            }
        });

    }

    private void startWechat(OrderResult result) {

        statusText.setText("正在支付...");

        // The WeChat manager comes from a shared getInstance call rather than a new object, unlike
        // AlipayPayer.
        WxPayManager payer = WxPayManager.Companion.getInstance();

        WechatPayParams params = new WechatPayParams();
        // 配置预支付 ID
        params.setPrepayId(result.getPrepayid());
        // 配置随机字符串
        params.setNonceStr(result.getNoncestr());
        // 配置时间戳
        params.setTimeStamp(String.valueOf(result.getTimestamp()));
        // 配置签名信息
        params.setSign(result.getSign());

        // The factory turns the four fields taken from the order result into the params type that
        // PaymentManager accepts.
        WxPayParams wxParams = WechatPayFactory.INSTANCE.create(params);

        // When no activity is attached, payment is not started and nothing in this method
        // dismisses the dialog.
        if (getActivity() != null) {

            PaymentManager.INSTANCE.pay(payer, getActivity(), wxParams, new PayCallback() {

                @Override
                public void onSuccess() {
                    if (RechargeDialog.this.callback != null) {
                        Order order = new Order();
                        order.setOrderNum(result.getTransactioncode());
                        order.setOrderType("wechat");
                        RechargeDialog.this.callback.onSuccess2(order);
                    }
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(String errCode, String errText) {
                    a_2.e(getContext(), "充值失败：errCode = " + errCode + " errText = " + errText);
                    if (RechargeDialog.this.callback != null) {
                        RechargeDialog.this.callback.onFailure();
                    }
                    dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {
                    dismissAllowingStateLoss();
                    a_2.r(getContext(), "取消充值");
                }
            });

        }
    }

    /**
     * onSuccess2 receives an Order holding at least the transaction code and the type tag;
     * onFailure gets no details, and cancels call neither method.
     */
    public interface PaymentCallback {

        void onSuccess2(Order order);

        void onFailure();

    }

}
