/*
 * Offers to pay for an order described by Params2 and OrderResult, showing its title, price,
 * balance and a struck-through original price. The Alipay and WeChat buttons build an OrderParams2
 * and open app.recharge.dialog.RechargeDialog, a different class with the same simple name, as a
 * child dialog. When that dialog returns an Order, its order number goes to OrderCheckPresenter.
 * The presenter answers through the OrderCheckView methods, where onPayOrder re-enters
 * submitPayment for a limited number of further checks before PayErrorDialog. RechargeListener
 * learns of success, failure, closing and the switch to the voucher page.
 */
package app.pay.dialog2;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.recharge.bean.Order;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import log.Logger;
import app.pay.dialog3.PayErrorDialog;
import app.pay.presenter.OrderCheckPresenter;
import app.pay.view.OrderCheckView;
import app.recharge.OrderParams2;
import app.util.TextFormats;
import app.wxpay.WxPayManager;

public class RechargeDialog extends b_2<RechargeDialog> implements View.OnClickListener, OrderCheckView {

    private Params2 orderInfo;
    private OrderCheckPresenter presenter;
    private RechargeListener listener;
    private OrderResult orderResult;
    /**
     * Counts checks started by submitPayment; checks started from the payment callbacks do not
     * increase it.
     */
    private int retryCount;

    public interface RechargeListener {

        void onSuccess();

        void onOpenOrder();

        void onFailure();

        void onClose();

    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // Created before initView, so the presenter exists before any button can start a check.
        presenter = new OrderCheckPresenter(this);
    }

