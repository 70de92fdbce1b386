/*
 * Drives phone-number registration in two steps that share the codeRequested flag and loginButton.
 * init reads the number, shows it and requests a code, and a 60-second countdown keeps the resend
 * button disabled meanwhile. submitRegistration refuses to post until a send has been attempted,
 * then checks code and password locally and posts a JSON body. A reply whose errorcode is 1
 * becomes an ACT0100 that is saved in two places before the screen closes and an avatar-change
 * broadcast goes out.
 */
package com.drarorel.client.core.account.main.activity;

import app.net.api.ApiUrls;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.login2.LoadingController;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

import com.drarorel.client.core.account.subs.PhoneRegisterFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.account2.GuidManager;
import app.account2.AccountPrefs;
import app.storage.AccountStore;
import app.broadcast.AppBroadcasts;
import app.binding.LoginFormBinding3;
import validate.CardTypes;
import app.text4.TextFormatter;
import crypto.RsaCipher;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net2.HttpRequests;

/**
 * Registration screen for the number passed in the "phone" extra. A code is sent as soon as it
 * opens. Phone and password go to the server RSA-encrypted, and on success the account is stored
 * and RESULT_REGISTERED is returned.
 */
public class PhoneRegisterActivity extends BaseActivity implements View.OnClickListener {

    private String phone;
    private String password;

