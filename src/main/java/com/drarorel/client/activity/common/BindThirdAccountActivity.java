/*
 * Links a third-party login, described by the ThirdLoginBean in the launching intent, to an
 * existing account, or hands off to registration. Logging in takes two posts: the entered
 * credentials go to the user-login endpoint, and on ErrorCode E0001 the returned UID is written
 * into the bean with action "bind" and posted to the union-ID endpoint. There, E0801 stores the
 * credentials, records the account, broadcasts login and finishes with RESULT_OK. The ViewAnimator
 * shows its second child while these requests run and returns to the first on any failure. The
 * register button starts QuickRegisterActivity with the same bean, and a RESULT_OK from that
 * screen also closes this one.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

/**
 * 绑定第三方应用账户
 * 
 */
public class BindThirdAccountActivity extends Activity implements View.OnClickListener {

    private EditText mUserNameEdit;
    private EditText mPwdEdit;
    private Button mLoginBindBtn;
    private Button mRegisterBtn;
    private ImageView mIconView;
    private ViewAnimator mSwitchView;
    private TextView mThirdAppView;
    private TextView mBindNoticeView;
    private ThirdLoginBean mBean;

    /**
     * Holds the credentials of the latest login attempt and is overwritten on each attempt; the
     * bind success handler reads the user name and password back from it, so it must stay
     * unchanged between the two requests.
     */
    private CheckUserStatusInfo mLoginInfo = new CheckUserStatusInfo();

