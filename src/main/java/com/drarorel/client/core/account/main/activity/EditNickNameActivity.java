/*
 * init fills the input with the stored nickname; the back icon finishes the screen and the third
 * label saves. save trims the text, stops on an empty name, hides the keyboard and posts a
 * ModifyNickName command, built by PasswordParamsHelper, as a V5 request. Only a reply with error
 * 1 and content.Success true counts as accepted. In that case the name is stored, a notification
 * goes out and the screen closes.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.activity.ActivityNavigator;
import app.binding.SearchFormBinding2;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.KeyboardUtils;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 编辑昵称: shows the stored nickname; saving sends the new one to the account service and, once
 * accepted, stores it in AccountPrefs.
 */
public class EditNickNameActivity extends BaseActivity implements View.OnClickListener {
    private SearchFormBinding2 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_nickname);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        binding.queryField.setText(AccountPrefs.getNickName());
    }

    @Override
    public void onClick(View view) {
        if (view == binding.iconView) {
            ActivityNavigator.finish(this);
        } else if (view == binding.thirdLabel) {
            save();
        }
    }

    private void save() {
        // A null Editable counts as empty, and the trimmed value is the one that is sent and
        // stored.
        final String nickName = binding.queryField.getText() == null ? "" : binding.queryField.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            a_2.e(this, "请输入昵称");
            return;
        }
        // The keyboard is hidden only once the name passes the check, so an empty name leaves it
        // up.
        KeyboardUtils.hideKeyboard(this);
        // Sent to the account service like the password commands: a command and its parameters.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("UserName", AccountPrefs.getLoginUserName());
        params.put("NickName", nickName);
        String json = PasswordParamsHelper.parseParams("ModifyNickName", params);
        HttpRequests.postWithVersion("V5", ApiUrls.accountServiceUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("nickname failure -> " + e);
                a_2.e(EditNickNameActivity.this, "网络连接失败，请检查网络设置");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);
                    // content is read only when error is 1; for any other error value, the failure
                    // message comes from the top-level message field instead.
                    JSONObject content = object.getIntValue("error") == 1 ? object.getJSONObject("content") : null;
                    if (content != null && content.getBooleanValue("Success")) {
                        // The preference changes only after the server accepts, so a rejected or
                        // failed request leaves the old nickname in place.
                        AccountPrefs.setNickName(nickName);
                        // This comes after setNickName, so the stored name is already the new one
                        // when the notification goes out.
                        AppBroadcasts.notifyNicknameModified();
                        a_2.o(EditNickNameActivity.this, "修改成功");
                        ActivityNavigator.finish(EditNickNameActivity.this);
                    } else {
                        a_2.e(EditNickNameActivity.this, content != null ? content.getString("Message") : object.getString("message"));
                    }
                } catch (Exception e) {
                    // A body that fastjson cannot parse as a JSON object ends here without
                    // changing the stored name.
                    a_2.e(EditNickNameActivity.this, "修改失败，请稍后重试");
                }
            }
        });
    }
}