    private boolean codeRequested = false;
    private LoadingController loadingDialog;
    /**
     * Ticks every 1000 ms for 60000 ms and writes the whole seconds left on loginButton; at 59400
     * ms left, integer division shows 59. onFinish re-enables the button with resend text, and the
     * send failure path also calls it directly.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            binding.loginButton.setText(millisUntilFinished / 1000 + " 秒");
        }

        public void onFinish() {
            binding.loginButton.setEnabled(true);
            binding.loginButton.setText("重新发送");
            binding.loginButton.setTextColor(getResources().getColor(R.color.DodgerBlue));
        }
    };

    private LoginFormBinding3 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_register);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // Order matters: phone must be read before bindView displays it and sendCaptcha puts it in
        // the URL, and bindView creates loadingDialog, which submitRegistration later uses.
        loadPhoneFromIntent();
        bindView();
        sendCaptcha();
    }

    private void sendCaptcha() {// 发送验证码
        // Set when a send is attempted, not when the server confirms it; onFailure clears it.
        codeRequested = true;
        countDownTimer.start();
        binding.loginButton.setEnabled(false);
        binding.loginButton.setTextColor(getResources().getColor(R.color.BlueViolet));
        // The URL carries the intent phone and the GuidManager device id; success only logs, so
        // the button stays disabled until the countdown runs out.
        HttpRequests.putWithUid("V5",ApiUrls.securityCodeMobileUrl(phone, GuidManager.getOrCreateGuid()),
                new ResponseCallback<String>() {

                    @Override
                    public void onFailure(Exception e) {

                        Logger.debug("sam onFailure" + e);
                        codeRequested = false;
                        countDownTimer.cancel();
                        // cancel stops further ticks, and calling onFinish by hand restores the
                        // button at once, so the user can retry without waiting out the 60 s.
                        countDownTimer.onFinish();
                        a_2.e(PhoneRegisterActivity.this, "验证码发送失败");
                    }

                    @Override
                    public void onSuccess(int responseCode, Headers headers, String result) {
                        Logger.debug("sam success" + result);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so pending ticks do not write to the views of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void loadPhoneFromIntent() {
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * Checks run in order and the first failure shows its message and returns: a send must have
     * been attempted, the trimmed code from accountInput must be exactly 6 characters, and the
     * password must be non-blank, pass hasSequentialChars and pass isValidPassword.
     */
    private void submitRegistration() {//注册请求
        password = binding.passwordInput.getText().toString().trim();
        String captcha = binding.accountInput.getText().toString().trim();

        if (!codeRequested) {
            a_2.l(this, "请先获取验证码");
            return;
        }
        if (captcha.length() != 6) {
            a_2.l(this, "验证码位数有误");
            return;
        }
        if (TextFormatter.isBlank(password)) {
            a_2.l(this, "密码为空");
            return;
        }
        if (CardTypes.hasSequentialChars(password)) {
            a_2.e(this, "密码连续、重复的数字或字母不得超过3个");
            return;
        }

        if (!CardTypes.isValidPassword(password)) {
            a_2.l(this, "密码格式错误");
            return;
        }

        loadingDialog.showWithMessage("注册中...");

        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // here.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Captcha", captcha);
        params.put("RegType", "mobile");
        params.put("Platform", "sjzw-android-phone");
        params.put("product", "YOUR_PRODUCT_ID");
        params.put("identifier", GuidManager.getOrCreateGuid());
        params.put("devicename", "Android");
        // Only the password and phone are RSA-encrypted; the phone is sent twice, as UserName and
        // Telephone.
        params.put("UserPassword", RsaCipher.encrypt(password));
        params.put("UserName", RsaCipher.encrypt(phone));
        params.put("Telephone", RsaCipher.encrypt(phone));

        final String body = com.alibaba.fastjson2.JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5",ApiUrls.registerUrl(),
                body,
                new ResponseCallback<String>() {

                    @Override
                    public void onFailure(Exception e) {
                        Logger.debug("sam onFailure");
                        loadingDialog.dismiss();
                        a_2.e(PhoneRegisterActivity.this, "网络连接超时");
                    }

                    @Override
                    public void onSuccess(int responseCode, Headers headers, String result) {

                        try {

                            Logger.debug("sam " + result);
                            // Dismissed before parsing, so the loading dialog closes even when
                            // parsing throws and the catch below runs.
                            loadingDialog.dismiss();

                            JSONObject jsObject = com.alibaba.fastjson2.JSON.parseObject(result);
                            int errorCode = jsObject.getIntValue("errorcode");
                            String errorMessage = jsObject.getString("errormessage");

                            // Any errorcode other than 1, including a missing field that
                            // getIntValue reads as 0, shows the server's errormessage.
                            if (1 == errorCode) {

                                String uid = jsObject.getString("uid");
                                int userID = jsObject.getIntValue("userid");
                                String openID = jsObject.getString("openid");
                                String userName = jsObject.getString("username");

                                // Built from the plain password read at submit time, not the
                                // encrypted value sent to the server.
                                ACT0100 act0100 = new ACT0100(phone, password, userName, uid, openID, userID);
                                saveAccount(act0100);
                                // finish does not end the method, so clearSession still runs and
                                // broadcasts after the result is set.
                                finishWithSuccess();
                                clearSession();

                            } else {

                                a_2.e(PhoneRegisterActivity.this, errorMessage);
                            }

                        } catch (Exception e) {
                            // Also catches a null parse result from an empty reply and any
                            // exception thrown while saving the account.
                            a_2.e(PhoneRegisterActivity.this, "数据解析失败");
                        }
                    }
                });
    }

    private void bindView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        binding.messageView.setText(phone);
    }

    private void saveAccount(ACT0100 act){
        AccountPrefs.saveLoginUser(act);
        AccountStore.getInstance().saveAccount(act);
    }

    private void clearSession()
    {
        AppBroadcasts.notifyAvatarChanged();
    }

    private void finishWithSuccess()
    {
        Log.e("sam","phone 注册成功");
        setResult(PhoneRegisterFragment.RESULT_REGISTERED);
        finish();
    }

    @Override
    public void onClick(View v) {

        // skipView goes back, loginButton resends a code and restarts the countdown, and
        // submitButton submits.
        int id = v.getId();
        if (id == R.id.skipView) {
            onBackPressed();
        } else if (id == R.id.loginButton) {
            sendCaptcha();
        } else if (id == R.id.submitButton) {
            submitRegistration();
        }

    }
}
