/*
 * Lets the user tick one of three mutually exclusive pay-channel check boxes, then hands the order
 * on to PayOrderDialog. showPayMethodDialog sets the order and callback before showing, and
 * onViewCreated then runs init, which finds the boxes, sends every row and box click to a select
 * method and shows the order price. Confirm reads the checked box, stamps that channel number on
 * the shared order, opens PayOrderDialog with the same callback and dismisses this dialog.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0001;

import app.copy.VipUtils;
import app.wxpay.WxPayManager;

public class PayMethodDialog extends com.lanvarix.cube.library.b_2<PayMethodDialog> implements View.OnClickListener {

    /**
     * Never called here; it is handed unchanged to PayOrderDialog, which reports the payment
     * result through it.
     */
    private PayOrderDialog.PayCallback callback;
    /**
     * The same object is passed on to PayOrderDialog after its pay channel is overwritten, so the
     * caller's order carries the chosen channel.
     */
    private OAV0001 order;
    private CheckBox wechatBox;
    private CheckBox alipayBox;
    private CheckBox paypalBox;

    /**
     * Clicking a check box toggles it before the listener runs, so re-checking an already-checked
     * box undoes a tap that would uncheck it; clearing the other two keeps at most one box
     * checked.
     */
    private void selectPaypal() {
        if (!this.paypalBox.isChecked()) {
            this.paypalBox.setChecked(true);
        }

        this.wechatBox.setChecked(false);
        this.alipayBox.setChecked(false);
    }

    private void selectWechat() {
        if (!this.wechatBox.isChecked()) {
            this.wechatBox.setChecked(true);
        }

        this.alipayBox.setChecked(false);
        this.paypalBox.setChecked(false);
    }

    /**
     * If no box is checked, nothing happens and the dialog stays open.
     */
    private void confirmSelection() {
        if (this.wechatBox.isChecked()) {
            this.payWithWechat();
        } else if (this.alipayBox.isChecked()) {
            this.payWithAlipay();
        } else if (this.paypalBox.isChecked()) {
            this.payWithPaypal();
        }

    }

    /**
     * Channel 33 is the value PayOrderDialog.dispatchPay routes to its PayPal path; the dialog is
     * dismissed even when there is no order.
     */
    private void payWithPaypal() {
        if (this.order != null) {
            this.order.setPayChannel(Integer.parseInt("33"));
            PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
        }

        this.dismissAllowingStateLoss();
    }

    /**
     * With no context the method returns without dismissing. If WeChat pay is not available, no
     * channel is set and the dialog stays open.
     */
    private void payWithWechat() {
        if (this.getContext() == null) {
            return;
        }
        if (WxPayManager.WxApiHolder.getInstance().isWeChatPayAvailable(this.getContext(), "WECHAT_APP_ID_PLACEHOLDER")) {
            if (this.order != null) {
                // Channel 11 falls through to the WeChat path in PayOrderDialog.dispatchPay, which
                // treats every channel other than 4 and 33 that way.
                this.order.setPayChannel(Integer.parseInt("11"));
                PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
            }
            this.dismissAllowingStateLoss();
        } else {
            com.lanvarix.utils.library.a_2.l(this.getContext(), "您当前设备上未安装微信客户端，无法使用微信充值");
        }
    }

    private void init() {
        View cancelView = this.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        // The box views are looked up here and also get their own click listeners below, next to
        // the separate row views.
        this.wechatBox = this.findViewById(2131371378);
        this.alipayBox = this.findViewById(2131371337);
        this.paypalBox = this.findViewById(2131371374);
        this.findViewById(2131371379).setOnClickListener((view) -> {
            this.onWechatRowClick(view);
        });
        this.findViewById(2131371378).setOnClickListener((view) -> {
            this.onWechatBoxClick(view);
        });
        this.findViewById(2131371338).setOnClickListener((view) -> {
            this.onAlipayRowClick(view);
        });
        this.findViewById(2131371337).setOnClickListener((view) -> {
            this.onAlipayBoxClick(view);
        });
        this.findViewById(2131371375).setOnClickListener((view) -> {
            this.onPaypalRowClick(view);
        });
        this.findViewById(2131371374).setOnClickListener((view) -> {
            this.onPaypalBoxClick(view);
        });
        View confirmView = this.findViewById(R.id.confirm);
        confirmView.setOnClickListener(this);
        TextView priceText = this.findViewById(R.id.price);
        // order is read here without a null check, so setOrder must run before the view is
        // created.
        priceText.setText(VipUtils.formatPrice(order.getPrice()));
    }

    /**
     * The chained setters run before show, so order and callback are in place when onViewCreated
     * calls init.
     */
    public static void showPayMethodDialog(FragmentManager fragmentManager, OAV0001 order, PayOrderDialog.PayCallback callback) {
        (new PayMethodDialog()).setOrder(order).setCallback(callback).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
    }

    private void onWechatRowClick(View view) {
        this.selectWechat();
    }

    private void onWechatBoxClick(View view) {
        this.selectWechat();
    }

    private void onAlipayRowClick(View view) {
        this.selectAlipay();

    }

    private void onAlipayBoxClick(View view) {
        this.selectAlipay();
    }

    private void onPaypalRowClick(View view) {
        this.selectPaypal();

    }

    private void onPaypalBoxClick(View view) {
        this.selectPaypal();

    }

    private void payWithAlipay() {
        if (this.order != null) {
            // Channel 4 is the value PayOrderDialog.dispatchPay routes to its Alipay path.
            this.order.setPayChannel(Integer.parseInt("4"));
            PayOrderDialog.showPayDialog(this.getParentFragmentManager(), this.order, this.callback);
        }

        this.dismissAllowingStateLoss();
    }

    private void selectAlipay() {
        if (!this.alipayBox.isChecked()) {
            this.alipayBox.setChecked(true);
        }

        this.wechatBox.setChecked(false);
        this.paypalBox.setChecked(false);
    }

    public PayMethodDialog setCallback(PayOrderDialog.PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public PayMethodDialog setOrder(OAV0001 order) {
        this.order = order;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_method;
    }

    @Override
    public void onClick(View view) {
        // Only cancel and confirm come through here; rows and boxes use the lambdas set in init.
        int id = view.getId();
        if (id == R.id.cancel) {
            this.dismissAllowingStateLoss();
        } else if (id == R.id.confirm) {
            this.confirmSelection();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init runs after the superclass call, so the views it looks up already exist.
        this.init();
    }
}
