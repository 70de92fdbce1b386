/*
 * Looks up a user name by email. The submit button is enabled only while the field passes
 * RegularUtil.isEmail, and a submit posts a GetUserNameByEmail command to the password service. On
 * a confirmed match the ViewAnimator moves to its second child and the entered address is copied
 * into mEmailText. submit repeats the validation that gates the button. The loading dialog opened
 * there is closed in both response callbacks.
 */
package com.drarorel.client.activity.pwd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class FindUserNameActivity extends BaseActivity {

    @BindView(R.id.va_switcher_find_user_name)
    ViewAnimator mSwitcher;

    @BindView(R.id.et_email_find_user_name)
    EditText mEmailEdit;

    @BindView(R.id.tv_email_find_username)
    TextView mEmailText;

    @BindView(R.id.btn_submit_find_user_name)
    Button mSubmitBtn;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_find_user_name;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "邮箱找用户名", "邮箱找用户名");
        bindView();
    }

    private void bindView() {
        if (mSubmitBtn != null) {
            // Sets the starting button state from whatever text the field already holds, because
            // onTextChanged only reacts to later edits.
            mSubmitBtn.setEnabled(RegularUtil.isEmail(mEmailEdit.getText().toString()));
        }
    }

    @OnClick({R.id.iv_back_find_user_name, R.id.btn_submit_find_user_name, R.id.btn_open_email_find_user_name, R.id.btn_login_find_user_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_find_user_name:
                ActivityFinisher.finish(this);
                break;

            case R.id.btn_submit_find_user_name:
                submit();
                break;

            case R.id.btn_open_email_find_user_name:
                // Opens the phone's mail app, if there is one, to read the mail with the user name.
                try {
                    startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL));
                } catch (ActivityNotFoundException ignored) {
                }
                break;

            // Like the back button, this only finishes the screen, returning the user to the
            // screen that started it.
            case R.id.btn_login_find_user_name:
                ActivityFinisher.finish(this);
                break;
        }
    }

    private void submit() {
        // Emptiness is tested before format, so a blank field gets its own message instead of the
        // format error.
        if (TextUtils.isEmpty(mEmailEdit.getText())) {
            ToastUtils.failure(this, "请输入邮箱");
        } else if (!RegularUtil.isEmail(mEmailEdit.getText().toString())) {
            ToastUtils.failure(this, "您输入的邮箱格式错误");
        } else {
            LoadingDialog.showDialog(this, "查询中...");
            KeyBoardUtils.hide(this);
            RequestParams params = new RequestParams();
            // The service takes a command name plus one parameter, and here that parameter is the
            // typed email.
            params.put("Command", "GetUserNameByEmail");
            params.put("Parameter", mEmailEdit.getText().toString());
            CnkiRestClient.post(WebService.getFindPassword(), params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LoadingDialog.dismissDialog();
                    Logger.e("sam -> " + responseString);
                    try {
                        JSONObject jsonObject = JSON.parseObject(responseString);
                        // The result is read at two levels. A top-level error of 1 means the
                        // server handled the call, and content.Success tells whether the email
                        // matched an account. Only both together switch the view; otherwise
                        // content.Message is shown. A missing error key reads as 0 and gives the
                        // generic failure. A missing content object causes a null dereference,
                        // which the catch below turns into the same failure toast.
                        int errorCode = jsonObject.getIntValue("error");
                        if (errorCode == 1) {
                            boolean success = jsonObject.getJSONObject("content").getBooleanValue("Success");
                            if (!success) {
                                String message = jsonObject.getJSONObject("content").getString("Message");
                                ToastUtils.failure(FindUserNameActivity.this, message);
                            } else {
                                // Child index 1 is the result page. The entered address is copied
                                // there so the user knows which mailbox to check.
                                mSwitcher.setDisplayedChild(1);
                                mEmailText.setText(mEmailEdit.getText());
                            }
                        } else {
                            ToastUtils.failure(FindUserNameActivity.this, "查询失败");
                        }
                    } catch (Exception e) {
                        ToastUtils.failure(FindUserNameActivity.this, "查询失败");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    LoadingDialog.dismissDialog();
                    ToastUtils.failure(FindUserNameActivity.this, "查询失败");
                }

            });
        }
    }

    @OnTextChanged(R.id.et_email_find_user_name)
    public void onTextChanged(CharSequence text) {
        if (mSubmitBtn != null) {
            mSubmitBtn.setEnabled(RegularUtil.isEmail(text.toString()));
        }
    }
}
