/*
 * Lets the user look up an account name by email. initContentView inflates the layout and
 * registers this activity as the click handler. init then wires a text watcher and creates the
 * loading dialog. Tapping retryButton runs queryUserName, which validates the input and posts a
 * GetUserNameByEmail command to the account service. On an accepted reply it flips the view
 * animator to its result page. Both init steps read binding, so initContentView must run before
 * init.
 */
package com.drarorel.client.core.account.main.activity;

import app.net.api.ApiUrls;
import app.login2.LoadingController;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import com.lanvarix.utils.library.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import validate.CardTypes;

import log.Logger;

import app.binding.DialogBinding;

import app.net.callback.ResponseCallback;

public class FindUserNameActivity extends BaseActivity implements View.OnClickListener {

    private DialogBinding binding;

    private LoadingController loadingDialog;

    /**
     * Stops with an error toast when the field is empty or fails CardTypes.isEmail. Otherwise it
     * shows the loading dialog, hides the keyboard and sends the request, so loadingDialog must
     * already exist from bindView.
     */
    private void queryUserName() {
        if (TextUtils.isEmpty(binding.editText.getText())) {
            ToastHelper.showError(this, "请输入邮箱");
            return;
        }
        if (!CardTypes.isEmail(binding.editText.getText().toString())) {
            ToastHelper.showError(this, "您输入的邮箱格式错误");
            return;
        }
        loadingDialog.showWithMessage("查询中...");
        KeyboardUtils.hideSoftInput(this);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Command", "GetUserNameByEmail");
        params.put("Parameter", binding.editText.getText().toString().trim());
        String json = JSON.toJSONString(params);
        HttpRequests.post(ApiUrls.accountServiceUrl(), json, new ResponseCallback<String>() {

            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.debug("kai -> " + response);
                    loadingDialog.dismiss();
                    JSONObject object = JSON.parseObject(response);
                    // Only error == 1 counts as a delivered answer; a missing error field reads as
                    // 0 and lands in the generic failure toast. content.Success then chooses
                    // between the result page and a toast of the server's Message. A body that
                    // doesn't parse, or one with no content object, throws and is caught below.
                    if (object.getIntValue("error") == 1) {
                        if (object.getJSONObject("content").getBooleanValue("Success")) {
                            // Child index 1 of the view animator is the result page, and its title
                            // shows the email exactly as typed.
                            binding.viewAnimator.setDisplayedChild(1);
                            binding.title.setText(binding.editText.getText());
                        } else {
                            String message = object.getJSONObject("content").getString("Message");
                            ToastHelper.showError(FindUserNameActivity.this, message);
                        }
                    } else {
                        ToastHelper.showError(FindUserNameActivity.this, "查询失败");
                    }
                } catch (Exception e) {
                    ToastHelper.showError(FindUserNameActivity.this, "查询失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("kai -> " + e);
                loadingDialog.dismiss();
                ToastHelper.showError(FindUserNameActivity.this, "查询失败");
            }
        });
    }

    @Override
    public void init() {
        initView();
        bindView();
    }

    private void bindView() {
        loadingDialog = new LoadingController(getSupportFragmentManager());
        if (null != binding) {
            // Sets the initial enabled state of retry from whatever text is already in the field,
            // because the watcher only reacts to later edits.
            binding.retry.setEnabled(CardTypes.isEmail(binding.editText.getText().toString()));
        }
    }

    private void initView() {
        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != binding) {
                    binding.retry.setEnabled(CardTypes.isEmail(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_user_name);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both back ids close the screen, only retryButton starts a query, and any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.backButton:
                ActivityNavigator.finish(this);
                break;
            case R.id.retrieveBack:
                ActivityNavigator.finish(this);
                break;
            case R.id.retryButton:
                queryUserName();
                break;
        }
    }
}
