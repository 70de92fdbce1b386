package com.drarorel.client.common.pay.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.common.pay.dialog.PayDialogBase;

/**
 * Asks the user to confirm a purchase at the given price before the payment dialog opens. The yes
 * button reports onSuccess, the no button onFailure; both close the dialog.
 */
public class PayRequester extends PayDialogBase<PayRequester> implements View.OnClickListener {

    private String price;

    public static PayRequester newInstance(String price, PayCallback callback) {
        PayRequester requester = new PayRequester().setCallback(callback);
        requester.price = price;
        return requester;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView textView = findViewById(R.id.message_msg);
        textView.setText("确认支付" + price + "元？");
        findViewById(R.id.message_yes).setOnClickListener(this);
        findViewById(R.id.message_not).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            if (v.getId() == R.id.message_yes) callback.onSuccess();
            else callback.onFailure();
        }
        dismissAllowingStateLoss();
    }
}
