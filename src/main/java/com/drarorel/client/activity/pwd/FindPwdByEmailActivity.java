/*
 * Runs password recovery by email in two steps held in one ViewAnimator: the first screen shows
 * the account name and email taken from the launching intent and asks the user to confirm, and the
 * second takes a verification code and a new password. Confirming switches to the second screen
 * and asks the find-password service to send a code. A 60-second CountDownTimer paces code
 * requests through the shared mSendCode flag. Submitting posts the code, email, user name and new
 * password, and a success notice's button sends a local broadcast. The receiver registered in
 * init() finishes the activity on that action, and onDestroy cancels the timer and unregisters the
 * receiver.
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

public class FindPwdByEmailActivity extends BaseActivity {

    /**
     * Extras key for the account name read in prepData(), also passed on to the service-based
     * recovery screen.
     */
    private static final String EXTRA_NAME = "name";

    /**
     * Extras key for the email address that the reset request is sent with.
     */
    private static final String EXTRA_EMAIL = "email";

    @BindView(R.id.tv_name_find_pwd_by_email)
    TextView mNameText;

    @BindView(R.id.tv_email_info_find_pwd_by_email)
    TextView mEmailInfoText;

    @BindView(R.id.tv_code_find_pwd_by_email)
    TextView mCodeText;

    @BindView(R.id.et_code_find_pwd_by_email)
    EditText mCodeEdit;

    @BindView(R.id.et_new_pwd_by_email)
    EditText mPasswordEdit;

    @BindView(R.id.iv_clean_new_pwd_by_email)
    ImageView mPwdCleanView;

    @BindView(R.id.iv_look_new_pwd_by_email)
    ImageView mLookPwdView;

    @BindView(R.id.va_switcher_find_pwd_by_email)
    ViewAnimator mSwitcher;

    private String mUserName;

    private String mUserEmail;

    /**
     * True from the moment a code request starts the countdown until onFinish runs, so repeated
     * sendCode() calls do not restart the timer.
     */
    private boolean mSendCode = false;

    /**
     * Whether the new password is currently shown as plain text; lookHidePwd() flips it.
     */
    private boolean mVisPwd = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_find_pwd_by_email;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "邮箱找回密码", "邮箱找回密码");
        // prepData() must run before bindView(), which formats the fields it fills.
        prepData();
        bindView();
        receiver();
    }

    private void prepData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, mUserName and mUserEmail stay null and are still passed on to formatting
        // and to the requests.
        if (bundle == null) return;
        mUserName = bundle.getString(EXTRA_NAME);
        mUserEmail = bundle.getString(EXTRA_EMAIL);
    }

    private void bindView() {
        mNameText.setText(XString.formatName(mUserName));
        mEmailInfoText.setText(XString.formatEmail(mUserEmail));
    }

    @OnClick({R.id.iv_back_find_pwd_by_email, R.id.btn_no_find_pwd_by_email, R.id.btn_yes_find_pwd_by_email, R.id.tv_code_find_pwd_by_email,
            R.id.iv_clean_new_pwd_by_email, R.id.iv_look_new_pwd_by_email, R.id.btn_submit_find_pwd_by_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_find_pwd_by_email:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_no_find_pwd_by_email:
                // Hands over to recovery through a service screen with only the user name; this
                // activity stays open.
                ActivityLauncher.startFindPwdByServiceActivity(this, mUserName);
                break;
            case R.id.btn_yes_find_pwd_by_email:
                // Child 0 is the confirmation screen and child 1 the code-and-password screen;
                // onBackPressed returns from 1 to 0.
                mSwitcher.setDisplayedChild(1);
                sendCode();
                break;
            case R.id.tv_code_find_pwd_by_email:
                sendCode();
                break;
            case R.id.iv_clean_new_pwd_by_email:
                mPasswordEdit.setText("");
                break;
            case R.id.iv_look_new_pwd_by_email:
                lookHidePwd();
                break;
            case R.id.btn_submit_find_pwd_by_email:
                submit();
                break;
        }
    }

    public void lookHidePwd() {
        mVisPwd = !mVisPwd;
        // Changing the input type moves the cursor, so its position is saved here and restored
        // after the switch.
        int cursorIndex = mPasswordEdit.getSelectionStart();
        mPasswordEdit.setInputType(mVisPwd ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordEdit.setSelection(cursorIndex);
    }

    @OnTextChanged(R.id.et_new_pwd_by_email)
    public void onTextChanged(CharSequence c) {
        // The clear icon needs both text and focus; this handler and the focus handler below each
        // check both, since either can change alone.
        mPwdCleanView.setVisibility(c.length() > 0 && mPasswordEdit.hasFocus() ? View.VISIBLE : View.GONE);
    }

    @OnFocusChange(R.id.et_new_pwd_by_email)
    public void pwdFoucusChange(boolean focused) {
        mPwdCleanView.setVisibility(focused && mPasswordEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void sendCode() {
        // Only the first call of a round starts the timer and disables the code button; the
        // request below is sent on every call.
        if (!mSendCode) {
            mTimer.start();
            mCodeText.setEnabled(false);
        }
        mSendCode = true;
        StringEntity entity = new StringEntity(PasswordParamsHelper.parseParams("SendCode", mUserName, 0), "UTF-8");
        CnkiRestClient.post(WebService.getFindPassword(), entity, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                sendCodeFailed("发送失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("rex -> " + responseString);
                try {
                    JSONObject object = JSON.parseObject(responseString);
                    // A code was sent only when error is 1 and content.Success is true; e.g.
                    // {"error":1,"content":{"Success":false,"Message":"m"}} toasts "m" and resets
                    // the timer. On success nothing changes and the countdown goes on.
                    if (object.getIntValue("error") != 1) {
                        sendCodeFailed(object.getString("message"));
                    } else if (!object.getJSONObject("content").getBooleanValue("Success")) {
                        sendCodeFailed(object.getJSONObject("content").getString("Message"));
                    }
                } catch (Exception e) {
                    // Also catches a missing content object or unparsable body, which would
                    // otherwise throw out of the callback.
                    sendCodeFailed("发送失败");
                }
            }
        });
    }

    private void sendCodeFailed(String message) {
        // cancel() stops further ticks but does not call onFinish, so it is called by hand to
        // re-enable the button, show the resend label and clear mSendCode.
        mTimer.cancel();
        mTimer.onFinish();
        ToastUtils.failure(this, message);
    }

    private void submit() {
        String mCode = mCodeEdit.getText().toString();
        // Checks run in order, code, empty password and then password format, and stop at the
        // first failure with no request sent.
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
        LoadingDialog.showDialog(this, "修改中...");
        StringEntity entity = new StringEntity(PasswordParamsHelper.parseParams("ResetByEmail", mUserEmail, mCode, mUserName, mPassword), "UTF-8");
        CnkiRestClient.post(WebService.getFindPassword(), entity, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The loading dialog is dismissed in both callbacks before anything else, so a
                // parse error cannot leave it on screen.
                LoadingDialog.dismissDialog();
                ToastUtils.failure(FindPwdByEmailActivity.this, "修改失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LoadingDialog.dismissDialog();
                Logger.e("rex -> " + responseString);
                try {
                    JSONObject object = JSON.parseObject(responseString);
                    int error = object.getIntValue("error");
                    String errMsg = object.getString("message");
                    // A reset succeeded only when error is 1 and content.Success is true; a false
                    // Success toasts content.Message, and any other error toasts the top-level
                    // message.
                    if (error == 1) {
                        boolean result = object.getJSONObject("content").getBooleanValue("Success");
                        String message = object.getJSONObject("content").getString("Message");
                        if (result) {
                            NoticeDialog.showDialog(getSupportFragmentManager(), "重置密码成功，请重新登录！", "确定", new NoticeDialog.Listener() {
                                @Override
                                public void onClick() {
                                    // The notice only sends the success broadcast; with the same
                                    // action, the receiver registered in receiver() closes this
                                    // activity.
                                    BroadCastSender.sendFindPwdSuccessAction(FindPwdByEmailActivity.this);
                                }
                            });
                        } else ToastUtils.failure(FindPwdByEmailActivity.this, message);
                    } else ToastUtils.failure(FindPwdByEmailActivity.this, errMsg);
                } catch (Exception e) {
                    ToastUtils.failure(FindPwdByEmailActivity.this, "修改失败");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before the views are bound.
        if (mSwitcher != null && mSwitcher.getDisplayedChild() != 0) {
            mSwitcher.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops ticks from touching views after the activity is gone.
        mTimer.cancel();
        super.onDestroy();
        BroadcastUtils.unregisterLocalReceiver(this, mReceiver);
    }

    /**
     * A 60 s countdown with 1 s ticks, shown in whole seconds left: a first tick at 60000 ms left
     * shows 60, and the last, at 1000 ms left, shows 1.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the label update while the view field is null.
            if (mCodeText != null) {
                mCodeText.setText(XString.formatCode((int) (millisUntilFinished / 1000)));
            }
        }

        @Override
        public void onFinish() {
            if (mCodeText != null) {
                mCodeText.setEnabled(true);
                mCodeText.setText("重新发送");
            }
            mSendCode = false;
        }
    };

    /**
     * Instance initializer, so the receiver exists before init() registers it.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips finish() when the activity is already finishing, for example after the user
            // left it.
            if (isFinishing()) return;
            finish();
        }
    };

    private void receiver() {
        // Listens only for local broadcasts with this action, through the same local helper that
        // unregisters it in onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.drarorel.client.find.pwd.success");
        BroadcastUtils.registerLocalReceiver(this, mReceiver, intentFilter);
    }

}
