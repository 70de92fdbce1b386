/*
 * Lets the user pick how to pay, comparing the ReadingProgress balance (getSpeed, shown as
 * applicable balance) with the price (getProgress). The two method buttons close this dialog and
 * open PaymentDialog2 with the same params, after setting count 1 and a limit of 1 or 2. The
 * coupon button opens ApplicableBalanceDialog when the balance covers the price and the voucher
 * centre otherwise. The listener is only passed on to the next dialog.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import com.drarorel.client.R;
import app.util.TextFormats;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.lanvarix.cube.library.BaseDialogFragment;

public final class PayMethodDialog extends BaseDialogFragment<PayMethodDialog> implements View.OnClickListener {

    /**
     * PayMethodDialogFactory's constructor is private, so this is its only instance outside this
     * class.
     */
    public static final PayMethodDialogFactory FACTORY = new PayMethodDialogFactory();

    private ReadingProgress params;
    /**
     * Passed unchanged to whichever dialog opens next; this class never calls it.
     */
    private PaymentDialog2.ResultListener listener;

    /**
     * True only when the balance is positive and at least the price, e.g. 5.0 against 3.0 is true
     * while 0.0 against 0.0 is false.
     */
    private final boolean isBalanceEnough() {
        ReadingProgress readingProgress = this.params;
        if (readingProgress.getSpeed() > 0.0d) {
            ReadingProgress readingProgress2 = this.params;
            double balance = readingProgress2.getSpeed();
            ReadingProgress readingProgress3 = this.params;
            if (balance >= readingProgress3.getProgress()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only with params set: onViewCreated closes a dialog rebuilt without them.
     */
    private final void init() {
        PayMethodDialog dialog = this;
        TextView title = (AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.advance_pay_title);
        TextView price = (AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.advance_pay_price);
        TextView leftTip = (AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_left_tip);
        TextView leftTotal = (AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_left_total);
        TextView donateTip = (AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_donate_tip);
        ReadingProgress readingProgress = this.params;
        String str = "";
        String titleText = readingProgress == null ? null : readingProgress.getStatusText();
        title.setText(titleText == null ? str : titleText);
        // The bonus hint shows only when the balance falls short.
        donateTip.setText(isBalanceEnough() ? str : "最高赠送50%");
        ReadingProgress readingProgress2 = this.params;
        price.setText(TextFormats.formatLocale("¥ %s", readingProgress2 == null ? null : Double.valueOf(readingProgress2.getProgress())));
        ReadingProgress readingProgress3 = this.params;
        leftTotal.setText(TextFormats.formatLocale("适用余额：%s", readingProgress3 == null ? null : Double.valueOf(readingProgress3.getSpeed())));
        leftTip.setText(isBalanceEnough() ? "请选择付款方式：" : "余额不足，请选择付款方式：");
        ((RelativeLayout) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_button_wxpay)).setOnClickListener(dialog);
        ((RelativeLayout) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_button_alipay)).setOnClickListener(dialog);
        ((AppCompatTextView) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_left_total)).setOnClickListener(dialog);
        ((ConstraintLayout) dialog.findViewById(com.drarorel.client.R.id.pay_dialog_button_coupon)).setOnClickListener(dialog);
        ((AppCompatImageView) dialog.findViewById(com.drarorel.client.R.id.advance_pay_close)).setOnClickListener(dialog);
    }

    public final PayMethodDialog setListener(PaymentDialog2.ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public final PayMethodDialog setParams(ReadingProgress params) {
        this.params = params;
        return this;
    }

    @Override // com.lanvarix.cube.library.BaseDialogFragment
    public int initContentView() {
        return R.layout.dialog_advance_pay;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Close only dismisses.
        if (id == com.drarorel.client.R.id.advance_pay_close) {
            dismissAllowingStateLoss();
        } else if (id != com.drarorel.client.R.id.pay_dialog_button_wxpay) {
            switch (id) {
                case com.drarorel.client.R.id.pay_dialog_button_alipay:
                    dismissAllowingStateLoss();
                    ReadingProgress readingProgress = this.params;
                    // Count 1 and limit 2 are written into the shared params; the wxpay branch
                    // sets limit 1, the only value that differs between the two buttons.
                    readingProgress.setCount(1);
                    ReadingProgress readingProgress2 = this.params;
                    readingProgress2.setLimit(2);
                    PaymentDialog2.PaymentDialogFactory actionFactory = PaymentDialog2.factory;
                    ReadingProgress readingProgress3 = this.params;
                    // The next dialog cannot be cancelled and gets the same params object and
                    // listener.
                    actionFactory.create(readingProgress3, this.listener).setCancelAble(false).show(requireFragmentManager());
                    return;
                // Tapping the balance line opens the payment explanation page.
                case com.drarorel.client.R.id.pay_dialog_left_total:
                    ActivityNavigator.startCommonWebView(getContext(), "", ApiUrls.paymentExplainUrl(), false);
                    return;
                // With enough balance the applicable-balance dialog opens centred
                // with no animation. Otherwise the voucher centre opens. This
                // dialog closes in both cases.
                case com.drarorel.client.R.id.pay_dialog_button_coupon:
                    if (isBalanceEnough()) {
                        ApplicableBalanceDialog.ApplicableBalanceDialogFactory factory = ApplicableBalanceDialog.FACTORY;
                        factory.create(this.params, this.listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(requireFragmentManager());
                    } else {
                        ActivityNavigator.VoucherNavigator.startVoucherCenter(requireContext());
                    }
                    dismissAllowingStateLoss();
                    return;
                // Other ids are ignored.
                default:
                    return;
            }
        } else {
            // Same hand-off as the alipay case, with limit 1.
            dismissAllowingStateLoss();
            this.params.setCount(1);
            this.params.setLimit(1);
            PaymentDialog2.PaymentDialogFactory actionFactory2 = PaymentDialog2.factory;
            actionFactory2.create(this.params, this.listener).setCancelAble(false).show(requireFragmentManager());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle outState) {
        super.onViewCreated(view, outState);
        if (params == null) {
            dismissAllowingStateLoss();
            return;
        }
        init();
    }

    public static final class PayMethodDialogFactory {
        private PayMethodDialogFactory() {
        }

        /**
         * Params is kept by reference, so the setCount and setLimit calls in onClick change the
         * caller's object too.
         */
        public final PayMethodDialog create(ReadingProgress params, PaymentDialog2.ResultListener listener) {
            return new PayMethodDialog().setParams(params).setListener(listener);
        }

    }
}
