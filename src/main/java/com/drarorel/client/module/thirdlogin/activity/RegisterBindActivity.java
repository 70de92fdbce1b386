/*
 * Registers a new account under a phone number and binds the third-party identity to it. On start
 * it reads the phone number and the ThirdLoginBean, starts downloading the third-party avatar, and
 * requests an SMS code at once. A 60-second countdown keeps the resend button disabled meanwhile.
 * Submitting checks the code and password, then posts the bean as JSON under "AuthInfo" with
 * action "register". When the response has errorcode 1, the returned uid and openid and the
 * entered credentials are saved, the guide screen opens, and this screen finishes with RESULT_OK.
 * The progress box is kept in the static ThirdLoginBox.mBox and is dismissed on each response and
 * in onDestroy.
 */
package com.drarorel.client.module.thirdlogin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.module.thirdlogin.HeadIconDown;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.ThirdLoginBox;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class RegisterBindActivity extends BaseActivity implements View.OnClickListener {

    private String mPhoneNum;
    private TextView mPhoneView;
    private EditText mCodeEdit;
    private EditText mPwdEdit;
    private Button mFinishBtn;
    private Button mCodeBtn;
    private View mBackView;
    private ThirdLoginBean mBean;
    private ThirdLoginBox mLoginBox;

    /**
     * The timer runs 60000 ms and ticks every 1000 ms. Integer division shows whole seconds, so
     * 59500 ms left displays as "59 秒".
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mCodeBtn.setText(millisUntilFinished / 1000 + " 秒");
        }

        @Override
        public void onFinish() {
            // codeRequestFailed also calls this directly, which re-enables the button before the
            // 60 seconds are up.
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
        // prepDate must run first so that initView can show mPhoneNum and loadCode can build its
        // SMS URL from it. Calling loadCode here sends the first code without a tap.
        prepDate();
        initView();
        loadCode();
    }

    private void prepDate() {
        Bundle bundle = getIntent().getExtras();
        // The bean is only read when the "phone" key is present. Otherwise the screen logs the
        // problem and closes.
        if (bundle != null && bundle.containsKey("phone")) {
            mPhoneNum = bundle.getString("phone");
            mBean = (ThirdLoginBean) bundle.getSerializable("ThirdLoginBean");
            // The local target path is built from the bean's user name as it arrives, before
            // registerAndBind replaces that name with the phone number.
            HeadIconDown.down(mBean.getIcon(), ImageUtil.packUserIcon(
                    mBean.getUserName()));
        } else {
            Logger.e("bundle is null or can not find params phone ");
            finish();
        }
    }

    private void initView() {
        mBackView = findViewById(R.id.view_back);
        mPhoneView = findViewById(R.id.tv_phone_num_phone_retister);
        mCodeEdit = findViewById(R.id.et_code_p_retister);
        mCodeBtn = findViewById(R.id.btn_code_phone_retister);
        mPwdEdit = findViewById(R.id.et_pwd_p_retister);
        mFinishBtn = findViewById(R.id.btn_finish_phone_retister);
        //监听
        mBackView.setOnClickListener(this);
        mCodeBtn.setOnClickListener(this);
        mFinishBtn.setOnClickListener(this);
        //填数据
        mPhoneView.setText(mPhoneNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_code_phone_retister:
                loadCode();
                break;
            case R.id.btn_finish_phone_retister:
                registerAndBind();
                break;
        }
    }

    /**
     * 注册并绑定
     */
    private void registerAndBind() {
        // The checks run in order and only the first failure shows a toast. For example, "12345"
        // passes the empty check but fails the six-character length check. The length check does
        // not test for digits.
        if (XString.isEmpty(mCodeEdit.getText().toString().trim())) {
            Toast.makeText(RegisterBindActivity.this, "验证码为空", Toast.LENGTH_SHORT).show();
        } else if (mCodeEdit.getText().toString().trim().length() != 6) {
            Toast.makeText(RegisterBindActivity.this, "验证码位数有误", Toast.LENGTH_SHORT).show();
        } else if (XString.isEmpty(mPwdEdit.getText().toString().trim())) {
            Toast.makeText(RegisterBindActivity.this, "密码为空", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.isLegalPassWord(mPwdEdit.getText().toString().trim())) {
            Toast.makeText(RegisterBindActivity.this, "密码格式错误", Toast.LENGTH_SHORT).show();
        } else {
            KeyBoardUtils.hide(this);
            // As in the login-bind screen, the new box replaces the static one. mLoginBox keeps it
            // so onDestroy can tell whether the static box is still this screen's.
            ThirdLoginBox.mBox = new ThirdLoginBox(this).build();
            mLoginBox = ThirdLoginBox.mBox;
            ThirdLoginBox.mBox.show();
            RequestParams params = new RequestParams();
            // The phone number becomes the account name. The code and the trimmed password are
            // added to the bean before it is serialized, so the later save reads the same values.
            mBean.setUserName(mPhoneNum);
            mBean.setAction("register");
            mBean.setClient("app");
            mBean.setYanzhengma(mCodeEdit.getText().toString().trim());
            mBean.setPassword(mPwdEdit.getText().toString().trim());
            String json = JSON.toJSONString(mBean);
            params.put("AuthInfo", json);
            CnkiRestClient.post(WebService.getThirdLoginUrl(), params, new JsonHttpResponseHandler
                    () {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    // The box is dismissed before parsing, so it closes even when parsing throws.
                    // In that case the catch only prints the stack trace and shows no toast.
                    mLoginBox.dismiss();
                    Logger.e("kai success " + response);
                    try {
                        // org.json's getInt and getString throw when a key is missing, and control
                        // then jumps to the catch below.
                        int errorCode = response.getInt("errorcode");
                        String errorMessage = response.getString("errormessage");
                        if (1 == errorCode) {
                            String uid = response.getString("uid");
                            String openId = response.getString("openid");
                            loginSuccess(uid, openId);
                        } else
                            Toast.makeText(RegisterBindActivity.this, errorMessage, Toast
                                    .LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This overload runs when the error body parsed as JSON. The next one runs when it
                // did not. Both give the same timeout toast.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                      JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    mLoginBox.dismiss();
                    Toast.makeText(RegisterBindActivity.this, "网络连接超时", Toast
                            .LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString,
                                      Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    mLoginBox.dismiss();
                    Toast.makeText(RegisterBindActivity.this, "网络连接超时", Toast
                            .LENGTH_SHORT).show();
                }

            });
        }
    }

    private void loginSuccess(String loginUID, String openId) {
        //写入账户
        AccountPrefs.setLoginUserName(mBean.getUserName());
        AccountPrefs.setLoginPassWord(mBean.getPassword());
        AccountPrefs.setLoginUid(loginUID);
        AccountPrefs.setOpenId(openId);
        //存入数据库
        AccountBean accountBean = new AccountBean(mBean.getUserName(), mBean.getPassword());
        AcounTable.getInstance(this).insertAccount(accountBean);
        BroadCastSender.sendAccountAvatarAction(this);
        ToastUtils.success(this, "注册成功并完成绑定。");
        // The guide screen is launched before finishing. RESULT_OK also makes
        // BindThirdAccountActivity close itself.
        ActivityLauncher.startGuideActivity(this);
        setResult(Activity.RESULT_OK);
        ActivityFinisher.finish(this);
    }

    /**
     * 加载验证码
     */
    private void loadCode() {
        // The countdown starts before the request is sent. The button stays disabled until
        // onFinish runs, either when the timer ends or when a failure forces it.
        mTimer.start();
        mCodeBtn.setEnabled(false);
        mCodeBtn.setTextColor(getResources().getColor(R.color.cbfbfbf));
        // Only the failure callbacks change the UI. A successful response is just logged and the
        // countdown keeps running.
        CnkiRestClient.post(WebService.getSMSURL(mPhoneNum), new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                codeRequestFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                codeRequestFailed();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("kai success" + response);
            }
        });
    }

    private void codeRequestFailed() {
        // Cancelling stops further ticks. Calling onFinish by hand then restores the enabled
        // button with its resend text and color right away.
        mTimer.cancel();
        mTimer.onFinish();
        Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The static box is only cleared while it is still the one this screen created.
        if (ThirdLoginBox.mBox != null && ThirdLoginBox.mBox == mLoginBox) {
            ThirdLoginBox.mBox.dismiss();
            ThirdLoginBox.mBox = null;
        }
        // Cancelling the timer stops later ticks from writing to the button of a destroyed screen.
        mTimer.cancel();
        super.onDestroy();
    }
}
