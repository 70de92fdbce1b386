/*
 * Changes the logged-in user's password. validateAndSubmit checks both fields locally and then
 * either calls submitPasswordChange directly or first opens CheckCodeActivity, resuming in
 * onActivityResult on request 601. submitPasswordChange RSA-encrypts the login name and both
 * passwords and posts them with version V5. On success it clears stored login data and prompts a
 * fresh login; on a rejected attempt it raises the persisted wrong-password count. passwordInput
 * holds the old password and usernameInput the new one.
 */
package com.drarorel.client.core.account.main.activity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.LoginFormBinding8;
import app.broadcast.AppBroadcasts;
import app.login2.AccountRecoveryDialog;
import app.login2.LoadingController;
import app.login2.NoticeDialog;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.AccountStore;
import app.text4.TextFormatter;
import com.lanvarix.utils.library.KeyboardUtils;

import crypto.RsaCipher;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.lanvarix.utils.library.ToastHelper;

import okhttp3.Headers;

import validate.CardTypes;

import log.Logger;

import app.net.callback.ResponseCallback;

public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Mirrors the persisted wrong-password count and decides whether the verification-code step is
     * needed. On success only the stored value is reset to 0, not this field.
     */
    private int failCount = 0;

    private boolean oldPwdVisible, newPwdVisible;

    private LoadingController loadingDialog;

    private LoginFormBinding8 binding;

    /**
     * Shows qqIcon only while passwordInput has focus and holds text. The watcher in initView
     * applies the same rule on each edit, so both paths must stay in step.
     */
    private void onOldPwdFocusChanged(View view, boolean focused) {
        if (focused && binding.passwordInput.getText().length() > 0)
            binding.qqIcon.setVisibility(View.VISIBLE);
        else binding.qqIcon.setVisibility(View.GONE);
    }

    /**
     * Same focus-and-text rule for wechatIcon and usernameInput.
     */
    private void onNewPwdFocusChanged(View view, boolean focused) {
        if (focused && binding.usernameInput.getText().length() > 0)
            binding.wechatIcon.setVisibility(View.VISIBLE);
        else binding.wechatIcon.setVisibility(View.GONE);
    }

    /**
     * Runs from the button of the success dialog: it opens the login screen and then closes this
     * one.
     */
    private void logoutAndFinish() {
        ActivityNavigator.startLogin(this);
        finish();
    }

    private void submitPasswordChange() {
        loadingDialog.showWithMessage("修改中...");
        // Arguments are the command, then the encrypted login name, the old password
        // (passwordInput) and the new password (usernameInput). None of the fields are trimmed.
        String json = PasswordParamsHelper.parseParams("ModifyPassword", RsaCipher.encrypt(AccountPrefs.getLoginUserName()), RsaCipher.encrypt(binding.passwordInput.getText().toString()), RsaCipher.encrypt(binding.usernameInput.getText().toString()));
        HttpRequests.postWithVersion("V5", ApiUrls.accountServiceUrl(), json, new ResponseCallback<String>() {

            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug("kai -> " + response);
                    loadingDialog.dismiss();
                    JSONObject object = JSON.parseObject(response);
                    if (object.getIntValue("error") == 1) {
                        // error == 1 means the server answered, and content.Success says whether
                        // it accepted the change. Message is read up front for the rejection
                        // toast.
                        boolean result = object.getJSONObject("content").getBooleanValue("Success");
                        String message = object.getJSONObject("content").getString("Message");
                        if (result) {
                            // The stored count is reset only when it was nonzero. Login info is
                            // then cleared, the quit broadcast sent and the account removed from
                            // AccountStore before the relogin dialog appears.
                            if (failCount > 0) AccountPrefs.setPasswordWrongCount(0);
                            AccountPrefs.clearLoginInfo();
                            AppBroadcasts.notifyQuitSuccess();
                            AccountStore.getInstance().deleteAccount(AccountPrefs.getLoginUserName());
                            showReloginDialog();
                        } else {
                            // Pre-increment keeps the field and prefs equal; e.g. a count of 9
                            // becomes 10, and the next submit goes through CheckCodeActivity.
                            AccountPrefs.setPasswordWrongCount(++failCount);
                            ToastHelper.showError(ModifyPwdActivity.this, message);
                        }
                    } else {
                        ToastHelper.showError(ModifyPwdActivity.this, "修改失败");
                    }
                } catch (Exception e) {
                    ToastHelper.showError(ModifyPwdActivity.this, "修改失败");
                }
            }

            public void onFailure(Exception exception) {
                loadingDialog.dismiss();
                ToastHelper.showError(ModifyPwdActivity.this, "修改失败");
            }
        });
    }

    private void showReloginDialog() {
        NoticeDialog.show(getSupportFragmentManager(), "修改密码成功，请重新登录！", "确定", this::logoutAndFinish);
    }

    /**
     * Checks stop at the first failure, in this order: old password blank, new password blank, new
     * equal to old, new equal to login name, CardTypes.hasRepeatedChars, then
     * CardTypes.isValidPassword.
     */
    private void validateAndSubmit() {
        KeyboardUtils.hideSoftInput(this);
        if (TextFormatter.isBlank(binding.passwordInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "请输入旧密码");
        } else if (TextFormatter.isBlank(binding.usernameInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "请输入新密码");
        } else if (binding.passwordInput.getText().toString().equals(binding.usernameInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "新旧密码不能设置相同");
        } else if (AccountPrefs.getLoginUserName().equals(binding.usernameInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "新密码不能与用户名相同");
        } else if (CardTypes.hasRepeatedChars(binding.usernameInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "新密码连续、重复的数字或字母不得超过3个");
        } else if (!CardTypes.isValidPassword(binding.usernameInput.getText().toString())) {
            ToastHelper.showError(ModifyPwdActivity.this, "新密码格式有误");
        } else if (10 > failCount) {
            submitPasswordChange();
        } else {
            // after ten failed attempts a verification code is required first
            startActivityForResult(new Intent(this, CheckCodeActivity.class), 601);
        }
    }

    private void initData() {
        // Loads the count before any submit is possible. init calls initView first, which works
        // because the watchers use neither failCount nor loadingDialog.
        failCount = AccountPrefs.getPasswordWrongCount();
        loadingDialog = new LoadingController(getSupportFragmentManager());
    }

    private void initView() {
        binding.passwordInput.setOnFocusChangeListener(this::onOldPwdFocusChanged);
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.qqIcon.setVisibility(s.length() > 0 && binding.passwordInput.hasFocus() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.usernameInput.setOnFocusChangeListener(this::onNewPwdFocusChanged);
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.wechatIcon.setVisibility(s.length() > 0 && binding.usernameInput.hasFocus() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void toggleNewPwdVisibility() {
        newPwdVisible = !newPwdVisible;
        // setInputType can move the caret, so the selection start is saved beforehand and restored
        // after the type flips between visible and hidden password.
        int start = binding.usernameInput.getSelectionStart();
        binding.usernameInput.setInputType(newPwdVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.usernameInput.setSelection(start);
    }

    public void toggleOldPwdVisibility() {
        oldPwdVisible = !oldPwdVisible;
        int start = binding.passwordInput.getSelectionStart();
        binding.passwordInput.setInputType(oldPwdVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.passwordInput.setSelection(start);
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the verification screen resumes the submit, and the fields are sent
        // as they stand without running validateAndSubmit again.
        if (requestCode == 601 && resultCode == RESULT_OK)
            submitPasswordChange();
    }

    @Override
    public void onClick(View v) {
        // Ids map to fields by code, not by name: trash_button and eye act on the old-password
        // field, and opera_button and c_eye act on the new one.
        switch (v.getId()) {
            case R.id.modifyPwdBack:
                ActivityNavigator.finish(this);
                break;
            case R.id.trash_button:
                binding.passwordInput.setText("");
                break;
            case R.id.opera_button:
                binding.usernameInput.setText("");
                break;
            case R.id.eye:
                toggleOldPwdVisibility();
                break;
            case R.id.c_eye:
                toggleNewPwdVisibility();
                break;
            case R.id.loginButton:
                validateAndSubmit();
                break;
            case R.id.forgetButton:
                AccountRecoveryDialog.newInstance().setAccount(AccountPrefs.getLoginUserName()).show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }
}
