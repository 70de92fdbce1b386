/*
 * Second step of the SMS recharge: shows instructions, opens the SMS composer with a fixed
 * recipient and body, and then asks VerifyOrderService for the order's status. The transaction
 * code comes from the launch intent, and the service reports back through orderFinish, orderPaying
 * or orderVerifyError. Each callback returns mSwitcher to child 0. The first two callbacks open
 * the result screen with request code 600, and a RESULT_OK from it is forwarded to this screen's
 * launcher before this screen closes.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.ToastUtils;

@SuppressWarnings({"All"})
public class TelecomSMSStepTwoActivity extends BaseActivity implements View.OnClickListener, IVerifyOrder {

    private ViewAnimator mSwitcher;

    // Transaction code produced in the first step; it is the only value sent for verification. It
    // is null if the intent lacks the extra.
    private String mOrderNo;
    private String mPhoneNum;

    private TextView mIntroText, mSupIntroText;

    private VerifyOrderService mVerifyOrderService;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_telecomsms_step_two;
    }

    @Override
    public void init() {
        prepData();
        initView();
    }

    private void prepData() {
        // These extra keys must match the ones written by the code that launches this activity.
        mPhoneNum = getIntent().getStringExtra("PhoneNum");
        mOrderNo = getIntent().getStringExtra("TransactionCode");

        mVerifyOrderService = new VerifyOrderService(this);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switcher_voucher_telecomsms_step_two);

        mSupIntroText = (TextView) getViewById(R.id.tv_recharge_telecom_intro);

        SpannableString msp = new SpannableString(getResources().getString(R.string.recharge_telecom_intro));
        // The underline and the link both run from index 34 to the end of the resource string, so
        // the offset is tied to that string's text. If the string were shorter than 34 characters,
        // setSpan would throw.
        msp.setSpan(new UnderlineSpan(), 34, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new URLSpan("tel:4007061666"), 34, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSupIntroText.setText(msp);
        // Without LinkMovementMethod the URLSpan is only styled and does not respond to taps.
        mSupIntroText.setMovementMethod(LinkMovementMethod.getInstance());

        mIntroText = (TextView) getViewById(R.id.tv_telecom_msg_intro);

        // The instruction repeats the same recipient and body that openMsg sends, so the two must
        // be changed together.
        String introInfo = "尊敬的“" + AccountPrefs.getLoginUserName() + "”用户，请发送183至1066916504，即可完成本次充值。";

        mIntroText.setText(introInfo);

        getViewById(R.id.recharge_telecomsms_steptwo_backview).setOnClickListener(this);
        getViewById(R.id.btn_recharge_telecom_get_result).setOnClickListener(this);
        getViewById(R.id.btn_recharge_transmit_telecom).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_telecomsms_steptwo_backview:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_recharge_transmit_telecom:
                openMsg();
                break;
            case R.id.btn_recharge_telecom_get_result:
                AnimUtils.exec(mSwitcher, 1);
                // Shows child 1 while the asynchronous check runs, and every IVerifyOrder callback
                // switches back to child 0.
                mVerifyOrderService.verifyOrderNo(mOrderNo);
                break;
        }
    }

    @Override
    public void orderFinish(String orderNo) {
        AnimUtils.exec(mSwitcher, 0);
        // orderFinish and orderPaying differ only in the final argument passed to the result
        // screen: 0 here and 1 for an order still being paid.
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 0);
    }

    @Override
    public void orderPaying(String orderNo) {
        AnimUtils.exec(mSwitcher, 0);
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 1);
    }


    @Override
    public void orderVerifyError(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    private void openMsg() {
        // Hands the fixed recipient and body to PhoneUtils.sendSms.
        PhoneUtils.sendSms(TelecomSMSStepTwoActivity.this, "1066916504", "183");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same forwarding as in the first step, so a result screen reporting success closes every
        // screen in the chain back to the voucher center.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityFinisher.finish(this);
        }
    }
}
