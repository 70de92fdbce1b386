/*
 * Lets a user who signed in through a third-party platform attach that identity to an account by
 * phone number, or go to a screen that binds it to an existing account instead. The ThirdLoginBean
 * from the launching intent supplies the nickname, platform label and avatar shown on screen.
 * submitPhone checks the typed number locally, checkPhone asks the server whether the number is
 * acceptable, and checkUsername asks whether an account already uses it; when none does,
 * RegisterBindActivity is opened with the phone and bean. Both child screens are started with
 * request code 800, and a RESULT_OK reply, an avatar-change broadcast or the back button all send
 * the user to the home screen.
 */
package com.drarorel.client.subs.authorize.activity;

import app.activity.ActivityNavigator;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.KeyboardUtils;
import app.util.ReceiverUtils;
import app.util.StringReplacer;

import com.bumptech.glide.request.RequestOptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.LoginFormBinding7;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class BindThirdAccountActivity extends BaseActivity implements View.OnClickListener {

    private LoginFormBinding7 binding;
    private ThirdLoginBean thirdLoginBean;
    private LoadingController loadingDialog;

    /**
     * Registered in init and unregistered in onDestroy; any local broadcast with the avatar-change
     * action ends this screen's flow by routing to home.
     */
    private BroadcastReceiver avatarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ActivityNavigator.startHome(BindThirdAccountActivity.this);
        }
    };

    /**
     * Second stage of the phone check, reached only from checkPhone while the loading dialog is
     * still showing; the dialog is dismissed on every path here, including before the body is
     * parsed.
     */
    private void checkUsername(String phone) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", "username");
        data.put("account", phone);
        String json = JSON.toJSONString(data);

        HttpRequests.postJson(ApiUrls.checkUserExistUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("sam onFailure " + e);
                loadingDialog.dismiss();
                a_2.e(BindThirdAccountActivity.this, "网络超时，请稍后重试");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("sam onSuccess " + body);
                    loadingDialog.dismiss();
                    JSONObject obj = JSON.parseObject(body);
                    boolean success = obj.getBooleanValue("Success");
                    String message = obj.getString("Message");
                    // A false Success, or a missing field since getBooleanValue then yields false,
                    // means no account uses this phone, so registration opens; true shows the
                    // server's Message and the user stays here.
                    if (!success) {
                        // 否则跳转至注册界面
                        Intent intent = new Intent(BindThirdAccountActivity.this, RegisterBindActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("ThirdLoginBean", thirdLoginBean);
                        // Code 800 is what onActivityResult matches to detect a finished
                        // registration.
                        startActivityForResult(intent, 800);
                    } else {
                        a_2.e(BindThirdAccountActivity.this, message);
                    }
                } catch (Exception e) {
                    a_2.e(BindThirdAccountActivity.this, "数据解析失败");
                }
            }
        });
    }

    /**
     * First stage of the phone check; the dialog it shows is left open when the number passes, so
     * that checkUsername can close it after the second request.
     */
    private void checkPhone(String phone) {
        loadingDialog.showWithMessage("加载中...");
        JSONObject json = new JSONObject();
        json.put("type", "mobile");
        json.put("key", phone);

        HttpRequests.postJson(ApiUrls.checkEomUrl(), json.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("sam onFailure " + e);
                a_2.e(BindThirdAccountActivity.this, "网络超时，请稍后重试");
                loadingDialog.dismiss();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("sam onSuccess " + body);
                    JSONObject obj = JSON.parseObject(body);
                    int code = obj.getIntValue("Code");
                    String message = obj.getString("Message");
                    // Code 1 means the request succeeded and Rows then says whether the number is
                    // usable. Example: {"Code":1,"Rows":true} goes on to checkUsername,
                    // {"Code":1,"Rows":false} shows the format error, and any other code,
                    // including a missing one read as 0, shows the server's Message.
                    if (code == 1) {
                        boolean accountExist = obj.getBooleanValue("Rows");
                        if (accountExist) {
                            checkUsername(phone);
                        } else {
                            // 提示该手机号吗，不是一个手机号
                            loadingDialog.dismiss();
                            a_2.e(BindThirdAccountActivity.this, "手机号格式错误");
                        }
                    } else {
                        // 弹出后台返回的异常提示
                        loadingDialog.dismiss();
                        a_2.e(BindThirdAccountActivity.this, message);
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    a_2.e(BindThirdAccountActivity.this, "数据解析失败");
                }
            }
        });
    }

    /**
     * Empty input is rejected before the format check so the user sees the more specific message;
     * only numbers passing both checks reach the network.
     */
    private void submitPhone() {
        String phone = binding.inputField.getText().toString().trim();
        // 判断手机号格式是否传递正确
        if (phone.length() == 0) {
            a_2.e(this, "请输入手机号");
            return;
        }
        if (!StringReplacer.isValidPhone(phone)) {
            a_2.e(this, "手机号格式不正确");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // 验证手机号对应的账号是否存在
        checkPhone(phone);
    }

    /**
     * bindView needs both the bean from prepData and the binding from initContentView; without a
     * bean there is nothing to show, so the screen closes.
     */
    private void bindView() {
        if (thirdLoginBean == null) {
            // 标识参数异常
            finish();
            return;
        }
        binding.thirdLabel.setText(thirdLoginBean.getNickName());
        StringBuilder label = new StringBuilder();
        label.append("绑定后，您的");
        // Maps the platform key to the name shown in the hint; any unknown or null key falls back
        // to a generic third-party label.
        if ("weixin".equals(thirdLoginBean.getThirdName())) {
            label.append("微信");
        } else if ("qq".equals(thirdLoginBean.getThirdName())) {
            label.append("QQ");
        } else if ("sina".equals(thirdLoginBean.getThirdName())) {
            label.append("新浪");
        } else {
            label.append("第三方");
        }
        label.append("账号和知网账号都可以登录");
        binding.secondLabel.setText(label);
        // 加载用户头像
        Glide.with(this).load(thirdLoginBean.getIcon()).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.uc_user_icon_profile)).into(binding.avatarView);
    }

    /**
     * Must run before bindView and before any click, since both the bean and the loading dialog
     * are read there.
     */
    private void prepData() {
        thirdLoginBean = (ThirdLoginBean) getIntent().getSerializableExtra("ThirdLoginBean");
        loadingDialog = new LoadingController(getSupportFragmentManager());
    }

    public void registerAvatarReceiver(){
        // 注册头像广播接收器
        IntentFilter avatarFilter = new IntentFilter("com.drarorel.client.user.avatar.change");
        ReceiverUtils.registerLocalReceiver(this, avatarReceiver, avatarFilter);
    }

    @Override
    public void init() {
        prepData();
        bindView();
        registerAvatarReceiver();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_third_account);
        binding.setClickHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either child screen returning RESULT_OK under request 800 means the identity is now
        // bound, so the user goes home; cancelled or failed results leave this screen open.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            ActivityNavigator.startHome(this);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back goes to the home screen rather than to the previous screen.
        if (i == R.id.uc_back) {
            ActivityNavigator.startHome(this);
        } else if (i == R.id.uc_ok) {
            submitPhone();
        } else if (i == R.id.uc_bind) {
            // 跳转至账号绑定界面
            Intent intent = new Intent(this, LoginBindActivity.class);
            intent.putExtra("ThirdLoginBean", thirdLoginBean);
            startActivityForResult(intent, 800);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerAvatarReceiver so the receiver does not outlive the activity.
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, avatarReceiver);
    }
}
