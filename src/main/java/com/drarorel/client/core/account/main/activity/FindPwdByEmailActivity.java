/*
 * Resets a password with a code sent by email. The first page offers sending the code, which flips
 * the animator to a page for the code and a new password. The reset request then posts the
 * RSA-encrypted email, user name and password with the plain code. prepData reads the name and
 * email extras, which feed the prompts and both requests. codeSending and countDownTimer together
 * lock the resend label while a countdown runs. successReceiver is registered in init and
 * unregistered in onDestroy, and it closes the screen when the find-password success action
 * arrives.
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
import app.binding.LoginBinding2;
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
import validate.CardTypes;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.lanvarix.utils.library.a_2;

import okhttp3.Headers;

public class FindPwdByEmailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True from the first send until onFinish runs, either after the full 60 seconds or on a
     * failed send; while true, another send posts a new request but leaves the running timer
     * alone.
     */
    private boolean codeSending = false;
    /**
     * Starts false, so the first toggle switches the field to visible text and the next one hides
     * it again.
     */
    private boolean passwordVisible = false;

    /**
     * Both come from intent extras in prepData and stay null when the intent carries no extras.
     */
    private String email;
    private String userName;

    private LoginBinding2 binding;
    /**
     * Built in bindView, so it is null until init has run; resetPassword shows it and every
     * callback path dismisses it.
     */
    private LoadingController loadingDialog;

    /**
     * Runs 60 seconds in 1-second ticks. Dividing by 1000 truncates, so 60000 ms shows 60 and 1000
     * ms shows 1.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            if (binding != null) binding.labelTitle.setText(TextFormatter.resendCountdownText((int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Also called directly from the send failure path, which re-enables the label and
            // clears codeSending without waiting for the timer to run out.
            binding.labelTitle.setEnabled(true);
            binding.labelTitle.setText("重新发送");
            codeSending = false;
        }

    };

    /**
     * Listens for the action set up in registerSuccessReceiver; the isFinishing check skips
     * calling finish again on a screen that is already closing.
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
        // The clear icon needs both focus and text; the text watcher in initView applies the same
        // rule on each edit, so the icon stays in step whichever event comes last.
        binding.iconPassword.setVisibility(hasFocus && binding.inputPassword.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void registerSuccessReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.find.pwd.success");
        // Goes through ReceiverUtils and is removed with the matching unregister call in
        // onDestroy.
        ReceiverUtils.registerLocalReceiver(this, successReceiver, filter);
    }

    /**
     * 发送验证码并开始倒计时
     */
    private void sendVerificationCode() {
        // Only a call made while codeSending is false starts the timer and disables the label, so
        // a second tap during the countdown does not restart it from 60.
        if (!codeSending) {
            countDownTimer.start();
            binding.labelTitle.setEnabled(false);
        }
        codeSending = true;

        // The third argument is 0 for this email flow; the phone screen passes 1 in the same
        // place.
        String json = PasswordParamsHelper.parseParams("SendCode", userName, 0);

        // The reply is only logged. A failed send stops the countdown and unlocks the label.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("onSuccess dev -> " + e);
                countDownTimer.cancel();
                countDownTimer.onFinish();
                a_2.e(FindPwdByEmailActivity.this, "验证码发送失败");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.log("onSuccess dev -> " + response);
            }
        });
    }

    /**
     * 1. 判断输入框是否合法
     * 2. 修改密码请求，成功后提示重新登录
     */
    private void resetPassword() {
        // The code is read from the field bound as inputUsername. The checks below run in order
        // and return at the first failure, so one tap shows at most one message.
        String code = binding.inputUsername.getText().toString();
        if (TextFormatter.isBlank(code)) {
            a_2.e(this, "请输入验证码");
            return;
        }
        String password = binding.inputPassword.getText().toString();
        if (TextFormatter.isBlank(password)) {
            a_2.e(this, "请输入密码");
            return;
        }

        // Exact, case-sensitive comparison against the email extra.
        if (password.equals(email)) {
            a_2.e(this, "密码不能与邮箱名称相同");
            return;
        }

        if (CardTypes.isSequentialOrRepeated(password)) {
            a_2.e(this, "密码连续、重复的数字或字母不得超过3个");
            return;
        }

        if (!CardTypes.isValidFormat(password)) {
            a_2.e(this, "密码格式有误");
            return;
        }

        // Shown only after every local check passes, so an early return never leaves a loading
        // dialog open.
        loadingDialog.showWithMessage("修改中...");

        // Email, user name and password are each encrypted on their own, while the code is sent as
        // typed.
        String userNameEncrypt = RsaCipher.encrypt(userName);
        String passwordEncrypt = RsaCipher.encrypt(password);

        String json = PasswordParamsHelper.parseParams("ResetPasswordByEmail", RsaCipher.encrypt(email), code, userNameEncrypt, passwordEncrypt);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                loadingDialog.dismiss();
                a_2.e(FindPwdByEmailActivity.this, "修改失败");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.log("dev -> " + response);
                    loadingDialog.dismiss();

                    // An error value of 1 means the call went through, and content.Success then
                    // picks either the success notice or content.Message. Any other error value
                    // shows the top-level message. A body that fails to parse or lacks content
                    // ends in the catch with the generic failure text.
                    JSONObject object = JSON.parseObject(response);
                    int status = object.getIntValue("error");
                    String message = object.getString("message");
                    if (status == 1) {
                        boolean success = object.getJSONObject("content").getBooleanValue("Success");
                        String resultMsg = object.getJSONObject("content").getString("Message");
                        if (success) {
                            // The dialog button runs AppBroadcasts::notifyFindPwdSuccess when
                            // pressed.
                            NoticeDialog.show(getSupportFragmentManager(), "重置密码成功，请重新登录！", "确定", AppBroadcasts::notifyFindPwdSuccess);
                        } else {
                            a_2.e(FindPwdByEmailActivity.this, resultMsg);
                        }
                    } else {
                        a_2.e(FindPwdByEmailActivity.this, message);
                    }
                } catch (Exception e) {
                    a_2.e(FindPwdByEmailActivity.this, "修改失败");
                }
            }

        });

    }

    private void bindView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        // Both prompts are formatted from the extras, so prepData must already have run.
        binding.labelError.setText(TextFormatter.retrievePasswordPrompt(userName));
        binding.labelMessage.setText(TextFormatter.maskedEmailPrompt(email));
    }

    private void initView() {
        binding.inputPassword.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));

        binding.inputPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.iconPassword.setVisibility(s.length() > 0 && binding.inputPassword.hasFocus() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) { }

        });

    }

    private void prepData() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("name");
            email = bundle.getString("email");
        }
    }

    @Override
    public void init() {
        // prepData runs first because bindView reads userName and email, and the receiver is
        // registered last, once the views are ready.
        prepData();
        initView();
        bindView();
        registerSuccessReceiver();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558602);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case is a view id from the bound layout; a click from any other view falls through
        // and does nothing.
        switch (view.getId()) {
            // back
            case 2131368977:
                ActivityNavigator.finish(this);
                break;
            // switch to service request
            case 2131364534:
                ActivityNavigator.startFindPwdByService(this, userName);
                break;
            // show code page and send code
            case 2131364585:
                // Child 1 is the code entry page; onBackPressed returns to child 0.
                binding.animator.setDisplayedChild(1);
                sendVerificationCode();
                break;
            // resend code
            case 2131373446:
                sendVerificationCode();
                break;
            // reset password
            case 2131364560:
                resetPassword();
                break;
            // toggle password visibility
            case 2131369005:
                togglePasswordVisibility();
                break;
            // clear password
            case 2131368985:
                binding.inputPassword.setText("");
                break;
        }
    }

    public void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        // The selection start is saved before setInputType and restored afterwards so the cursor
        // stays where it was.
        int startSelection = binding.inputPassword.getSelectionStart();
        binding.inputPassword.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.inputPassword.setSelection(startSelection);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the code page for the first page; only from the first page does it
        // close the screen.
        if (binding != null && binding.animator.getDisplayedChild() != 0) {
            binding.animator.setDisplayedChild(0);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks from writing into the views of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, successReceiver);
    }

}
