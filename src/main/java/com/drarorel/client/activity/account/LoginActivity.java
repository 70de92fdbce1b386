/*
 * Runs the account login screen, with username and password fields, a drop-down list of saved
 * accounts, third-party login buttons and a password-error lockout. doLoginAction checks the
 * network and the input, then calls postLoginRequest directly, or first sends the user through
 * CheckCodeActivity once the stored wrong-password count reaches the limit. onActivityResult
 * resumes the login after a successful check. On success the credentials and ids go to
 * AccountPrefs and the account table, broadcasts are sent and the screen closes. A global
 * receiver, registered in init and removed in onDestroy, closes the screen when a login-success
 * broadcast arrives from elsewhere.
 */
package com.drarorel.client.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.activity.pwd.CheckCodeActivity;
import com.drarorel.client.adapter.UserListAdapter;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.module.thirdlogin.engine.ThirdLoginEngine;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.FindPwdDialog;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.wxapi.WeChatUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.util.List;

public class LoginActivity extends BaseActivity {

    /**
     * Once mCountError reaches this value, a login needs CheckCodeActivity first: a count of 9
     * still posts directly, a count of 10 opens the check page.
     */
    private static int MAX_ERROR_NUM = 10;// 密码错误次数上限

    /**
     * Compared in onActivityResult so that only a successful return from the check page triggers
     * the login request.
     */
    private static int REQUEST_CODE_CHECK = 0x259;// 校验码页面请求码

    @BindView(R.id.et_login_password)
    EditText mPwdEdit;

    @BindView(R.id.et_login_username)
    EditText mUserEdit;

    @BindView(R.id.lv_logined_userinfo)
    MuxListView mListView;

    @BindView(R.id.iv_login_drop_button)
    ImageView mLoginDropView;

    @BindView(R.id.iv_login_clean)
    ImageView mUserCleanView;

    @BindView(R.id.iv_login_password_clean)
    ImageView mPwdCleanView;

    /**
     * Provides the saved accounts shown in the drop-down and stores each account that logs in
     * successfully.
     */
    private AcounTable mAcountTable;// 数据库对象

    private UserListAdapter mUserAdapter;// 用户名列表适配器

    /**
     * Backs the adapter and is read by position in itemClick, so it must stay the same list the
     * adapter shows.
     */
    private List<AccountBean> mUserInfoList;// 用户列表

    /**
     * Taken from the field, trimmed, in doLoginAction and read later by postLoginRequest,
     * including the delayed request after the check page.
     */
    private String mUserName = "";// 用户名

    private String mPassWord = "";// 密码

    /**
     * Selects which of the two input-type values the password field uses; false keeps it hidden at
     * start.
     */
    private boolean mVisPwd = false;

    /**
     * Loaded from AccountPrefs so the lockout count survives restarts of the screen.
     */
    private int mCountError = 0; // 错误次数

    @Override
    protected int getRootViewID() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入登录界面", "进入登录界面");
        registerReceiver();
        initData();
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initData() {
        // Registers the chat-app client here so that the matching login button can use it later.
        WeChatUtil.register(this);
        mAcountTable = AcounTable.getInstance(this);
        mUserInfoList = mAcountTable.queryAccount();
        mUserAdapter = new UserListAdapter(mUserInfoList, this);
        // Restores the persisted wrong-password count that doLoginAction checks.
        mCountError = AccountPrefs.getPasswordWrongCount();
    }

    private void bindView() {
        // Pre-fills both fields with the last successful login stored by postLoginRequest.
        mUserEdit.setText(AccountPrefs.getLoginUserName());
        mPwdEdit.setText(AccountPrefs.getLoginPassWord());
        mListView.setAdapter(mUserAdapter);
        // The drop arrow appears only when at least one saved account exists; a null or empty list
        // hides it.
        mLoginDropView.setVisibility((mUserInfoList != null && mUserInfoList.size() != 0) ? View.VISIBLE : View.GONE);
        mPwdEdit.setInputType(mVisPwd ? 0x90 : 0x81);
    }

