/*
 * Lets the signed-in user change their password. submit checks both fields, then either sends the
 * change request straight away or first routes through CheckCodeActivity once the stored
 * wrong-password count has reached MAX_ERROR_NUM. sendRequest posts the user name and both
 * passwords and reads the JSON reply. A refused password raises the count and stores it through
 * AccountPrefs. Success clears the login info, sends the quit broadcast, deletes the account row
 * and shows a notice that leads to the login screen. The clear and show/hide icons beside each
 * field follow that field's focus and text.
 */
package com.drarorel.client.activity.pwd;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.PasswordParamsHelper;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.CheckUserDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.NoticeDialog;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

public class ModifyPwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd_modify_pwd)
    EditText mOldPwdEdit;// 密码输入框

    @BindView(R.id.iv_clean_old_pwd_modify_pwd)
    ImageView mCleanOldPwdView;// 清除按钮

    @BindView(R.id.iv_look_old_pwd_modify_pwd)
    ImageView mLookOldPwdView;// 隐藏密码按钮

    @BindView(R.id.et_new_pwd_modify_pwd)
    EditText mNewPwdEdit;// 密码输入框

    @BindView(R.id.iv_clean_new_pwd_modify_pwd)
    ImageView mCleanNewPwdView;// 清除按钮

    @BindView(R.id.iv_look_new_pwd_modify_pwd)
    ImageView mLookNewPwdView;// 隐藏密码按钮

    @BindView(R.id.btn_submit_modify_pwd)
    Button mSubmitBtn;// 提交按钮

    /**
     * Starts false, so the first tap on the look icon shows the old password and the next tap
     * hides it again.
     */
    private boolean mVisOldPwd;// 密码是否可见

    private boolean mVisNewPwd;// 密码是否可见

    /**
     * 密码输错的次数
     */
    private int mCountError = 0;
    /**
     * 规定当用户输入密码错误的次数
     */
    private static int MAX_ERROR_NUM = 10;

    @Override
    protected int getRootViewID() {
        // The views bound by the @BindView fields come from this layout.
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void init() {
        // The stored count is loaded here so that submit compares against the value saved by
        // earlier attempts, not against zero.
        initData();
    }

    private void initData(){
        //读取输错次数
        mCountError = AccountPrefs.getPasswordWrongCount();
    }

    @OnClick({
            R.id.btn_submit_modify_pwd,
            R.id.iv_back_modify_pwd,
            R.id.iv_look_old_pwd_modify_pwd,
            R.id.iv_look_new_pwd_modify_pwd,
            R.id.tv_forget_pwd_modify_pwd})
    public void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.iv_back_modify_pwd:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_submit_modify_pwd:
                submit();
                break;
            case R.id.iv_look_old_pwd_modify_pwd:
                lookHideOldPwd();
                break;
            case R.id.iv_look_new_pwd_modify_pwd:
                lookHideNewPwd();
                break;
            case R.id.tv_forget_pwd_modify_pwd:
                // Opens the forgotten-password check with the logged-in user name already filled
                // in.
                CheckUserDialog.newInstance().setUserName(AccountPrefs.getLoginUserName())
                        .showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 旧密码是否隐藏
     */
    public void lookHideOldPwd() {
        // The flag is flipped first, so the ternary below picks the input type for the new state.
        mVisOldPwd = !mVisOldPwd;
        // The cursor position is saved before setInputType and put back after it, so the cursor
        // stays where the user left it.
        int start = mOldPwdEdit.getSelectionStart();
        mOldPwdEdit.setInputType(mVisOldPwd
                ? 145
                : 129);
        mOldPwdEdit.setSelection(start);
    }

    /**
     * 删除输入框中的内容
     *
     * @param view view
     */
    @OnClick({R.id.iv_clean_old_pwd_modify_pwd,
            R.id.iv_clean_new_pwd_modify_pwd})
    public void cleanAction(View view) {
        // Clearing the text also fires the text-changed callback, which hides the matching clear
        // icon.
        switch (view.getId()) {
            case R.id.iv_clean_old_pwd_modify_pwd:
                mOldPwdEdit.setText("");
                break;
            case R.id.iv_clean_new_pwd_modify_pwd:
                mNewPwdEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 新密码是否隐藏
     */
    public void lookHideNewPwd() {
        mVisNewPwd = !mVisNewPwd;
        int start = mNewPwdEdit.getSelectionStart();
        mNewPwdEdit.setInputType(mVisNewPwd
                ? 145
                : 129);
        mNewPwdEdit.setSelection(start);
    }

    @OnFocusChange(R.id.et_new_pwd_modify_pwd)
    public void newPwdFoucusChange(boolean hasFocus) {
        // The clear icon shows only when the field has focus and holds text. Both the focus and
        // the text callbacks apply this rule, so the icon stays right whichever of the two
        // changes.
        mCleanNewPwdView.setVisibility(
                hasFocus && mNewPwdEdit.getText().length() > 0
                        ? View.VISIBLE : View.GONE);
    }

    @OnFocusChange(R.id.et_old_pwd_modify_pwd)
    public void oldPwdFoucusChange(boolean hasFocus) {
        mCleanOldPwdView.setVisibility(
                hasFocus && mOldPwdEdit.getText().length() > 0
                        ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.et_new_pwd_modify_pwd)
    public void newPwdTextChanged(CharSequence content) {
        mCleanNewPwdView.setVisibility(content.length() > 0
                && mNewPwdEdit.hasFocus()
                ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.et_old_pwd_modify_pwd)
    public void oldPwdTextChanged(CharSequence content) {
        mCleanOldPwdView.setVisibility(
                content.length() > 0
                        && mOldPwdEdit.hasFocus()
                        ? View.VISIBLE : View.GONE);
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in order and only the first failure is shown, so the old password is reported
        // before the new one. The new password is not compared with the old one.
        if (XString.isEmpty(mOldPwdEdit.getText().toString())) {
            ToastUtils.failure(this, "请输入旧密码");
        } else if (!RegularUtil.isLegalPassWord(mOldPwdEdit.getText().toString())) {
            ToastUtils.failure(this, "旧密码格式有误");
        } else if (XString.isEmpty(mNewPwdEdit.getText().toString())) {
            ToastUtils.failure(this, "请输入新密码");
        } else if (!RegularUtil.isLegalPassWord(mNewPwdEdit.getText().toString())) {
            ToastUtils.failure(this, "新密码格式有误");
        } else if (MAX_ERROR_NUM <= mCountError) {
            Intent intent = new Intent(this, CheckCodeActivity.class);
            startActivityForResult(intent, 601);
        } else {//修改密码
            sendRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the code check, request 601, sends the request. Any other result
        // sends nothing, and the count is not changed here.
        if (601 == requestCode)
            if (RESULT_OK == resultCode) {
                sendRequest();
            }
    }

    /**
     * 发送请求
     */
    private void sendRequest() {
        // Both response callbacks dismiss this dialog, so it never stays open after a reply.
        LoadingDialog.showDialog(this, "修改中...");
        // The body is built from the action name, the logged-in user name and both passwords
        // exactly as typed.
        String data = PasswordParamsHelper.parseParams("ChangePassword", AccountPrefs.getLoginUserName(), mOldPwdEdit.getText().toString(), mNewPwdEdit.getText().toString());
        StringEntity entity = new StringEntity(data, "UTF-8");
        // onFailure closes the loading dialog and shows the generic failure toast. A transport
        // failure is not counted as a wrong password.
        CnkiRestClient.post(WebService.getFindPassword(), entity, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LoadingDialog.dismissDialog();
                ToastUtils.failure(ModifyPwdActivity.this, "修改失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The raw response is logged before parsing.
                Logger.e("dev -> " + responseString);
                LoadingDialog.dismissDialog();
                // Any parse error, such as a missing "content" object, ends up in the catch and
                // shows the same failure toast.
                try {
                    JSONObject obj = JSON.parseObject(responseString);
                    // An "error" value of 1 only means the call went through. The nested "Success"
                    // flag decides whether the password was actually changed.
                    int errorCode = obj.getIntValue("error");
                    if (errorCode == 1) {// 成功
                        boolean jsonVal = obj.getJSONObject("content").getBooleanValue("Success");
                        String message = obj.getJSONObject("content").getString("Message");
                        if (jsonVal) {
                            // The reset to zero is written only when there were earlier errors.
                            if (mCountError>0){
                                //删除错误次数
                                AccountPrefs.setPasswordWrongCount(0);
                            }
                            // After a successful change the user must log in again, so the stored
                            // login and the account row are removed.
                            AccountPrefs.clearLoginInfo();
                            BroadCastSender.sendQuitsSuccessAction(ModifyPwdActivity.this);
                            AcounTable.getInstance(ModifyPwdActivity.this).deleteAccount(AccountPrefs.getLoginUserName());
                            showDialog();
                        } else {
                            // A refused password raises the count and saves it at once. For
                            // example, 9 becomes 10, so the next valid submit goes to the code
                            // check.
                            mCountError++;
                            //缓存错误次数
                            AccountPrefs.setPasswordWrongCount(mCountError);
                            ToastUtils.failure(ModifyPwdActivity.this, message);
                        }
                    } else {
                        // Any "error" value other than 1 shows the generic failure toast, and the
                        // wrong-password count is not changed.
                        ToastUtils.failure(ModifyPwdActivity.this, "修改失败");
                    }
                } catch (Exception e) {
                    ToastUtils.failure(ModifyPwdActivity.this, "修改失败");
                }
            }
        });
    }

    private void showDialog() {
        // The dialog's confirm action opens the login screen and then finishes this activity.
        NoticeDialog.showDialog(getSupportFragmentManager(), "修改密码成功，请重新登录！",
                "确定",
                () -> {
                    ActivityLauncher.startLoginActivity(this);
                    finish();
                });
    }
}
