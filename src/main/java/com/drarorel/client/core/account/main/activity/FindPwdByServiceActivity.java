/*
 * Submits a password-reset service request for the user named in the name extra, identified by a
 * phone number or email typed into one field. submitServiceRequest checks for blank input, then
 * for email or phone format, then for a network connection, before it hides the keyboard and shows
 * the loading dialog. It posts a JSON object, some fields of which are Base64-encoded, to the
 * feedback endpoint. The reply's errorcode picks between a success message and the server's
 * message. The screen can also dial a fixed hotline or go back.
 */
package com.drarorel.client.core.account.main.activity;

import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.net.api.ApiUrls;
import app.binding.EditTextFormBinding;
import app.net.callback.ResponseCallback;
import app.login2.LoadingController;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.text4.TextFormatter;
import app.util.AppInfoUtils;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.RegexUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class FindPwdByServiceActivity extends BaseActivity implements View.OnClickListener {

    private String userName;
    /**
     * Built in bindView during init and dismissed in each callback path.
     */
    private LoadingController loadingDialog;

    private EditTextFormBinding binding;

    /**
     * 1. 判断邮箱或手机号是否合法
     * 2. 提交人工服务请求
     */
    private void submitServiceRequest() {
        String string = binding.inputText.getText().toString();
        if (TextFormatter.isBlank(string)) {
            a_2.r(this, "手机号或邮箱为空");
            return;
        }

        // Accepted when either RegexUtils check passes, so an email or a phone number both get
        // through.
        if (!RegexUtils.isEmail(string) && !RegexUtils.isPhone(string)) {
            a_2.r(this, "邮箱或手机号格式不正确");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            a_2.r(this, "网络连接失败，请检查网络设置");
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        loadingDialog.showWithMessage("提交中...");

        // A field that fails its check becomes an empty string; for example, a valid email gives
        // email set to the input and phone set to an empty string.
        String email = RegexUtils.isEmail(string) ? string : "";
        String phone = RegexUtils.isPhone(string) ? string : "";
        String version = "Android Version：" + AppInfoUtils.getAppVersionName(FindPwdByServiceActivity.this);

        // Create service task
        Map<String, Object> taskParams = new LinkedHashMap<>();
        // content, title and version are Base64-encoded with NO_WRAP so the values have no line
        // breaks; getBytes uses the platform default charset.
        taskParams.put("content", Base64.encodeToString("重置密码".getBytes(), Base64.NO_WRAP));
        taskParams.put("phone", phone);
        taskParams.put("email", email);
        taskParams.put("other", "");
        taskParams.put("userName", userName);
        taskParams.put("title", Base64.encodeToString("重置密码".getBytes(), Base64.NO_WRAP));
        taskParams.put("product", "AKHD");
        taskParams.put("version", Base64.encodeToString(version.getBytes(), Base64.NO_WRAP));

        String json = JSON.toJSONString(taskParams);

        HttpRequests.postJsonWithPayload(ApiUrls.feedbackSubmitUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("dev failure -> " + e);
                loadingDialog.dismiss();
                a_2.e(FindPwdByServiceActivity.this, "网络连接失败，请检查网络设置");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.log("dev -> " + response);
                    loadingDialog.dismiss();

                    JSONObject object = JSON.parseObject(response);
                    // This endpoint reports status under errorcode rather than error, and 1 means
                    // accepted. Any other value shows the server's message, and a body that cannot
                    // be read falls into the catch.
                    int status = object.getIntValue("errorcode");
                    String message = object.getString("message");
                    if (status == 1) {
                        a_2.o(FindPwdByServiceActivity.this, "提交成功");
                    } else {
                        a_2.e(FindPwdByServiceActivity.this, message);
                    }
                } catch (Exception e) {
                    a_2.e(FindPwdByServiceActivity.this, "提交失败，请稍后重试");
                }
            }

        });
    }

    private void bindView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        // userName comes from prepData, which init runs before this.
        binding.errorText.setText(TextFormatter.retrievePasswordPrompt(userName));
    }

    private void prepData() {
        userName = getIntent().getStringExtra("name");
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558604);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // call service hotline
            case 2131364495:
                // Dials the fixed hotline number through PhoneUtils.
                PhoneUtils.dial(this, "400-000-0000");
                break;
            // submit
            case 2131364562:
                submitServiceRequest();
                break;
            // back
            case 2131368979:
                ActivityNavigator.finish(this);
                break;
        }
    }

}
