/*
 * A click on the layout's icon closes the screen and a click on its label runs submit, which
 * checks the input, builds the request body and posts it as JSON. The reply is parsed as JSON: an
 * errorcode of 1 ends the screen, any other code passes the server's message on, and a reply that
 * fails to parse gets a generic retry message. Network failures are logged and answered with a
 * connection message.
 */
package com.drarorel.client.core.tramp;

import android.util.Base64;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.InputRowBinding;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.AppInfoUtils;
import app.util.KeyboardUtils;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 意见反馈: the typed text goes to the feedback service as a task, in the form the
 * password-by-service screen sends (Base64 content, title and version).
 */
public class ReportFeedBackActivity extends BaseActivity implements View.OnClickListener {
    private InputRowBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_feedback);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View view) {
        if (view == binding.icon) {
            ActivityNavigator.finish(this);
        } else if (view == binding.label) {
            submit();
        }
    }

    private void submit() {
        // getText may return null, which becomes empty text; trimming means input made only of
        // spaces is refused like empty input.
        String content = binding.input.getText() == null ? "" : binding.input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            a_2.e(this, "请输入反馈内容");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        String version = "Android Version：" + AppInfoUtils.getAppVersionName(this);

        // LinkedHashMap keeps insertion order, so the JSON body lists the keys in the order they
        // are put here.
        Map<String, Object> taskParams = new LinkedHashMap<>();
        // Content, title and version are Base64-encoded with NO_WRAP, which adds no line breaks;
        // getBytes uses the platform charset, UTF-8 on Android.
        taskParams.put("content", Base64.encodeToString(content.getBytes(), Base64.NO_WRAP));
        // Contact fields are sent empty; only the logged-in user name identifies the sender.
        taskParams.put("phone", "");
        taskParams.put("email", "");
        taskParams.put("other", "");
        taskParams.put("userName", AccountPrefs.getLoginUserName());
        taskParams.put("title", Base64.encodeToString("意见反馈".getBytes(), Base64.NO_WRAP));
        taskParams.put("product", "AKHD");
        taskParams.put("version", Base64.encodeToString(version.getBytes(), Base64.NO_WRAP));

        HttpRequests.postJsonWithPayload(ApiUrls.feedbackSubmitUrl(), JSON.toJSONString(taskParams), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("feedback failure -> " + e);
                a_2.e(ReportFeedBackActivity.this, "网络连接失败，请检查网络设置");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);
                    // getIntValue gives 0 when errorcode is absent, so a reply without it takes
                    // the else branch.
                    if (object.getIntValue("errorcode") == 1) {
                        a_2.o(ReportFeedBackActivity.this, "提交成功");
                        ActivityNavigator.finish(ReportFeedBackActivity.this);
                    } else {
                        a_2.e(ReportFeedBackActivity.this, object.getString("message"));
                    }
                } catch (Exception e) {
                    a_2.e(ReportFeedBackActivity.this, "提交失败，请稍后重试");
                }
            }
        });
    }
}