    private void initView() {
        findViewById(R.id.dialog_close_lay).setOnClickListener(this);
        findViewById(R.id.dialog_order_tip_lay).setOnClickListener(this);
        findViewById(R.id.dialog_wx_pay_lay).setOnClickListener(this);
        findViewById(R.id.dialog_ali_pay_lay).setOnClickListener(this);

        AppCompatTextView titleText = findViewById(R.id.dialog_title_s_text);
        AppCompatTextView priceText = findViewById(R.id.dialog_price_text);
        AppCompatTextView balanceText = findViewById(R.id.dialog_balance_text);
        AppCompatTextView originalText = findViewById(R.id.dialog_original_text);

        // Click listeners are set before this check, so close and the voucher page still work
        // without order data; the texts then stay as laid out.
        if (orderInfo == null || orderResult == null) {
            return;
        }

        titleText.setText(orderInfo.getTitle());
        priceText.setText(formatPriceText());
        balanceText.setText(formatBalanceText());

        // ORs the strike-through flag into the existing paint flags so the other flags are kept.
        originalText.getPaint().setFlags(originalText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalText.setText(String.format("¥%s", orderResult.getOriginaliPrice()));
        // Shown only when the original price is higher than the price, with nulls counting as 0.
        // Original 30.0 and price 19.9 show it, and equal prices hide it.
        originalText.setVisibility(toDoubleOrZero(orderResult.getOriginaliPrice()) > toDoubleOrZero(orderResult.getPrice()) ? View.VISIBLE : View.GONE);

        // Source type 3 hides the original price whatever the comparison gave.
        if (orderInfo.getSourceType() == 3) {
            originalText.setVisibility(View.GONE);
        }
    }

    private double toDoubleOrZero(Double value) {
        return value == null ? 0.0 : value;
    }

    private Double getPrice() {
        // Without an order result the price is 0.0, which also becomes the amount sent for
        // payment.
        return orderResult != null ? toDoubleOrZero(orderResult.getPrice()) : 0.0;
    }

    private OrderParams2 buildPayRequest(int type) {
        OrderParams2 p = new OrderParams2();
        p.setUserName(AccountPrefs.getLoginRealName());
        // Callers pass 0 on the Alipay path and 11 on the WeChat path.
        p.setRechargeType(type);
        p.setAppTag("YOUR_APP_KEY");
        p.setUid(AccountPrefs.getLoginUid());
        // Amount and actual fee are both the price as a string; a price of 19.9 gives "19.9" for
        // each.
        p.setAmount("" + getPrice());
        p.setActuFee("" + getPrice());
        p.setRechargeFlag(0);
        Logger.debug(p.toString());
        return p;
    }

    public static RechargeDialog newInstance(Params2 orderInfo, OrderResult orderResult, RechargeListener listener) {
        return new RechargeDialog()
                .setOrderInfo(orderInfo)
                .setOrderResult(orderResult)
                .setListener(listener);
    }

    private String formatPriceText() {
        return "¥ " + getPrice();
    }

    private String formatBalanceText() {
        return TextFormats.formatLocale("账户余额：%s元", String.valueOf(orderResult.getConformMoney()));
    }

    // Checks the order up to three times, then shows the error dialog.
    private void submitPayment(String txNo, String tipsText) {
        // Counts 0, 1 and 2 start a check and become 1, 2 and 3, and the next onPayOrder finds 3
        // and shows the error dialog instead.
        if (retryCount < 3) {
            retryCount++;
            // Without a presenter or a txNo no check can run, so the dialog closes and reports
            // failure while still inside the retry budget.
            if (presenter != null && txNo != null) {
                presenter.check(txNo, tipsText);
            } else {
                dismissAllowingStateLoss();
                a_2.h(getContext(), "充值异常");
                if (listener != null) {
                    listener.onFailure();
                }
            }
        } else {
            // Shown on this dialog's child fragment manager; its callback, onRetryExhausted,
            // closes this dialog and reports failure.
            PayErrorDialog.create(ErrorMessage.purchaseFailedRetry, this::onRetryExhausted)
                    .setCancelAble(false)
                    .show(getChildFragmentManager());
        }
    }

    private void onRetryExhausted() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onFailure();
        }
    }

    private void payWithAlipay() {
        // Fully qualified because that dialog shares this class's simple name; type 0 is the value
        // this Alipay path sends.
        app.recharge.dialog.RechargeDialog.newInstance(buildPayRequest(0), new app.recharge.dialog.RechargeDialog.PaymentCallback() {

            @Override
            public void onSuccess2(Order order) {
                // Checks directly with channel alipay and leaves retryCount untouched.
                presenter.check(order.getOrderNum(), "alipay");
            }

            @Override
            public void onFailure() {
                dismissAllowingStateLoss();
                a_2.h(getContext(), "充值失败");
            }

        }).show(getChildFragmentManager());
    }

    private void payWithWechat() {
        // The availability check needs a context, so without one nothing happens.
        if (getContext() == null) {
            return;
        }
        WxPayManager wxPayHelper = WxPayManager.Companion.getInstance();

        // The payment dialog opens only when WeChat Pay is available; otherwise this dialog closes
        // with a message.
        if (wxPayHelper.isWeChatPayAvailable(getContext(), "YOUR_WECHAT_APP_ID")) {
            app.recharge.dialog.RechargeDialog.newInstance(buildPayRequest(11), new app.recharge.dialog.RechargeDialog.PaymentCallback() {

                @Override
                public void onSuccess2(Order order) {
                    presenter.check(order.getOrderNum(), "wechat");
                }

                @Override
                public void onFailure() {
                    dismissAllowingStateLoss();
                    a_2.h(getContext(), "充值失败");
                }

            }).show(getChildFragmentManager());
        } else {
            dismissAllowingStateLoss();
            a_2.h(getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    private void openOrderPage() {
        // The listener is told before the dialog is dismissed and before navigating to the voucher
        // centre.
        if (listener != null) {
            listener.onOpenOrder();
        }
        dismissAllowingStateLoss();
        ActivityNavigator.VoucherNavigator.startVoucherCenter(getContext());
    }

    public RechargeDialog setOrderInfo(Params2 orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public RechargeDialog setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    public RechargeDialog setListener(RechargeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_recharge;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_ali_pay_lay:
                payWithAlipay();
                break;
            case R.id.dialog_wx_pay_lay:
                payWithWechat();
                break;
            case R.id.dialog_order_tip_lay:
                openOrderPage();
                break;
            // Close calls onClose before dismissing and reports no failure.
            case R.id.dialog_close_lay:
                if (listener != null) {
                    listener.onClose();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * A re-check request from the presenter, routed through the retry budget in submitPayment.
     */
    @Override
    public void onPayOrder(String txNo, String tipsText) {
        submitPayment(txNo, tipsText);
    }

    @Override
    public void onCheckSuccess(String txNo, String tipsText) {
        // Dismisses first, then notifies; txNo and tipsText are not used here.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onOrderCheckFailed(String error) {
        dismissAllowingStateLoss();
        a_2.h(getContext(), "订单校验失败");
        if (listener != null) {
            listener.onFailure();
        }
    }
}
