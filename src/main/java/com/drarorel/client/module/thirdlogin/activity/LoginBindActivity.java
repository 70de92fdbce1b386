/*
 * Binds a third-party identity to an existing account through two chained POST requests. The first
 * request logs in with the username and password. When it returns errorcode 1, its uid and openid
 * are written into the ThirdLoginBean, and the second request sends that bean as JSON under
 * "AuthInfo" with action "bind". When the second request also returns errorcode 1, the credentials
 * go to AccountPrefs and the account table, the avatar and login broadcasts are sent, and the
 * screen finishes with RESULT_OK so its caller closes too. An HTTP failure, a parse exception or a
 * code other than 1 ends in bindAccountFailure, which dismisses the progress box and shows a
 * toast. The progress box is kept in the static ThirdLoginBox.mBox so the response callbacks can
 * dismiss it.
 */
package com.drarorel.client.module.thirdlogin.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.ThirdLoginBox;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class LoginBindActivity extends BaseActivity implements View.OnClickListener {

    private EditText mUserNameEdit;
    private EditText mPwdEdit;
    private ThirdLoginBean mBean;
    private ImageView mUserNameCleanView;
    private ImageView mPwdCleanView;

    private String mUserName;
    private String mPassWord;
    /**
     * Holds the box this screen created. onDestroy compares it with the static ThirdLoginBox.mBox,
     * so it only clears that reference if no other screen has replaced it since.
     */
    private Object mLoginBox;


    @Override
    protected int getRootViewID() {
        return R.layout.activity_login_bind;
    }

    @Override
    public void init() {
        prepData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps this screen from dismissing and nulling a box that belongs to
        // another screen.
        if (ThirdLoginBox.mBox != null && ThirdLoginBox.mBox == mLoginBox) {
            ThirdLoginBox.mBox.dismiss();
            ThirdLoginBox.mBox = null;
        }
        mLoginBox = null;
        super.onDestroy();
    }

    private void prepData() {
        // getExtras() is null when the intent carries no extras, and this line would then throw.
        // Callers must always pass the bean.
        mBean = (ThirdLoginBean) getIntent().getExtras().getSerializable("ThirdLoginBean");
    }

    private void initView() {
        mUserNameEdit = findViewById(R.id.et_username_login_bind);
        mPwdEdit = findViewById(R.id.et_pwd_login_bind);
        mUserNameCleanView = findViewById(R.id.iv_clean_username_login_bind);
        mPwdCleanView = findViewById(R.id.iv_clean_pwd_login_bind);
        findViewById(R.id.ll_back_bind_third_account).setOnClickListener(this);
        findViewById(R.id.btn_login_bind).setOnClickListener(this);
        findViewById(R.id.iv_clean_username_login_bind).setOnClickListener(this);
        findViewById(R.id.iv_clean_pwd_login_bind).setOnClickListener(this);
        // Each watcher controls only its own clear icon, keyed to the field it is attached to.
        mUserNameEdit.addTextChangedListener(new EditTextWatcher(mUserNameCleanView));
        mPwdEdit.addTextChangedListener(new EditTextWatcher(mPwdCleanView));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_bind_third_account:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_login_bind:
                doLogin();
                break;
            case R.id.iv_clean_username_login_bind:
                mUserNameEdit.setText("");
                break;
            case R.id.iv_clean_pwd_login_bind:
                mPwdEdit.setText("");
                break;
        }
    }

    private void doLogin() {
        mUserName = mUserNameEdit.getText().toString().trim();
        // Unlike the user name, the password is not trimmed, so leading or trailing spaces are
        // sent and stored as typed.
        mPassWord = mPwdEdit.getText().toString();
        if (mUserName.length() == 0) {
            ToastUtils.notice(this, "用户名不能为空");
        } else if (mPassWord.length() == 0) {
            ToastUtils.notice(this, "密码不能为空");
        } else {
            KeyBoardUtils.hide(this);
            // A new box replaces whatever the static field held before. The copy in mLoginBox is
            // what lets onDestroy recognise it later.
            ThirdLoginBox.mBox = new ThirdLoginBox(this).build();
            mLoginBox = ThirdLoginBox.mBox;
            ThirdLoginBox.mBox.show();
            RequestParams params = new RequestParams();
            params.put("username", mUserName);
            params.put("password", mPassWord);
            params.put("usertype", "1");
            CnkiRestClient.post(WebService.getLoginUrl(), params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    // The raw text body is parsed in checkStrResult. A successful HTTP status
                    // alone does not count as a successful login.
                    checkStrResult(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable
                        throwable) {
                    bindAccountFailure();
                }
            });
        }
    }

    private void checkStrResult(String response) {
        try {
            Logger.e("kai success " + response);
            // A body that is not a JSON object makes this line or the next throw. The catch below
            // turns that into the default failure toast.
            JSONObject obj = JSON.parseObject(response);
            // getIntValue returns 0 when the key is missing. A response without "errorcode"
            // therefore takes the failure branch, and if "errormessage" is missing as well, the
            // default text is shown.
            int errorCode = obj.getIntValue("errorcode");
            if (1 == errorCode) {
                String loginUID = obj.getString("uid");
                String openId = obj.getString("openid");
                bindCnkiAccount(openId, loginUID, mUserName);
            } else {
                String errorMessage = obj.getString("errormessage");
                bindAccountFailure(errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bindAccountFailure();
        }
    }

    private void bindAccountFailure(String errorMsg) {
        // A null message falls back to the default bind-failure text. This covers transport
        // errors, parse errors and responses with no "errormessage".
        String s = (errorMsg == null) ? "绑定失败" : errorMsg;
        // This dismisses whichever box the static field currently holds, not necessarily
        // mLoginBox.
        if (ThirdLoginBox.mBox != null) {
            ThirdLoginBox.mBox.dismiss();
        }
        ToastUtils.failure(this, s);
    }

    private void bindAccountFailure() {
        bindAccountFailure(null);
    }

    private void bindCnkiAccount(String openId, String uid, String userName) {
        // The shared bean is changed in place, then serialized as a whole. Every field the calling
        // screen already set is sent along with the login user name and the server ids.
        mBean.setUserName(userName);
        mBean.setAction("bind");
        mBean.setClient("app");
        mBean.setOpenid(openId);
        mBean.setUid(uid);
        RequestParams params = new RequestParams();
        String json = JSON.toJSONString(mBean);
        Logger.e("kai json " + json);
        params.put("AuthInfo", json);
        CnkiRestClient.post(WebService.getThirdLoginUrl(), params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Logger.e("kai onSuccess " + response);
                try {
                    JSONObject obj = JSON.parseObject(response);
                    int errorCode = obj.getIntValue("errorcode");
                    String errorMessage = obj.getString("errormessage");
                    if (1 == errorCode) {
                        AccountPrefs.setLoginUserName(mUserName);
                        AccountPrefs.setLoginPassWord(mPassWord);
                        // The uid and openid are read back from the bean, where bindCnkiAccount
                        // stored the values from the login response.
                        AccountPrefs.setLoginUid(mBean.getUid());
                        AccountPrefs.setOpenId(mBean.getOpenid());
                        AccountBean accountBean = new AccountBean(mUserName, mPassWord);
                        // The credentials are saved to both AccountPrefs and the local account
                        // table before any broadcast goes out. Listeners that react to the
                        // broadcasts can therefore already read them.
                        AcounTable.getInstance(LoginBindActivity.this).insertAccount(accountBean);
                        BroadCastSender.sendAccountAvatarAction(LoginBindActivity.this);
                        BroadCastSender.sendLoginSuccessAction(LoginBindActivity.this);
                        if (ThirdLoginBox.mBox != null) {
                            ThirdLoginBox.mBox.dismiss();
                        }
                        // RESULT_OK reaches BindThirdAccountActivity.onActivityResult, which then
                        // closes that screen as well.
                        setResult(Activity.RESULT_OK);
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
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                bindAccountFailure();
            }
        });
    }

    /**
     * The class is a static nested class, so it keeps a reference only to its icon view and not to
     * the activity.
     */
    static class EditTextWatcher implements TextWatcher {

        private ImageView mCleanView;

        public EditTextWatcher(final ImageView mCleanView) {
            this.mCleanView = mCleanView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing one character makes the clear icon visible. Clearing the field, by hand or
            // through the icon's click handler, sets it to GONE, so the icon takes no layout
            // space.
            mCleanView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        }

    }
}
