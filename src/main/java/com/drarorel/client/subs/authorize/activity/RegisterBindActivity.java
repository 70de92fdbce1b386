/*
 * Registers a new account for the phone number passed in and binds the third-party identity to it
 * in the same request. readParams takes the phone and ThirdLoginBean from the intent, and init
 * then shows the number and immediately requests an SMS code while a 60-second countdown locks the
 * resend button. submitRegister checks the code and password locally, then posts the bean with
 * action "register" as AuthInfo. On errorcode 1, completeBind saves the account, broadcasts the
 * avatar change, opens the guide and home screens, and sets RESULT_OK for the caller.
 */
package com.drarorel.client.subs.authorize.activity;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.activity.ActivityNavigator;
import app.binding.LoginFormBinding3;
import app.broadcast.AppBroadcasts;
import app.icon.ThumbnailPaths;
import app.login.ImageDownloader;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.AccountStore;
import app.util.KeyboardUtils;
import app.util.StringUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import crypto.RsaCipher;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import validate.CardTypes;

import log.Logger;

public class RegisterBindActivity extends BaseActivity implements View.OnClickListener {
    private LoginFormBinding3 binding;
    private String phone;
    private LoadingController loadingDialog;
    private ThirdLoginBean thirdLoginBean;
    /**
     * 60 000 ms in 1 000 ms ticks; onTick shows whole seconds left, e.g. 59 400 ms becomes "59 秒",
     * and onFinish re-enables the button as a resend action.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000L * 60, 1000L) {

        @Override
        public void onFinish() {
            binding.loginButton.setEnabled(true);
            binding.loginButton.setText("重新发送");
            binding.loginButton.setTextColor(getResources().getColor(R.color.red_3d));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.loginButton.setText((millisUntilFinished / 1000) + " 秒");
        }
    };

    /**
     * The timer starts and the button is disabled before the request, so repeat taps cannot ask
     * for another code until the countdown ends or the request fails.
     */
    private void startCountdown() {
        countDownTimer.start();
        binding.loginButton.setEnabled(false);
        binding.loginButton.setTextColor(getResources().getColor(R.color.gray_9d));

        String url = ApiUrls.securityCodeMobileUrl(phone, GuidManager.getOrCreateGuid());
        HttpRequests.getWithVersion("V5", url, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // Cancelling stops the ticks, and calling onFinish directly restores the button at
                // once so the user can retry.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                a_2.e(RegisterBindActivity.this, "获取验证码失败");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                Logger.debug("sam success" + body);
            }
        });
    }


    /**
     * setResult(RESULT_OK) lets the caller's onActivityResult for request 800 also route home.
     */
    private void completeBind(ACT0100 info) {
        //存储账号信息
        AccountPrefs.saveLoginUser(info);
        AccountStore.getInstance().saveAccount(info);
        // 头像变更
        AppBroadcasts.notifyAvatarChanged();
        a_2.o(this, "注册成功并完成绑定。");
        ActivityNavigator.startGuide(this);
        setResult(RESULT_OK);
        ActivityNavigator.startHome(this);
    }

    private void readParams() {
        Bundle bundle = getIntent().getExtras();
        // The phone extra is required; without it the screen closes, and the loading dialog is
        // created only in the branch that has it.
        if (bundle != null && bundle.containsKey("phone")) {
            phone = bundle.getString("phone");
            thirdLoginBean = (ThirdLoginBean) bundle.getSerializable("ThirdLoginBean");
            if (thirdLoginBean != null) {
                // 下载第三方平台的头像来显示
                String url = thirdLoginBean.getIcon();
                // The avatar file is keyed by the user name the bean carried in the intent, since
                // submitRegister has not yet changed it.
                ImageDownloader.download(url, ThumbnailPaths.userIconFile(this, thirdLoginBean.getUserName()));
            }
            loadingDialog = new LoadingController(getSupportFragmentManager());
        } else {
            Logger.debug("bundle is null or can not find params phone ");
            finish();
        }
    }

    private void submitRegister() {
        String securityCode = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        // 表单验证
        if (StringUtils.isEmpty(securityCode)) {
            a_2.e(this, "验证码为空");
            return;
        }
        // The code must be exactly six characters after trimming, e.g. "12345" or "1234567" is
        // rejected.
        if (securityCode.length() != 6) {
            a_2.e(this, "验证码位数有误");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            a_2.e(this, "密码为空");
            return;
        }
        // 密码格式验证
        if (CardTypes.isSequentialOrRepeated(password)) {
            a_2.e(this, "密码连续、重复的数字或字母不得超过3个");
            return;
        }
        if (!CardTypes.isValidFormat(password)) {
            a_2.e(this, "密码格式错误");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        loadingDialog.showWithMessage("注册中...");

        Map<String, String> params = new LinkedHashMap<>();
        thirdLoginBean.setAction("register");
        thirdLoginBean.setClient("android");
        thirdLoginBean.setIdentifier(GuidManager.getOrCreateGuid());
        thirdLoginBean.setPassword(RsaCipher.encrypt(password));
        // 账号名称，采用手机号作为默认的账号名称
        thirdLoginBean.setUserName(RsaCipher.encrypt(phone));
        // The SMS code is sent unencrypted, re-read from the same field checked above.
        thirdLoginBean.setYanzhengma(binding.accountInput.getText().toString().trim());

        String loginInfoJson = JSON.toJSONString(thirdLoginBean);
        Logger.debug("sam json");

        params.put("AuthInfo", loginInfoJson);
        params.put("product", "YOUR_PRODUCT_ID");
        params.put("identifier", GuidManager.getOrCreateGuid());
        params.put("devicename", "Android");

        HttpRequests.postFormWithVersion("V5", ApiUrls.openAuthUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                loadingDialog.dismiss();
                a_2.e(RegisterBindActivity.this, "网络连接超时");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    // 1表示成功
                    loadingDialog.dismiss();
                    Logger.debug("sam success " + statusCode);
                    JSONObject json = JSONObject.parseObject(body);
                    int code = json.getIntValue("errorcode");
                    String message = json.getString("errormessage");
                    if (code == 1) {
                        String uid = json.getString("uid");
                        int userId = json.getIntValue("userid");
                        String authToken = json.getString("openid");
                        String userName = json.getString("username");
                        // The saved record holds the typed phone and password along with the
                        // server's username and ids and the bean's platform fields.
                        ACT0100 info = new ACT0100(phone, password, userName, uid, authToken, userId, thirdLoginBean.getThirdName(), thirdLoginBean.getThirdOpenID(), thirdLoginBean.getUnionId());
                        completeBind(info);
                    } else {
                        a_2.e(RegisterBindActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindView() {
        binding.messageView.setText(phone);
    }

    @Override
    public void init() {
        readParams();
        bindView();
        startCountdown();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_register);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.uc_nav_back) {
            onBackPressed();
        } else if (i == R.id.uc_register) {
            submitRegister();
        } else if (i == R.id.uc_code) {
            startCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps the timer from ticking into the binding after the activity is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