    @OnClick({
            R.id.act_login_back, R.id.iv_login_clean, R.id.iv_login_password_clean, R.id.iv_login_password_look,
            R.id.btn_login_login, R.id.btn_login_regist, R.id.btn_login_forgetpw,
            R.id.login_by_tecent_account, R.id.login_by_weixin_account, R.id.login_by_sina_account,
            R.id.fl_login_drop_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_login_back:
                doBackAction();
                break;
            case R.id.btn_login_regist:
                ActivityLauncher.startRegisterActivity(this);
                // The login screen closes after starting registration, so returning from
                // registration does not land back here.
                finish();
                break;
            case R.id.iv_login_clean:
                mUserEdit.setText("");
                break;
            case R.id.fl_login_drop_button:
                if (mListView.getVisibility() == View.VISIBLE) {
                    hideListView();
                } else {
                    showListView();
                }
                break;
            case R.id.iv_login_password_clean:
                mPwdEdit.setText("");
                break;
            case R.id.iv_login_password_look:
                lookHidePwd();
                break;
            case R.id.btn_login_login:
                doLoginAction();
                break;
            case R.id.btn_login_forgetpw:
                // Passes the current username text so the dialog can start with it.
                FindPwdDialog.newDialog().showDialog(getSupportFragmentManager(), mUserEdit.getText().toString());
                break;
            case R.id.login_by_sina_account:
                ThirdLoginEngine.sinaLogin(this);
                StatService.onEvent(this, "新浪微博登录", "新浪微博登录");
                break;
            case R.id.login_by_tecent_account:
                ThirdLoginEngine.qqLogin(this);
                StatService.onEvent(this, "腾讯QQ登录", "腾讯QQ登录");
                break;
            case R.id.login_by_weixin_account:
                WeChatUtil.login(this);
                StatService.onEvent(this, "腾讯微信登录", "腾讯微信登录");
                break;
        }
    }

    /**
     * Flips the visibility flag and swaps the input type. The cursor position is read before the
     * change and put back afterwards, so the cursor does not jump while typing.
     */
    public void lookHidePwd() {
        mVisPwd = !mVisPwd;
        int index = mPwdEdit.getSelectionStart();
        mPwdEdit.setInputType(mVisPwd ? 0x90 : 0x81);
        mPwdEdit.setSelection(index);
    }

    /**
     * Fills both fields from the saved account at the clicked position, then closes the list.
     */
    @OnItemClick(R.id.lv_logined_userinfo)
    public void itemClick(int position) {
        mUserEdit.setText(mUserInfoList.get(position).getUsername());
        mPwdEdit.setText(mUserInfoList.get(position).getPassword());
        hideListView();
    }

