/*
 * Shows the second step of the telecom SMS recharge: instructions with the logged-in user name, a
 * button that sends a fixed SMS through SmsUtils, and a button that asks VerifyOrderService about
 * the transaction code received in the intent. While it waits, the switcher shows child 1; each
 * verification callback switches back to child 0, and the two success callbacks open the result
 * screen with request code 600. A RESULT_OK from that screen is passed on to the caller before
 * this one finishes.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.SmsUtils;

public class TelecomSMSStepTwoActivity extends BaseActivity implements View.OnClickListener, IVerifyOrder {

    private ViewAnimator stepTwoSwitcher;
    private TextView introText, msgText;

    /**
     * Read from the TransactionCode intent extra in prepData; it stays null when the caller did
     * not put that extra.
     */
    private String transactionCode;
    private String phoneNum;

    private VerifyOrderService resultPresenter;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_telecomsms_step_two;
    }

    /**
     * 发送充值短信至目的号码*/
    private void sendSms() {
        // The code and target number here must match the instruction text built in initView, which
        // tells the user what to send; change both together.
        String message = "183";
        String phoneNumber = "1066000000";
        SmsUtils.send(this, phoneNumber, message);
    }

    @Override
    public void init() {
        // prepData creates resultPresenter before initView registers the buttons that use it.
        prepData();
        initView();
    }

    private void initView() {
        stepTwoSwitcher = getViewById(R.id.va_switcher_voucher_telecomsms_step_two);

        introText= getViewById(R.id.tv_recharge_telecom_intro);
        SpannableString string = new SpannableString(getResources().getString(R.string.recharge_telecom_intro));
        // The underline and tel link run from offset 34 to the end of the resource text, so that
        // text needs more than 34 characters, or setSpan throws.
        string.setSpan(new UnderlineSpan(), 34, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new URLSpan("tel:" + "4000000000"), 34, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introText.setText(string);
        introText.setMovementMethod(LinkMovementMethod.getInstance());
        msgText = getViewById(R.id.tv_telecom_msg_intro);
        String msgIntro = "尊敬的“" + AccountPrefs.getLoginUserName()
                + "”用户，请发送183至1066000000，即可完成本次充值。";
        msgText.setText(msgIntro);
        getViewById(R.id.recharge_telecomsms_steptwo_backview).setOnClickListener(this);
        getViewById(R.id.btn_recharge_telecom_get_result).setOnClickListener(this);
        getViewById(R.id.btn_recharge_transmit_telecom).setOnClickListener(this);
    }

    private void prepData() {
        phoneNum = getIntent().getStringExtra("PhoneNum");
        transactionCode = getIntent().getStringExtra("TransactionCode");
        resultPresenter = new VerifyOrderService(this);
    }

    @Override
    public void orderVerifyError(String message) {
        ViewAnimatorUtils.showChild(stepTwoSwitcher, 0);
        // Unlike the prepaid card screen, the verification error is also shown to the user here.
        ToastUtils.show(this, message);
    }

    @Override
    public void orderPaying(String prepayID) {
        ViewAnimatorUtils.showChild(stepTwoSwitcher, 0);
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, prepayID, 600, 1);
    }

    @Override
    public void orderFinish(String prepayID) {
        ViewAnimatorUtils.showChild(stepTwoSwitcher, 0);
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, prepayID, 600, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_telecomsms_steptwo_backview:
                ActivityNavigator.finish(this);
                break;
            // The waiting view shown here stays until one of the three verification callbacks
            // switches back to child 0.
            case R.id.btn_recharge_telecom_get_result:
                // 弹出等待提示框
                ViewAnimatorUtils.showChild(stepTwoSwitcher, 1);
                // 获取订单充值结果
                resultPresenter.verifyOrderNo(transactionCode);
                break;
            case R.id.btn_recharge_transmit_telecom:
                sendSms();
                break;
            default:
                break;
        }
    }
}
