/*
 * Runs the second step of registering by phone number: it reads the number from the launching
 * intent, requests an SMS code at once, then posts the code and password to the register endpoint.
 * Starting a code send sets a flag and runs a 60-second countdown on the code button, and a failed
 * send clears the flag and resets the button. When the server answers with errorcode 1, the
 * credentials are stored in preferences and the account table, an account broadcast is sent, and a
 * dialog is shown whose confirm action sets the result and finishes. The one countdown timer is
 * shared by the send path and onDestroy.
 */
package com.drarorel.client.activity.account;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.fragment.common.PhoneRegisterFragment;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.NotifyDialog;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class PhoneRegisterActivity extends BaseActivity {

    @BindView(R.id.tv_phone_num_phone_retister)
    TextView mPhoneText;

    @BindView(R.id.et_code_p_retister)
    EditText mCodeEdit;

    @BindView(R.id.btn_code_phone_retister)
    Button mCodeBtn;

    @BindView(R.id.et_pwd_p_retister)
    EditText mPwdEdit;

    private String mPhoneNum;
    private String mPwd;

    /**
     * Set to true as soon as a send starts, not when the server confirms it; only a failed send
     * resets it, and register refuses to submit while it is false.
     */
    private boolean mSendCode = false;

    /**
     * Counts 60000 ms in 1000 ms ticks, so the button text shows the seconds left until onFinish
     * re-enables it.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, for example 42999 ms left shows 42.
            mCodeBtn.setText((millisUntilFinished / 1000) + " 秒");
        }

        @Override
        public void onFinish() {
            // Also called directly from the send failure path, so it must fully restore the
            // button: enabled state, retry text and normal colour.
            mCodeBtn.setEnabled(true);
            mCodeBtn.setText("重新发送");
            mCodeBtn.setTextColor(getResources().getColor(R.color.c000000));
        }
    };

    @Override
    protected int getRootViewID() {
        return R.layout.activity_phone_register;
    }

    @Override
    public void init() {
        // The phone number has to be read first, because both the label and the SMS URL are built
        // from it.
        prepDate();
        bindView();
        loadCode();
    }

    private void prepDate() {
        Intent intent = getIntent();
        // No null check, so a missing extra leaves mPhoneNum null for the label, the SMS URL and
        // the register request.
        mPhoneNum = intent.getStringExtra("phone");
    }

    private void bindView() {
        mPhoneText.setText(mPhoneNum);
    }

    @OnClick(R.id.view_back)
    public void onBackAction() {
        onBackPressed();
    }

    @OnClick(R.id.btn_code_phone_retister)
    public void onCodeAction() {
        loadCode();
    }

    @OnClick(R.id.btn_finish_phone_retister)
    public void onRegAction() {
        register();
    }

    private void loadCode() {
        mSendCode = true;
        mTimer.start();
        // Disabling the button before the request prevents a second send while the countdown runs.
        mCodeBtn.setEnabled(false);
        mCodeBtn.setTextColor(getResources().getColor(R.color.cbfbfbf));
        String url = WebService.getSMSURL(mPhoneNum);
        CnkiRestClient.post(url, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                Logger.e("sam onFailure" + s);
                mSendCode = false;
                // cancel stops the ticks but does not call onFinish, so it is called by hand to
                // reset the button straight away.
                mTimer.cancel();
                mTimer.onFinish();
                ToastUtils.failure(PhoneRegisterActivity.this, "验证码发送失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String s) {
                // Success is only logged; the countdown keeps running and the flag stays true.
                Logger.e("sam success" + s);
            }
        });
    }

    private void register() {

        mPwd = mPwdEdit.getText().toString().trim();
        String code = mCodeEdit.getText().toString().trim();

        // Checks run in order and only the first one that fails is reported. The code must be
        // exactly six characters after trimming, and its content is not checked.
        if (!mSendCode) {
            ToastUtils.notice(this, "请先获取验证码");
        } else if (code.length() != 6) {
            ToastUtils.notice(this, "验证码位数有误");
        } else if (XString.isEmpty(mPwd)) {
            ToastUtils.notice(this, "密码为空");
        } else if (!RegularUtil.isLegalPassWord(mPwd)) {
            ToastUtils.notice(this, "密码格式错误");
        } else {
            LoadingDialog.showDialog(this, "注册中...");

            // The phone number is sent as both the user name and the telephone, and the other
            // fields are fixed constants.
            RequestParams params = new RequestParams();
            params.put("step", 2);
            params.put("UserName", mPhoneNum);
            params.put("UserPassword", mPwd);
            params.put("Telephone", mPhoneNum);
            params.put("Captcha", code);
            params.put("App", "安卓");
            params.put("Question", "中国知网");
            params.put("Answer", "cnki");
            params.put("Platform", "client");
            String url = WebService.getRegisterUrl();
            CnkiRestClient.post(url, params, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    LoadingDialog.dismissDialog();
                    Logger.e("sam " + responseString);
                    // Every transport failure shows the same timeout message, whatever the status
                    // code.
                    String error = "网络连接超时";
                    ToastUtils.failure(PhoneRegisterActivity.this, error);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LoadingDialog.dismissDialog();
                    Logger.e("sam " + responseString);
                    try {
                        JSONObject response = JSON.parseObject(responseString);
                        int errorCode = response.getIntValue("errorcode");
                        String errorMsg = response.getString("errormessage");
                        // getIntValue yields 0 for a missing key, so a reply without errorcode
                        // falls into the error branch, which may toast a null message.
                        if (1 == errorCode) {
                            String uid = response.getString("uid");
                            String openid = response.getString("openid");
                            // Credentials are stored before the dialog opens and the broadcast
                            // goes out.
                            saveUserInfo(uid, openid);
                            showDialog();
                            sendBroadcast();
                        } else {
                            ToastUtils.failure(PhoneRegisterActivity.this, errorMsg);
                        }

                    } catch (Exception e) {
                        ToastUtils.failure(PhoneRegisterActivity.this, "数据解析失败");
                    }
                }

            });
        }
    }

    private void sendBroadcast() {
        BroadCastSender.sendAccountAvatarAction(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching the button after the activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * Stores the password trimmed in register, the same plain value in both preferences and the
     * account table.
     */
    private void saveUserInfo(String uid, String openId) {
        AccountPrefs.setLoginUserName(mPhoneNum);
        AccountPrefs.setLoginPassWord(mPwd);
        AccountPrefs.setLoginUid(uid);
        AccountPrefs.setOpenId(openId);
        AcounTable mAcounTable = AcounTable.getInstance(this);
        mAcounTable.insertAccount(new AccountBean(mPhoneNum, mPwd));
    }

    private void showDialog() {
        NotifyDialog.showDialog(
                getSupportFragmentManager(),
                "注册成功",
                String.format("您的中国知网用户名：%s", mPhoneNum),
                "确定",
                () -> {
                    Log.e("sam", "phone 注册成功");
                    setResult(PhoneRegisterFragment.RESULT_OK);
                    finish();
                });
    }

}
