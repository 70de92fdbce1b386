/*
 * Runs a screen where the logged-in user binds a mobile number to the account by requesting a
 * verification code and then submitting the number and the code. Tapping name_view checks the
 * number, posts a code request and starts a 60-second countdown that keeps the button disabled.
 * title_view becomes enabled only when both fields pass their checks, and tapping it posts the
 * number, the code and the login real name. A reply with code 200 and success true finishes the
 * screen. When the TYPE extra was 1, the number is also returned as the MOBILE result extra. init
 * depends on binding having been set by initContentView and reads bindType before building views.
 */
package com.drarorel.client.core.account.main.activity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.EditorFormBinding2;
import app.copy.ToastUtils;
import app.icon.BitmapStore;
import app.icon.ThumbnailPaths;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 绑定手机号
 */

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private String mobile;
    private int bindType;
    private EditorFormBinding2 binding;

    /**
     * Counts down 60 s in 1 s ticks and drives the resend button's label. sendVerifyCode starts
     * it, onFinish re-enables the button, and onDestroy cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onFinish() {
            binding.nameView.setEnabled(true);
            binding.nameView.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (binding != null) {
                // Seconds are the remaining millis divided by 1000 and rounded down, so 30,000 ms
                // left shows "30S后重发".
                binding.nameView.setText(TextFormats.formatLocale("%dS后重发", millisUntilFinished / 1000));
            }
        }
    };


    @Override
    public void init() {
        setStatusBarStyle();
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        binding.setClickListener(this);
    }


    private void submitBind() {
        // Kept in the field rather than a local so finishWithResult can return the same number
        // that was submitted.
        mobile = binding.secondInputField.getText().toString().trim();
        if (!StringReplacer.isMobileNumber(mobile)) {
            a_2.e(this, "手机号不合法");
            return;
        }
        String code = binding.inputField.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            a_2.e(this, "验证码为空");
            return;
        }
        // The loading bar is hidden again in both callbacks. In onSuccess it is hidden before
        // parsing, so a parse exception cannot leave it showing.
        setLoadingVisibility(View.VISIBLE);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", code);
        params.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.putParamsWithUid(ApiUrls.userToMobileUrl(), params, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                showToast("绑定失败");
                setLoadingVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseStr) {
                try {
                    setLoadingVisibility(View.GONE);
                    JSONObject json = JSON.parseObject(responseStr);
                    // Success needs both code 200 and success true. Code 200 with success false
                    // shows the server's msg, while any other code or a parse exception shows the
                    // generic failure text.
                    if (200 == json.getIntValue("code")) {
                        if (json.getBooleanValue("success")) {
                            finishWithResult();
                        } else {
                            showToast(json.getString("msg"));
                        }
                    } else {
                        showToast("绑定失败");
                    }
                } catch (Exception e) {
                    showToast("绑定失败");
                }
            }
        });
    }

    private void finishWithResult() {
        // Only bindType 1 shows the toast and sets a result. Other types just finish, so the
        // caller gets the default RESULT_CANCELED.
        if (bindType == 1) {
            ToastUtils.showShort(this, "绑定成功");
            if (!TextUtils.isEmpty(mobile)) {
                Intent i = new Intent();
                i.putExtra("MOBILE", mobile);
                setResult(RESULT_OK, i);
            }
        }
        finish();
    }

    private void setLoadingVisibility(int visible) {
        if (binding != null) {
            binding.buttonBar.setVisibility(visible);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_view:
                binding.secondInputField.setText("");
                break;
            case R.id.name_view:
                sendVerifyCode();
                break;
            case R.id.title_view:
                submitBind();
                break;
            case R.id.cancel_view:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refocuses the number field each time the screen resumes so typing can start at once.
        if (binding != null) {
            binding.secondInputField.setFocusable(true);
            binding.secondInputField.requestFocus();
        }
    }

    private void bindView() {
        binding.footerView.setText(AccountPrefs.getLoginUserName());
        final String fileName = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName());
        // Falls back to the bundled icon when no cached avatar path exists or the file is missing.
        if (!StringUtils.isEmpty(fileName) && new File(fileName).exists()) {
            binding.avatarCircle.setImageBitmap(BitmapStore.load(this, fileName));
        } else {
            binding.avatarCircle.setImageResource(R.drawable.user_icon_production);
        }
    }

    private void setStatusBarStyle() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        setSwipeBackEnable(false);
        binding.inputField.addTextChangedListener(this);
        binding.secondInputField.addTextChangedListener(this);
    }

    private void prepData() {
        if (getIntent() != null) {
            // Without a TYPE extra, bindType stays 0, so a successful bind finishes without a
            // result.
            bindType = getIntent().getIntExtra("TYPE", 0);
        }
    }

    private void sendVerifyCode() {
        // This local shadows the mobile field, so requesting a code does not change the number
        // that submitBind later stores.
        String mobile = binding.secondInputField.getText().toString().trim();
        if (!StringReplacer.isMobileNumber(mobile)) {
            a_2.e(this, "手机号不合法");
            return;
        }

        // The countdown starts as soon as the request is posted, not when it answers, so a failed
        // request still locks resending for 60 s.
        postVerifyCode(mobile);
        countDownTimer.start();
        binding.inputField.requestFocus();
        binding.nameView.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so pending ticks cannot update views after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void postVerifyCode(String mobile) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        HttpRequests.putParamsWithUid(ApiUrls.sendVerifyCodeM022Url(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showToast("验证码获取失败");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseStr) {
                try {
                    JSONObject object = JSON.parseObject(responseStr);
                    // Only a false success is reported. A successful send stays silent because the
                    // countdown already shows progress.
                    if (!object.getBooleanValue("success")) {
                        showToast(object.getString("msg"));
                    }
                } catch (Exception e) {
                    showToast("验证码获取失败");
                }
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-checked on every edit of either field: the number must pass isMobileNumber and the
        // code must match \d{4,8}$.
        binding.titleView.setEnabled(StringReplacer.isMobileNumber(binding.secondInputField.getText().toString().trim())
                && StringReplacer.matchesPattern("\\d{4,8}$", binding.inputField.getText().toString().trim()));
        binding.avatarImage.setVisibility(binding.secondInputField.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void showToast(String msg) {
        // Network callbacks can arrive after the screen is destroyed, so toasts are skipped in
        // that case.
        if (isDestroyed()) return;
        a_2.h(this, msg);
    }
}
