/*
 * Lets a user ask customer service to reset a password. The screen shows the account name passed
 * in the launching intent, takes a phone number or email, and posts a reset request to the
 * feedback service. init calls prepData before bindView, so mUserName is read from the intent
 * before it is formatted into the name label. submit checks the input locally and then sends the
 * request asynchronously. The loading dialog it opens is closed by whichever response callback
 * runs, and the outcome reaches the user only through toasts.
 */
package com.drarorel.client.activity.pwd;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AppUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.RegexUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class FindPwdByServiceActivity extends BaseActivity {

    /**
     * Intent extra key that callers set to the account name. If it is absent, getStringExtra
     * yields null, and that null is passed both to XString.formatName and into the userName
     * request field.
     */
    private final static String EXTRA_NAME = "name";

    @BindView(R.id.tv_name_find_pwd_by_service)
    TextView mNameText;

    @BindView(R.id.et_addr_find_pwd_by_service)
    EditText mEditText;

    private String mUserName;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_find_pwd_by_service;
    }

    @Override
    public void init() {
        // Records an analytics event each time this screen initialises, before any view work.
        StatService.onEvent(this, "客服找回密码", "客服找回密码");
        prepData();
        bindView();
    }

    private void prepData() {
        mUserName = getIntent().getStringExtra(EXTRA_NAME);
    }

    private void bindView() {
        mNameText.setText(XString.formatName(mUserName));
    }

    @OnClick({R.id.iv_back_find_pwd_by_service, R.id.btn_call_find_pwd_by_service, R.id.btn_submit_find_pwd_by_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_find_pwd_by_service:
                ActivityFinisher.finish(this);
                break;

            case R.id.btn_call_find_pwd_by_service:
                // Dials a fixed customer service number, so this path needs no input from the
                // user.
                PhoneUtils.dial(this,"400-555-0100");
                break;

            case R.id.btn_submit_find_pwd_by_service:
                submit();
                break;
        }
    }

    private void submit() {
        final String connection = mEditText.getText().toString();
        // The checks run in order: empty input, then format, where either an email or a simple
        // mobile match is enough, then connectivity. Each failure shows one warning and returns
        // before the dialog appears or any request is sent.
        if (XString.isEmpty(connection)) {
            ToastUtils.warning(this, "手机号或邮箱为空");
        } else if (!RegexUtils.isEmail(connection) && !RegexUtils.isMobileSimple(connection)) {
            ToastUtils.warning(this, "邮箱或手机号格式不正确");
        } else if (!NetWorkUtils.isConnected(this)) {
            ToastUtils.warning(this, "网络连接失败，请检查网络设置");
        } else {
            KeyBoardUtils.hide(this);
            LoadingDialog.showDialog(this, "提交中...");
            // Only the field whose pattern matched carries the input. The other is sent as an
            // empty string rather than left out of the parameters.
            String email = "";
            if (RegexUtils.isEmail(connection)) {
                email = connection;
            }
            String phone = "";
            if (RegexUtils.isMobileSimple(connection)) {
                phone = connection;
            }
            // The version label is Base64 encoded like the content and title. NO_WRAP keeps each
            // encoded value on one line with no trailing newline.
            String versionName = "Android Version：" + AppUtils.getAppVersionName(this);
            RequestParams params = new RequestParams();
            params.put("content", Base64.encodeToString("重置密码".getBytes(), Base64.NO_WRAP));
            params.put("phone", phone);
            params.put("email", email);
            params.put("other", "");
            params.put("userName", mUserName);
            params.put("title", Base64.encodeToString("重置密码".getBytes(), Base64.NO_WRAP));
            params.put("product", "AKHD");
            params.put("version", Base64.encodeToString(versionName.getBytes(), Base64.NO_WRAP));
            CnkiRestClient.post(WebService.getFeedBackUrl(), params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    // Dismissing before parsing closes the dialog even when the body turns out to
                    // be unreadable.
                    LoadingDialog.dismissDialog();
                    try {
                        Logger.e("sam -> " + response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        // An errorcode of 1 means the request was accepted. getIntValue gives 0
                        // for a missing key, so a body without errorcode shows the server message
                        // as a failure.
                        int ErrorCode = jsonObject.getIntValue("errorcode");
                        String ErrorMessage = jsonObject.getString("message");
                        if (ErrorCode == 1) {
                            ToastUtils.success(FindPwdByServiceActivity.this, "提交成功");
                        } else {
                            ToastUtils.failure(FindPwdByServiceActivity.this, ErrorMessage);
                        }
                    } catch (Exception e) {
                        ToastUtils.failure(FindPwdByServiceActivity.this, "提交失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // Runs on HTTP errors or when no connection is made, and the dialog is closed
                    // on this path as well.
                    LoadingDialog.dismissDialog();
                    Logger.e("sam failure -> " + responseString);
                    ToastUtils.failure(FindPwdByServiceActivity.this, "网络连接失败，请检查网络设置");
                }

            });
        }
    }

}
