/*
 * Runs a two-step phone-number change screen held in a ViewAnimator: child 0 verifies the current
 * number with a code, and child 1 takes a new number and its code. One click handler routes each
 * bound view id to a step method. Each "get code" button is disabled and paired with its own
 * 60-second CountDownTimer, which shows the seconds left and re-enables the button when it ends.
 * Both timers are cancelled in onDestroy, before super runs, so no timer callback reaches the
 * views afterwards.
 */
package com.drarorel.client.core.account.main.activity;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.activity.ActivityNavigator;

import com.lanvarix.tinker.library.StatusBarTinker;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.RegexUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;

/**
 * @Describe 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    /**
     * Child 0 holds the step-one views and child 1 the step-two views; onStepOneNext moves to
     * index 1.
     */
    @BindView(R.id.change_phone_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.checking_phone_num)
    TextView mOriginalPhoneNum;
    @BindView(R.id.checking_phone_input_code)
    EditText mStepOneInputCode;
    @BindView(R.id.checking_phone_get_code)
    TextView mStepOneGetCode;
    @BindView(R.id.checking_phone_service)
    TextView mContactService;
    @BindView(R.id.change_phone_input)
    EditText mStepTwoInputPhone;
    @BindView(R.id.change_phone_get_code)
    TextView mStepTwoGetCode;
    @BindView(R.id.change_phone_input_code)
    EditText mStepTwoInputCode;

    @Override
    public void init() {
        initStatusBar();
        initView();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_change_phone;
    }

    private void initStatusBar() {
        StatusBarTinker.apply(this);
    }

    private void initView() {
        // Html.fromHtml applies the font color to the trailing span only; taps on this view go to
        // customer service through the click handler.
        mContactService.setText(Html.fromHtml("无法验证，请<font color=\"#1d85fd\">联系客服</font>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before views are bound; on each resume, focus goes to the
        // step-one code field.
        if (mStepOneInputCode != null) {
            mStepOneInputCode.setFocusable(true);
            mStepOneInputCode.requestFocus();
        }
    }

    @OnClick({R.id.change_phone_back, R.id.checking_phone_get_code, R.id.checking_phone_service, R.id.checking_phone_next, R.id.change_phone_get_code, R.id.change_phone_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.change_phone_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.checking_phone_get_code:
                requestStepOneCode();
                break;
            case R.id.checking_phone_next:
                onStepOneNext();
                break;
            case R.id.change_phone_get_code:
                requestStepTwoCode();
                break;
            case R.id.change_phone_submit:
                onSubmitPhone();
                break;
            case R.id.checking_phone_service:
                ActivityNavigator.startCustomerService(this);
                break;
        }
    }

    private void requestStepOneCode() {
        // The button is disabled before sending and the timer started after it, so repeat taps are
        // blocked for 60 seconds until onFinish re-enables it.
        mStepOneGetCode.setEnabled(false);
        sendStepOneCode();
        stepOneTimer.start();
    }

    private void requestStepTwoCode() {
        String phone = mStepTwoInputPhone.getText().toString().trim();
        // The number is validated first, so an invalid one leaves the button enabled and starts no
        // timer.
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.showAlert(this, "手机号不合法");
            return;
        }
        mStepTwoGetCode.setEnabled(false);
        sendStepTwoCode(phone);
        stepTwoTimer.start();
    }

    private void onStepOneNext() {
        String code = mStepOneInputCode.getText().toString().trim();
        // Only emptiness is checked here; the entered code is not compared with anything before
        // switching.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showMessage(this, "请输入验证码");
        } else {
            mSwitcherView.setDisplayedChild(1);
        }
    }

    private void onSubmitPhone() {
        String phone = mStepTwoInputPhone.getText().toString().trim();
        String code = mStepTwoInputCode.getText().toString().trim();
        // The phone is checked before the code, so when both are invalid only the phone alert
        // appears.
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.showAlert(this, "手机号不合法");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.showMessage(this, "请输入验证码");
        } else {
            ToastUtils.showMessage(this, "更换手机号成功");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish, which touches the buttons without a null
        // check, from running after destroy.
        stepOneTimer.cancel();
        stepTwoTimer.cancel();
        super.onDestroy();
    }

    private void sendStepOneCode() {
        ToastUtils.showMessage(this, "136631");
    }

    private void sendStepTwoCode(String phone) {
        ToastUtils.showMessage(this, "136631");
    }

    /**
     * Runs 60000 ms with a 1000 ms interval; onFinish replaces the countdown label with the resend
     * text.
     */
    CountDownTimer stepOneTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            mStepOneGetCode.setEnabled(true);
            mStepOneGetCode.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, e.g. 60000 / 1000 = 60. The null check
            // covers ticks that arrive after unbind.
            if (mStepOneGetCode != null)
                mStepOneGetCode.setText(FormatUtils.format("%dS后重发", millisUntilFinished / 1000));
        }
    };

    /**
     * A separate timer from step one, so both countdowns can run at once without resetting each
     * other.
     */
    CountDownTimer stepTwoTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            mStepTwoGetCode.setEnabled(true);
            mStepTwoGetCode.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The same whole-second countdown label as step one, guarded against unbound views.
            if (mStepTwoGetCode != null)
                mStepTwoGetCode.setText(FormatUtils.format("%dS后重发", millisUntilFinished / 1000));
        }
    };

}