    /**
     * The focus and text handlers together keep the clear icon shown only while its field has
     * focus and is not empty, because either condition can change on its own.
     */
    @OnFocusChange(R.id.et_login_username)
    public void userFoucusChange(boolean hasFocus) {
        mUserCleanView.setVisibility(hasFocus && mUserEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnFocusChange(R.id.et_login_password)
    public void pwdFoucusChange(boolean hasFocus) {
        mPwdCleanView.setVisibility(hasFocus && mPwdEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.et_login_username)
    public void userTextChanged(CharSequence text) {
        mUserCleanView.setVisibility(text.length() > 0 && mUserEdit.hasFocus() ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.et_login_password)
    public void pwdTextChanged(CharSequence text) {
        mPwdCleanView.setVisibility(text.length() > 0 && mPwdEdit.hasFocus() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the third-party login engine first, whatever its request code.
        ThirdLoginEngine.onActivityResultData(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHECK && resultCode == RESULT_OK) {
            // Uses mUserName and mPassWord as captured before the check page opened, so edits made
            // since then are not sent.
            postLoginRequest();
        }
    }

    /**
     * While the saved-account list is open, a touch-down above or below the list closes it.
     * Returning true swallows that touch so the view under it gets no click. Only the vertical
     * position is compared, so touches beside the list within its height pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float y = ev.getY();
            if (mListView.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                mListView.getGlobalVisibleRect(rect);
                if ((y > rect.bottom || y < rect.top)) {
                    hideListView();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showListView() {
        mListView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.menu_anim_down);
        mListView.startAnimation(animation);
        mLoginDropView.setImageResource(R.mipmap.login_arrow_up);
    }

    private void hideListView() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.menu_anim_up);
        mListView.startAnimation(animation);
        // Visibility is set to GONE right after the collapse animation starts, not when it ends.
        mListView.setVisibility(View.GONE);
        mLoginDropView.setImageResource(R.mipmap.login_arrow_down);
    }

    private void doBackAction() {
        KeyBoardUtils.hide(this);
        ActivityFinisher.finish(LoginActivity.this);
    }

    private void doLoginAction() {
        StatService.onEvent(this, "用户登录帐号", "用户登录帐号");
        KeyBoardUtils.hide(this);
        if (!NetWorkUtils.isConnected(this)) {
            Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
        } else {
            // Both values are trimmed, so input made only of spaces counts as empty and is
            // rejected.
            mUserName = mUserEdit.getText().toString().trim();
            mPassWord = mPwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mPassWord)) {
                Toast.makeText(this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Example: with a stored count of 3 the request goes out at once; from 10 upward
                // the check page must return RESULT_OK first.
                if (mCountError < MAX_ERROR_NUM) {
                    postLoginRequest();
                } else {
                    Intent intent = new Intent(this, CheckCodeActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CHECK);
                }
            }
        }
    }

    private void postLoginRequest() {
        // The loading dialog is dismissed in both callbacks before anything else, so it closes
        // whether the request fails or succeeds.
        LoadingDialog.showDialog(this, "登录中...");
        RequestParams params = new RequestParams();
        params.put("username", mUserName);
        params.put("password", mPassWord);
        // The user type is always sent as the fixed value "1".
        params.put("usertype", "1");
        CnkiRestClient.post(WebService.getLoginUrl(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("kai -> failure " + responseString);
                LoadingDialog.dismissDialog();
                // Shows the server's response text when there is one, otherwise a fixed failure
                // message.
                ToastUtils.failure(getApplicationContext(), responseString == null ? "登录失败，请重新登录！" : responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("kai -> " + responseString);
                LoadingDialog.dismissDialog();
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    // An errorcode of 1 marks success; a missing errorcode reads as 0 and takes
                    // the failure branch.
                    if (errorCode == 1) {
                        String loginUID = jsonObject.getString("uid");
                        String openId = jsonObject.getString("openid");
                        AccountPrefs.setLoginUserName(mUserName);
                        AccountPrefs.setLoginPassWord(mPassWord);
                        AccountPrefs.setLoginUid(loginUID);
                        AccountPrefs.setOpenId(openId);
                        // The stored count goes back to zero only when it was above zero, which
                        // skips a needless write.
                        if (mCountError > 0) {
                            AccountPrefs.setPasswordWrongCount(0);// 清空密码错误的次数
                        }
                        AccountBean accountBean = new AccountBean(mUserName, mPassWord);
                        // The saved-account table and the broadcasts are reached only when both
                        // values are non-empty, which doLoginAction has already required.
                        if (!XString.isEmpty(mUserName) && !XString.isEmpty(mPassWord)) {
                            mAcountTable.insertAccount(accountBean);
                            BroadCastSender.sendAccountAvatarAction(LoginActivity.this);
                            BroadCastSender.sendLoginSuccessAction(LoginActivity.this);
                        }
                        // The screen finishes on every successful login, even when the block above
                        // is skipped.
                        finish();
                    } else {
                        String errormessage = jsonObject.getString("errormessage");
                        // Only a message containing the fixed wrong-password phrase raises and
                        // saves the count, so other errors never lead to the check page.
                        if (errormessage != null && errormessage.contains("密码错误")) {
                            mCountError++;
                            AccountPrefs.setPasswordWrongCount(mCountError);// 存储密码错误的次数
                        }
                        ToastUtils.failure(getApplicationContext(), errormessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.failure(getApplicationContext(), "登录失败，请重新登录！");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that init registered, so it does not outlive the activity.
        unregisterReceiver();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.drarorel.client.login.success");
        BroadcastUtils.registerGlobalReceiver(this, loginReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(this, loginReceiver);
    }

    /**
     * Closes this screen when another part of the app reports a login success, for example a
     * third-party login. The isFinishing check avoids calling finish twice.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.drarorel.client.login.success".equals(action)) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    };

    public enum State {Normal, Logining}
}
