/*
 * Resets a password with a code sent by text message, and can switch to the email flow or the
 * service form. prepData reads the name, phone and email extras. Name and phone feed the prompts
 * and the requests, and the email only decides where the switch button leads. Sending a code flips
 * stateAnimator to the code and password page and starts a 60 second countdown, which codeSending
 * keeps from restarting on a repeat send. resetPassword validates locally, posts the RSA-encrypted
 * phone, name and password with the plain code, and reads a two-level JSON reply. successReceiver
 * closes the screen when the find-password success action arrives.
 */
package com.drarorel.client.core.account.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.net.api.ApiUrls;
import app.binding.DialogInputBinding;
import app.broadcast.AppBroadcasts;
import app.net.callback.ResponseCallback;
import crypto.RsaCipher;
import app.login2.LoadingController;
import app.login2.NoticeDialog;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import validate.CardTypes;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.lanvarix.utils.library.a_2;

import okhttp3.Headers;

public class FindPwdByPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True from the first send until onFinish runs; while true, a repeat send posts another
     * request without restarting the countdown.
     */
    private boolean codeSending = false;
    /**
     * Starts false, so the first toggle shows the password as plain text.
     */
    private boolean passwordVisible = false;

    /**
     * All three are read in prepData and stay null if the intent has no extras.
     */
    private String phone;
    private String email;
    private String userName;

    private DialogInputBinding binding;
    /**
     * Created in bindView; resetPassword shows it, and each callback branch dismisses it before
     * reporting.
     */
    private LoadingController loadingDialog;

    /**
     * Counts down 60 seconds in 1-second ticks. Integer division by 1000 gives 60 for 60000 ms and
     * 1 for 1000 ms.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            if (binding != null) binding.labelOne.setText(TextFormatter.resendCountdownText((int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Also invoked by hand when a send fails, so the label unlocks at once and codeSending
            // resets for the next try.
            binding.labelOne.setEnabled(true);
            binding.labelOne.setText("重新发送");
            codeSending = false;
        }

    };

    /**
     * Finishes this screen on the success action; the isFinishing check avoids a second finish on
     * a screen already closing.
     */
    BroadcastReceiver successReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;
            finish();
        }

    };

    /**
     * 输入项聚焦改变时操作
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // The clear icon shows only with focus and non-empty text; the text watcher in initView
        // applies the same rule on every edit.
        binding.iconTwo.setVisibility(hasFocus && binding.inputTwo.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void registerSuccessReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.find.pwd.success");
        // Paired with the unregister call in onDestroy.
        ReceiverUtils.registerLocalReceiver(this, successReceiver, filter);
    }

    /**
     * 发送验证码并开始倒计时
     */
    private void sendVerificationCode() {
        // The timer starts and the label locks only while no countdown is running, so a repeat
        // call mid-countdown keeps the remaining seconds.
        if (!codeSending) {
            countDownTimer.start();
            binding.labelOne.setEnabled(false);
        }
        codeSending = true;

        // The third argument is 1 here, where the email screen passes 0.
        String json = PasswordParamsHelper.parseParams("SendCode", userName, 1);
        Logger.log("dev json -> " + json);

        // Success is only logged. A failure stops the countdown and unlocks the label.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("dev onFailure -> " + e);
                countDownTimer.cancel();
                countDownTimer.onFinish();
                a_2.e(FindPwdByPhoneActivity.this, "验证码发送失败");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.log("dev onSuccess -> " + response);
            }
        });
    }

    /**
     * 1. 判断输入框是否合法
     * 2. 修改密码请求，成功后提示重新登录
     */
    private void resetPassword() {

        // Code and password come from inputOne and inputTwo. Each check returns at its first
        // failure, so a single tap shows only one message.
        String code = binding.inputOne.getText().toString();
        if (TextFormatter.isBlank(code)) {
            a_2.e(this, "请输入验证码");
            return;
        }
        String password = binding.inputTwo.getText().toString();
        if (TextFormatter.isBlank(password)) {
            a_2.e(this, "请输入密码");
            return;
        }

        // Unlike the email screen, there is no check that the password differs from the email.
        if (CardTypes.isSequentialOrRepeated(password)) {
            a_2.e(this, "密码连续、重复的数字或字母不得超过3个");
            return;
        }

        if (!CardTypes.isValidFormat(password)) {
            a_2.e(this, "密码格式有误");
            return;
        }

        // Shown only once every check has passed, so no early return leaves the dialog up.
        loadingDialog.showWithMessage("修改中...");

        // Phone, user name and password are each RSA-encrypted separately, and the code goes in
        // unchanged.
        String json = PasswordParamsHelper.parseParams("ResetPasswordByMobile", RsaCipher.encrypt(phone),
                code, RsaCipher.encrypt(userName), RsaCipher.encrypt(password));

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("dev onFailure -> " + e);
                loadingDialog.dismiss();
                a_2.e(FindPwdByPhoneActivity.this, "修改失败");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {

                try {
                    loadingDialog.dismiss();

                    // An error value of 1 leads to content.Success, which picks between the
                    // success notice and content.Message; other values show the top-level message.
                    // A parse failure or a missing content object falls into the catch with the
                    // generic failure text.
                    JSONObject object = JSON.parseObject(response);
                    int status = object.getIntValue("error");
                    String message = object.getString("message");
                    if (status == 1) {
                        boolean success = object.getJSONObject("content").getBooleanValue("Success");
                        String resultMsg = object.getJSONObject("content").getString("Message");
                        if (success) {
                            // The confirm button runs AppBroadcasts::notifyFindPwdSuccess.
                            NoticeDialog.show(getSupportFragmentManager(), "重置密码成功，请重新登录！", "确定", AppBroadcasts::notifyFindPwdSuccess);
                        } else {
                            a_2.e(FindPwdByPhoneActivity.this, resultMsg);
                        }
                    } else {
                        a_2.e(FindPwdByPhoneActivity.this, message);
                    }
                } catch (Exception e) {
                    a_2.e(FindPwdByPhoneActivity.this, "修改失败");
                }
            }

        });

    }

    private void bindView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        binding.labelTwo.setText(TextFormatter.retrievePasswordPrompt(userName));
        // Both prompts depend on extras read by prepData, which init calls first.
        binding.labelThree.setText(TextFormatter.maskedPhonePrompt(phone));
    }

    private void initView() {
        binding.inputTwo.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));

        binding.inputTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.iconTwo.setVisibility(s.length() > 0 && binding.inputTwo.hasFocus() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) { }

        });

    }

    private void prepData() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("name");
            phone = bundle.getString("phone");
            email = bundle.getString("email");
        }
    }

    @Override
    public void init() {
        // The order matters: bindView needs the extras from prepData, and the receiver is
        // registered after the views are set.
        prepData();
        initView();
        bindView();
        registerSuccessReceiver();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558603);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cases match view ids in the bound layout; any other id is ignored.
        switch (view.getId()) {
            // back
            case 2131368978: {
                ActivityNavigator.finish(this);
            }
            break;
            // switch to email or service request
            case 2131364535: {
                // With an email extra present, the email flow opens with the same name and email;
                // an empty or missing email goes to the service form.
                if (!StringUtils.isEmpty(email)) {
                    ActivityNavigator.startFindPwdByEmail(this, userName, email);
                } else {
                    ActivityNavigator.startFindPwdByService(this, userName);
                }
            }
            break;
            // resend code
            case 2131373447: {
                sendVerificationCode();
            }
            break;
            // show code page and send code
            case 2131364586: {
                // Child 1 is the code page; back returns to child 0.
                binding.stateAnimator.setDisplayedChild(1);
                sendVerificationCode();
            }
            break;
            // reset password
            case 2131364561: {
                resetPassword();
            }
            break;
            // toggle password visibility
            case 2131369006:
                togglePasswordVisibility();
                break;
            // clear password
            case 2131368986:
                binding.inputTwo.setText("");
                break;
        }

    }

    public void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        // The cursor position is kept across setInputType by saving the selection start and
        // setting it again.
        int startSelection = binding.inputTwo.getSelectionStart();
        binding.inputTwo.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.inputTwo.setSelection(startSelection);
    }

    @Override
    public void onBackPressed() {
        // Back steps from the code page to the first page before it will close the screen.
        if (binding != null && binding.stateAnimator.getDisplayedChild() != 0) {
            binding.stateAnimator.setDisplayedChild(0);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer first keeps ticks from updating views after the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, successReceiver);
    }

}