    /**
     * Request code for QuickRegisterActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_third_account);
        initView();
        // initData must follow initView because it writes to the label and icon views found there.
        this.initData();
    }

    private void initView() {
        mUserNameEdit = findViewById(R.id.et_bind_login_username);
        mPwdEdit = findViewById(R.id.et_bind_login_password);
        mLoginBindBtn = findViewById(R.id.btn_bind_login_login);
        mRegisterBtn = findViewById(R.id.btn_register_bind_third_account);
        mIconView = findViewById(R.id.iv_icon_bind_third_account);
        mSwitchView = findViewById(R.id.va_switch_bind_third_account);
        mThirdAppView = findViewById(R.id.tv_third_app);
        mBindNoticeView = findViewById(R.id.tv_notice_bind_account);

        mLoginBindBtn.setOnClickListener(this);
        mRegisterBtn.setOnClickListener(this);

        findViewById(R.id.ll_back_bind_third_account).setOnClickListener(this);
    }

    private void initData() {
        mBean = (ThirdLoginBean) getIntent().getSerializableExtra("ThirdLoginBean");

        // The label and notice texts depend on getThirdName: "wechat", "sina" and "qq" each get
        // their own name, and any other value leaves the layout's text unchanged.
        if ("wechat".equals(mBean.getThirdName())) {
            mThirdAppView.setText("微信");
            mBindNoticeView.setText("绑定后，您的微信账户和知网账户都可以登录");
        } else if ("sina".equals(mBean.getThirdName())) {
            mThirdAppView.setText("新浪");
            mBindNoticeView.setText("绑定后，您的新浪账户和知网账户都可以登录");
        } else if ("qq".equals(mBean.getThirdName())) {
            mThirdAppView.setText("QQ");
            mBindNoticeView.setText("绑定后，您的QQ账户和知网账户都可以登录");
        }

        // The default user icon is used for loading, for an empty URI and for failure; RGB_565
        // uses half the memory per pixel of ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.mycnki_userdefault_icon) // 设置图片加载期间显示的图片
                .showImageForEmptyUri(R.drawable.mycnki_userdefault_icon) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.mycnki_userdefault_icon) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        ImageLoader.getInstance().displayImage(mBean.getIcon(), mIconView, options);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_back_bind_third_account:
            ActivityFinisher.finish(this);
            break;

        case R.id.btn_bind_login_login:
            // Only an emptiness check is done here, and a failed check shows a toast without
            // sending any request.
            if (checkUserAndPwd()) {
                doLogin();
            } else {
                Toast.makeText(this, "用户名或密码为空", Toast.LENGTH_SHORT).show();
            }
            break;

        case R.id.btn_register_bind_third_account:
            Intent t = new Intent(this, QuickRegisterActivity.class);
            t.putExtra("ThirdLoginBean", mBean);
            // Started for a result so that a successful registration there also closes this
            // activity through onActivityResult.
            startActivityForResult(t, REQUEST_CODE);
            break;
        }
    }

    // 检查用户名密码是否为空
    private boolean checkUserAndPwd() {
        boolean result = true;
        // Checks the untrimmed text, whereas doLogin trims the user name but sends the password as
        // typed.
        if (XString.isEmpty(mUserNameEdit.getText().toString()) || XString.isEmpty(mPwdEdit.getText().toString())) {
            result = false;
        }
        return result;
    }

    private void doLogin() {
        // Child 1 of the ViewAnimator stays shown through both requests, and every failure path
        // returns to child 0 through bindAccountFailure.
        mSwitchView.setDisplayedChild(1);
        String username = mUserNameEdit.getText().toString().trim();
        String password = mPwdEdit.getText().toString();
        mLoginInfo.setUserName(username);
        mLoginInfo.setUserPassword(password);
        // User type and platform are fixed values sent with every login, and the JSON from getJson
        // becomes the UserInfo form field.
        mLoginInfo.setUserType("个人用户");
        mLoginInfo.setPlatform("android");
        String loginJson = mLoginInfo.getJson();

        RequestParams params = new RequestParams();
        params.put("UserInfo", loginJson);

        CnkiRestClient.post(ApiUrls.UserLogin, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                checkStrResult(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                bindAccountFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                bindAccountFailure();
            }
        });
    }

    private void bindAccountFailure(String failureString) {
        // A null message falls back to the default bind-failure text; otherwise the server's
        // ErrorMessage is shown.
        String failureS = (failureString == null) ? "绑定失败" : failureString;
        mSwitchView.setDisplayedChild(0);
        Toast.makeText(this, failureS, Toast.LENGTH_SHORT).show();
    }

    private void bindAccountFailure() {
        bindAccountFailure(null);
    }

    /**
     * Login success is ErrorCode E0001, and only then is the UID passed on to the bind request.
     * Any other code shows the server's message, and a missing key ends in the catch with the
     * default message.
     */
    private void checkStrResult(JSONObject response) {
        try {
            String errorCode = response.getString("ErrorCode");
            String errorMsg = response.getString("ErrorMessage");
            if ("E0001".equalsIgnoreCase(errorCode)) {
                String loginUID = response.getString("UID");
                bindCnkiAccount(loginUID, mLoginInfo.getUserName());
            } else {
                bindAccountFailure(errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bindAccountFailure();
        }
    }

    private void bindCnkiAccount(String uid, String userName) {
        // The bean is reused as the bind request: the user name, action "bind" and the UID from
        // the login step are written into it before it is serialized as AuthInfo.
        mBean.setUserName(userName);
        mBean.setAction("bind");
        mBean.setUid(uid);
        RequestParams params = new RequestParams();
        DebugLog.e("devlog", "json " + JSON.toJSONString(mBean));
        params.put("AuthInfo", JSON.toJSONString(mBean));
        CnkiRestClient.post(ApiUrls.LoginWithUnionId, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DebugLog.e("devlog", "onSuccess " + response.toString());
                try {
                    String errorCode = response.getString("ErrorCode");
                    String errorMessage = response.getString("ErrorMessage");
                    // The stored password and account entry come from mLoginInfo, the credentials
                    // that passed the login step, while the UID comes from the bean set in
                    // bindCnkiAccount.
                    if ("E0801".equalsIgnoreCase(errorCode)) {
                        AccountUtil.putUserName(BindThirdAccountActivity.this, mBean.getUserName());
                        AccountUtil.putPassWord(BindThirdAccountActivity.this, mLoginInfo.getUserPassword());
                        AccountUtil.putLoginUID(BindThirdAccountActivity.this, mBean.getUid());

                        AccountBean account = new AccountBean(mLoginInfo.getUserName(), mLoginInfo.getUserPassword());
                        AcounTable.getInstance(BindThirdAccountActivity.this).insertAccount(account);

                        BroadcastSender.sendAcountAvatarAction(BindThirdAccountActivity.this);
                        BroadcastSender.sendLoginSuccessAction(BindThirdAccountActivity.this);

                        setResult(RESULT_OK);
                        finish();
                    } else {
                        bindAccountFailure(errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bindAccountFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The view is reset and the toast shown before the superclass handler runs.
                bindAccountFailure();
                super.onFailure(statusCode, headers, responseString, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                bindAccountFailure();
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the registration screen closes this one; leaving that screen any
        // other way keeps this screen open for a login attempt.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }
}
