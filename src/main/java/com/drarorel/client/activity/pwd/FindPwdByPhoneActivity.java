/*
 * Runs a password reset by SMS code for an account whose name, phone and email arrive as intent
 * extras. A ViewAnimator holds two pages: child 0 shows the formatted name and phone and asks
 * whether to use that phone, and child 1 takes the code and the new password. sendCode starts a
 * shared 60-second countdown that locks the resend text and posts a SendCode request; submit
 * checks the input and posts a ResetByMobile request. On success a notice dialog's confirm button
 * sends a find-password-success broadcast, and a local receiver registered in init finishes the
 * activity when that action arrives.
 */
package com.drarorel.client.activity.pwd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.NoticeDialog;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

public class FindPwdByPhoneActivity extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_EMAIL = "email";

    @BindView(R.id.va_switcher_find_pwd_by_phone)
    ViewAnimator mSwitcher;
    @BindView(R.id.tv_name_find_pwd_by_phone)
    TextView mNameText;
    @BindView(R.id.tv_phone_find_pwd_by_phone)
    TextView mPhoneText;
    @BindView(R.id.tv_code_find_pwd_by_phone)
    TextView mCodeText;
    @BindView(R.id.et_code_find_pwd_by_phone)
    EditText mCodeEdit;
    @BindView(R.id.et_new_pwd_by_phone)
    EditText mPasswordEdit;
    @BindView(R.id.iv_clean_new_pwd_by_phone)
    ImageView mPwdCleanView;
    @BindView(R.id.iv_look_new_pwd_by_phone)
    ImageView mLookPwdView;
    @BindView(R.id.btn_submit_find_pwd_by_phone)
    Button mSubmitBtn;

    /**
     * Filled from the launching intent's extras; all three stay null when the intent carries no
     * extras.
     */
    private String mUserName, mPhone, mUserEmail;
    /**
     * True while the resend countdown is running, so a repeated sendCode does not restart the
     * timer; the timer's onFinish clears it.
     */
    private boolean mSendCode = false;
    /**
     * Tracks whether the new password is currently shown as plain text; lookHidePwd flips it.
     */
    private boolean mVisPwd = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_find_pwd_by_phone;
    }

    /**
     * prepData must run before bindView, because bindView reads the fields that prepData fills
     * from the extras.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "手机找回密码", "手机找回密码");
        prepData();
        bindView();
        receiver();
    }

    private void prepData() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mUserName = mBundle.getString(EXTRA_NAME);
            mPhone = mBundle.getString(EXTRA_PHONE);
            mUserEmail = mBundle.getString(EXTRA_EMAIL);
        }
    }

    private void bindView() {
        mNameText.setText(XString.formatName(mUserName));
        mPhoneText.setText(XString.formatPhone(mPhone));
    }

    @OnClick({
            R.id.iv_back_find_pwd_by_phone,
            R.id.btn_no_find_pwd_by_phone,
            R.id.btn_yes_find_pwd_by_phone,
            R.id.btn_submit_find_pwd_by_phone,
            R.id.tv_code_find_pwd_by_phone,
            R.id.iv_look_new_pwd_by_phone,
            R.id.iv_clean_new_pwd_by_phone,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_find_pwd_by_phone:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_no_find_pwd_by_phone:
                // The "no" answer hands off to the service-based reset flow, passing only the user
                // name.
                ActivityLauncher.startFindPwdByServiceActivity(this, mUserName);
                break;
            case R.id.btn_yes_find_pwd_by_phone:
                // Accepting the shown phone moves to the code page and requests a code at once, so
                // the countdown is already running when that page appears.
                mSwitcher.setDisplayedChild(1);
                sendCode();
                break;
            case R.id.tv_code_find_pwd_by_phone:
                sendCode();
                break;
            case R.id.iv_clean_new_pwd_by_phone:
                mPasswordEdit.setText("");
                break;
            case R.id.iv_look_new_pwd_by_phone:
                lookHidePwd();
                break;
            case R.id.btn_submit_find_pwd_by_phone:
                submit();
                break;
        }
    }

    public void lookHidePwd() {
        mVisPwd = !mVisPwd;
        // The caret position is saved first so it can be put back after the input type change.
        int position = mPasswordEdit.getSelectionStart();
        // The flags are added because their bits do not overlap: text class 0x01 plus
        // visible-password 0x90 gives 0x91, and plus password 0x80 gives 0x81.
        mPasswordEdit.setInputType(mVisPwd ? InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordEdit.setSelection(position);
    }

    private void sendCode() {
        // Called while the countdown runs, as when the user goes back and taps "yes" again, this
        // only posts the request again and leaves the timer as it is.
        if (!mSendCode) {
            mTimer.start();
            mCodeText.setEnabled(false);
        }
        mSendCode = true;
        // The response is only logged. On failure a toast is shown and the countdown is stopped.
        StringEntity params = new StringEntity(PasswordParamsHelper.parseParams("SendCode", mUserName, 1), "UTF-8");
        CnkiRestClient.post(WebService.getFindPassword(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                ToastUtils.failure(FindPwdByPhoneActivity.this, "验证码发送失败");
                // CountDownTimer.cancel does not call onFinish, so it is called by hand to
                // re-enable the resend text and clear mSendCode.
                mTimer.cancel();
                mTimer.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Logger.e("sam -> " + response);
            }
        });
    }

    private void submit() {
        // Checks run in this order: empty code, then empty password, then password format. The
        // first failure shows a toast and returns without sending a request.
        String mCode = mCodeEdit.getText().toString();
        if (XString.isEmpty(mCode)) {
            ToastUtils.failure(this, "请输入验证码");
            return;
        }
        String mPassword = mPasswordEdit.getText().toString();
        if (XString.isEmpty(mPassword)) {
            ToastUtils.failure(this, "请输入密码");
            return;
        }
        if (!RegularUtil.isLegalPassWord(mPassword)) {
            ToastUtils.failure(this, "密码格式有误");
            return;
        }
        // The loading dialog is dismissed in both callbacks, so every response path closes it.
        LoadingDialog.showDialog(this, "修改中...");
        StringEntity params = new StringEntity(PasswordParamsHelper.parseParams("ResetByMobile", mPhone, mCode, mUserName, mPassword), "UTF-8");
        CnkiRestClient.post(WebService.getFindPassword(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                LoadingDialog.dismissDialog();
                ToastUtils.failure(FindPwdByPhoneActivity.this, "修改失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                LoadingDialog.dismissDialog();
                Logger.e("sam -> " + response);
                try {
                    JSONObject mJsonObject = JSON.parseObject(response);
                    // A two-level reply: error 1 means the request reached the server, and
                    // content.Success decides the reset. For example,
                    // {"error":1,"content":{"Success":false,"Message":"x"}} toasts "x", while
                    // {"error":0,"message":"y"} toasts "y".
                    int error_code = mJsonObject.getIntValue("error");
                    String error_msg = mJsonObject.getString("message");
                    if (error_code == 1) {
                        // If the content object is missing, or the body is not JSON, an exception
                        // is thrown and the catch below shows the generic failure toast.
                        boolean mSuccess = mJsonObject.getJSONObject("content").getBooleanValue("Success");
                        String message = mJsonObject.getJSONObject("content").getString("Message");
                        if (mSuccess) {
                            // The activity does not finish here; the broadcast sent on confirm is
                            // what leads to finishing.
                            NoticeDialog.showDialog(getSupportFragmentManager(),
                                    "重置密码成功，请重新登录！",
                                    "确定",
                                    () -> BroadCastSender.sendFindPwdSuccessAction(FindPwdByPhoneActivity.this));
                        } else {
                            ToastUtils.failure(FindPwdByPhoneActivity.this, message);
                        }
                    } else {
                        ToastUtils.failure(FindPwdByPhoneActivity.this, error_msg);
                    }
                } catch (Exception e) {
                    ToastUtils.failure(FindPwdByPhoneActivity.this, "修改失败");
                }

            }
        });
    }

    /**
     * Sixty-second resend countdown with one-second ticks, shown in whole seconds left: 60000 ms
     * gives 60.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive while the bound view is null, so each update checks for it first.
            if (mCodeText != null) {
                // Milliseconds are truncated to whole seconds, so 59400 ms left shows as 59.
                mCodeText.setText(XString.formatCode((int) (millisUntilFinished / 1000)));
            }
        }

        @Override
        public void onFinish() {
            if (mCodeText != null) {
                mCodeText.setEnabled(true);
                mCodeText.setText("重新发送");
            }
            // Clearing the flag lets the next sendCode start a fresh countdown.
            mSendCode = false;
        }
    };

    @OnTextChanged(R.id.et_new_pwd_by_phone)
    public void onTextChanged(CharSequence p0) {
        // This handler and the focus handler below apply the same rule: the clear icon shows only
        // when the field has focus and holds text. Each one covers the event that the other does
        // not see.
        mPwdCleanView.setVisibility((p0.length() > 0 && mPasswordEdit.hasFocus()) ? View.VISIBLE : View.GONE);
    }

    @OnFocusChange(R.id.et_new_pwd_by_phone)
    public void pwdFoucusChange(boolean foucus) {
        mPwdCleanView.setVisibility((foucus && mPasswordEdit.getText().length() > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back from the code page returns to the phone confirmation page instead of leaving the
        // activity.
        if (mSwitcher != null && mSwitcher.getDisplayedChild() != 0) {
            mSwitcher.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The check skips a second finish when the activity is already finishing.
            if (!isFinishing()) {
                finish();
            }
        }
    };

    private void receiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.find.pwd.success");
        BroadcastUtils.registerLocalReceiver(this, mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that no tick or finish callback reaches views after
        // destruction; the local receiver is unregistered after the superclass call.
        mTimer.cancel();
        super.onDestroy();
        BroadcastUtils.unregisterLocalReceiver(this, mReceiver);
    }
}
