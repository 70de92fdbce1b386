/*
 * Binds a third-party login identity to an existing account using its username and password.
 * submitLogin checks the form and logs in with RSA-encrypted credentials; on success it hands the
 * returned uid, openid and user id to bindAccount, which writes them onto the ThirdLoginBean from
 * the launching intent and posts it as the AuthInfo form field. Only when both requests return
 * errorcode 1 is the account saved locally, the platform avatar downloaded, the avatar-change and
 * login-success broadcasts sent, and the screen finished with RESULT_OK. The loading dialog opened
 * in submitLogin stays up across both requests and is closed by showError or by the bind success
 * path.
 */
package com.drarorel.client.subs.authorize.activity;

import app.account2.GuidManager;
import app.binding.LoginFormBinding4;
import app.login.ImageDownloader;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.KeyboardUtils;
import app.util.StringUtils;

import constants.AppConstants;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import crypto.RsaCipher;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.lanvarix.utils.library.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.icon.ThumbnailPaths;
import app.storage.AccountStore;

import log.Logger;

public class LoginBindActivity extends BaseActivity implements View.OnClickListener {
    private LoginFormBinding4 binding;
    /**
     * Username as returned by the login response, which may differ from what was typed; set before
     * bindAccount runs, and used both in the bind request and to name the saved avatar file.
     */
    private String remoteUsername;
    /**
     * The typed credentials are kept in fields so the account record saved after binding holds
     * them.
     */
    private String inputUsername;
    private String inputPassword;
    private app.login2.LoadingController loadingDialog;
    private ThirdLoginBean thirdLoginBean;

    /**
     * Closes the dialog before showing the message, so every failure path in both requests leaves
     * the form usable again.
     */
    private void showError(String message) {
        loadingDialog.dismiss();
        a_2.e(this, message);
    }

    /**
     * Second request, called only from a successful login; it mutates the shared thirdLoginBean,
     * so the values saved afterwards are read back from it.
     */
    private void bindAccount(String uid, String authToken, int userId) {
        thirdLoginBean.setUid(uid);
        thirdLoginBean.setOpenid(authToken);
        thirdLoginBean.setAction("bind");
        thirdLoginBean.setClient("android");
        thirdLoginBean.setIdentifier(GuidManager.getOrCreateGuid());
        // The server's username is sent, not the typed one, so the bind targets the account the
        // login resolved to.
        thirdLoginBean.setUserName(RsaCipher.encrypt(remoteUsername));

        Map<String, String> params = new LinkedHashMap<>();
        String json = JSON.toJSONString(thirdLoginBean);
        Logger.debug("sam json");
        params.put("AuthInfo", json);
        params.put("product", "YOUR_PRODUCT_ID");
        // The same device GUID as the login request is sent, both in the bean and as a separate
        // form field.
        params.put("identifier", GuidManager.getOrCreateGuid());
        params.put("devicename", "Android");
        HttpRequests.postFormWithVersion("V5", ApiUrls.openAuthUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showError("返回为空");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("sam onSuccess " + statusCode);
                    JSONObject obj = JSON.parseObject(body);
                    int errorcode = obj.getIntValue("errorcode");
                    String errormessage = obj.getString("errormessage");
                    // errorcode 1 is success; any other value, including a missing field read as
                    // 0, shows the server's errormessage.
                    if (errorcode == 1) {
                        loadingDialog.dismiss();
                        // The saved record combines the typed username and password, the server's
                        // username and ids, and the platform name, open id and union id from the
                        // bean.
                        ACT0100 userLoginBean = new ACT0100(inputUsername, inputPassword, remoteUsername, thirdLoginBean.getUid(), thirdLoginBean.getOpenid(), userId, thirdLoginBean.getThirdName(), thirdLoginBean.getThirdOpenID(), thirdLoginBean.getUnionId());

                        //存储账号信息
                        AccountPrefs.saveLoginUser(userLoginBean);
                        AccountStore.getInstance().saveAccount(userLoginBean);

                        // 下载第三方平台的头像来显示
                        if (thirdLoginBean != null) {
                            String url = thirdLoginBean.getIcon();
                            ImageDownloader.download(url, ThumbnailPaths.userIconFile(LoginBindActivity.this, remoteUsername));
                        }

                        AppBroadcasts.notifyAvatarChanged();
                        AppBroadcasts.notifyLoginSuccess();

                        // The caller's onActivityResult treats RESULT_OK with request 800 as a
                        // finished bind and goes home.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showError(errormessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError("数据解析异常");
                }
            }
        });

    }

    /**
     * The username comes from the view named passwordEdit and the password from accountEdit; only
     * the username is trimmed, so spaces in the password are sent as typed.
     */
    private void submitLogin() {
        // 账号名称（手机号等）
        inputUsername = binding.passwordEdit.getText().toString().trim();
        inputPassword = binding.accountEdit.getText().toString();
        // 表单验证
        if (StringUtils.isEmpty(inputUsername)) {
            a_2.l(this, "用户名不能为空");
            return;
        }
        if (StringUtils.isEmpty(inputPassword)) {
            a_2.l(this, "密码不能为空");
            return;
        }
        KeyboardUtils.hideKeyboard(this);

        // The dialog stays open until the bind completes or an error path calls showError.
        loadingDialog.showWithMessage("绑定中...");
        // 如果当前的密码和用户名都不为空的话，提交登录请求
        Map<String, String> params = new LinkedHashMap<>();
        params.put("usertype", "1");
        params.put("identifier", GuidManager.getOrCreateGuid());
        params.put("devicename", "Android");
        params.put("username", RsaCipher.encrypt(inputUsername));
        params.put("password", RsaCipher.encrypt(inputPassword));
        params.put("product", AppConstants.productId);

        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithVersion("V5", ApiUrls.loginUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showError("返回为空");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("sam success " + statusCode);
                    JSONObject obj = JSON.parseObject(body);
                    int errorcode = obj.getIntValue("errorcode");
                    // On success the flow continues straight into bindAccount with the dialog
                    // still showing; remoteUsername must be set first because bindAccount reads
                    // it.
                    if (errorcode == 1) {
                        String uid = obj.getString("uid");
                        int userId = obj.getIntValue("userid");
                        String authToken = obj.getString("openid");
                        remoteUsername = obj.getString("username");
                        bindAccount(uid, authToken, userId);
                    } else {
                        // 异常
                        showError(obj.getString("errormessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError("数据解析异常");
                }
            }
        });

    }

    /**
     * Each field's companion icon is shown only while the field has text, e.g. typing one
     * character makes it visible and clearing the field hides it again.
     */
    private void initView() {
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.clearImage.setVisibility((s.length() == 0) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.showImage.setVisibility((s.length() == 0) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void prepData() {
        thirdLoginBean = (ThirdLoginBean) getIntent().getSerializableExtra("ThirdLoginBean");
        loadingDialog = new app.login2.LoadingController(getSupportFragmentManager());
    }


    @Override
    public void init() {
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_bind);
        binding.setClickHandler(this);
    }

    /**
     * The clear buttons empty the fields, which in turn hides their icons through the text
     * watchers in initView.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.uc_back) {
            onBackPressed();
        } else if (i == R.id.uc_clear) {
            binding.passwordEdit.setText("");
        } else if (i == R.id.uc_clear_field) {
            binding.accountEdit.setText("");
        } else if (i == R.id.uc_bind) {
            submitLogin();
        }
    }
}
