/*
 * Shows a small status dialog built from a ReadingProgress and, from its pay button, passes that
 * same object on to PaymentDialog2. init fills the text views once the view exists: progress as
 * the duration, statusText, and speed formatted as the applicable balance.
 * PaymentDialog2.fetchBalance stores the usable balance in speed before it opens this dialog. The
 * close button only dismisses, while the pay button changes the shared params and opens a new
 * payment dialog with the listener kept here.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.lanvarix.cube.library.b_2;

import app.util.TextFormats;

public final class ApplicableBalanceDialog extends b_2<ApplicableBalanceDialog> implements View.OnClickListener {

    public static final ApplicableBalanceDialogFactory FACTORY = new ApplicableBalanceDialogFactory();
    private ReadingProgress payParams;
    private PaymentDialog2.ResultListener listener;

    private final void init() {
        AppCompatTextView statusText = findViewById(R.id.dialog_status_text);
        AppCompatTextView durationText = findViewById(R.id.dialog_duration_text);
        AppCompatTextView applicableBalance = findViewById(R.id.dialog_applicable_balance);
        AppCompatImageView closeImage = findViewById(R.id.dialog_close_img);
        AppCompatTextView pagePayText = findViewById(R.id.dialog_pagePay_text);

        closeImage.setOnClickListener(this);
        pagePayText.setOnClickListener(this);
        durationText.setText(String.valueOf(payParams != null ? payParams.getProgress() : null));

        String status = payParams != null ? payParams.getStatusText() : null;
        statusText.setText(status != null ? status : "");
        applicableBalance.setText(TextFormats.formatLocale("适用余额：%s", payParams != null ? payParams.getSpeed() : null));
    }

    public final ApplicableBalanceDialog setParams(ReadingProgress readingProgress) {
        this.payParams = readingProgress;
        return this;
    }

    public final ApplicableBalanceDialog setListener(PaymentDialog2.ResultListener resultListener) {
        this.listener = resultListener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_reading_status;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_close_img) {
            dismissAllowingStateLoss();
        } else if (id == R.id.dialog_pagePay_text) {
            dismissAllowingStateLoss();
            // Count 1 stops the new PaymentDialog2 from fetching the balance again, because its
            // init does that only for count 0. Limit 0 sends it down the createOrder path instead
            // of WeChat or Alipay.
            payParams.setCount(1);
            payParams.setLimit(0);
            // Passes on the listener given to this dialog, so the original caller still receives
            // the final success or failure.
            PaymentDialog2.factory.create(payParams, listener).setCancelAble(false).show(requireFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class ApplicableBalanceDialogFactory {
        private ApplicableBalanceDialogFactory() {
        }

        /**
         * Chains both setters on a new dialog; because the constructor is private, FACTORY is the
         * only instance.
         */
        public final ApplicableBalanceDialog create(ReadingProgress params, PaymentDialog2.ResultListener listener) {
            return new ApplicableBalanceDialog().setParams(params).setListener(listener);
        }
    }
}
