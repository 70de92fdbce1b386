/*
 * Runs an email sign-up form: two inputs with clear buttons and live OK/error markers, then a
 * posted registration request whose reply decides the next screen. Each text watcher shows or
 * hides its own field's clear button. The focus listener routes to onFocusIn, which hides old
 * markers while editing, and to onFocusOut, which validates and shows the OK or error marker plus
 * the shared alert line. The register button validates both fields, shows a loading dialog and
 * posts the form. On an errorcode of 1 it stores the account, shows a success dialog and
 * broadcasts, and that dialog's button opens the guide screen and finishes the host activity.
 */
package com.drarorel.client.fragment.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.AcounTable;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.NotifyDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailRegisterFragment extends BaseFragment implements View.OnClickListener {

    private View mRootView;

    private EditText mEmailEdit, mPwdEdit;
    private Button mRegisterBtn;

    /**
     * Per-field helper views: the clean buttons clear the text, the error and OK markers show the
     * result of onFocusOut validation, and mContainerView takes focus in submit so that the
     * focused input loses it.
     */
    private View mEmailCleanView, mPwdCleanView, mEmailErrorView, mPwdErrorView, mEmailOKView, mPwdOKView, mContainerView;

    /**
     * Values from the last request; mUserName is replaced by the server's username on success and
     * is then used for storage and in the success dialog.
     */
    private String mUserName, mPwd;

    /**
     * Single alert line shared by both fields; the field that last failed validation decides its
     * text, and onFocusIn hides it only when the text belongs to the field being edited.
     */
    private TextView mAlertText;

    public static Fragment getInstance() {
        return new EmailRegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_email_register, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView(){
        mEmailEdit = findViewById(R.id.et_register_email_email_retister_fragment);
        mEmailOKView = findViewById(R.id.et_register_email_ok);
        mPwdEdit = (EditText) findViewById(R.id.et_pwd_email_register_fragment);
        mPwdOKView = findViewById(R.id.et_register_email_password_ok);
        mEmailErrorView = findViewById(R.id.iv_error_email);
        mPwdErrorView = findViewById(R.id.iv_error_pwd);
        mEmailCleanView = findViewById(R.id.et_register_email_clean);
        mPwdCleanView = findViewById(R.id.et_register_email_password_clean);
        mContainerView = findViewById(R.id.ll_container_et);
        mAlertText = findViewById(R.id.email_register_alert_text);
        mRegisterBtn = findViewById(R.id.btn_email_register_fragment);
        // Each watcher is bound to its own field's clean button, so one class serves both inputs.
        mEmailEdit.addTextChangedListener(new EditTextWatcher(mEmailCleanView));
        mPwdEdit.addTextChangedListener(new EditTextWatcher(mPwdCleanView));
        // Separate listener instances, but both lead into onFocusIn/onFocusOut, which branch on
        // the view id.
        mEmailEdit.setOnFocusChangeListener(new MFoucusListener());
        mPwdEdit.setOnFocusChangeListener(new MFoucusListener());
        mRegisterBtn.setOnClickListener(this);
        mEmailCleanView.setOnClickListener(this);
        mPwdCleanView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.et_register_email_clean:
                mEmailEdit.setText("");
                break;
            case R.id.et_register_email_password_clean:
                mPwdEdit.setText("");
                break;
            case R.id.btn_email_register_fragment:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit(){
        // Move focus away from the inputs so their validation state is refreshed
        mContainerView.setFocusable(true);
        mContainerView.setFocusableInTouchMode(true);
        mContainerView.requestFocus();
        // Validation uses the untrimmed text while requestNewRegister sends the trimmed text; both
        // checks show the same combined message, so the toast does not say which field failed.
        if(!RegularUtil.isEmail(mEmailEdit.getText().toString())){
            Toast.makeText(getActivity(), "邮箱或密码有误", Toast.LENGTH_LONG).show();
            return;
        }
        if(!RegularUtil.isLegalPassWord(mPwdEdit.getText().toString())){
            Toast.makeText(getActivity(), "邮箱或密码有误", Toast.LENGTH_LONG).show();
            return;
        }
        // The loading dialog stays up until one of the response callbacks dismisses it.
        LoadingDialog.showDialog(getActivity(), "注册中...");
        requestNewRegister();
    }

    /**
     * Builds the form from the trimmed inputs and posts it asynchronously; results arrive only
     * through the handler callbacks below.
     */
    public void requestNewRegister(){
        RequestParams params = new RequestParams();
        mUserName = mEmailEdit.getText().toString().trim();
        mPwd = mPwdEdit.getText().toString().trim();

        params.put("step", 2);
        params.put("UserName", mUserName);
        params.put("UserPassword", mPwd);
        // The email doubles as the user name, and the remaining fields are fixed values sent with
        // every registration.
        params.put("UserEmail", mUserName);
        params.put("App", "安卓");
        params.put("Question", "中国知网");
        params.put("Answer", "cnki");
        params.put("Platform", "client");
        params.put("UserType", "个人用户");
        CnkiRestClient.post(WebService.getRegisterUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // The dialog is dismissed before the activity check, so it closes even when the
                // fragment has been detached in the meantime.
                LoadingDialog.dismissDialog();
                Logger.e("dev register onSuccess " + response);
                // The fragment may have left its activity while the request was pending; the later
                // steps need a non-null activity for toasts, storage and the dialog.
                if (getActivity() == null) {
                    return;
                }
                try {
                    int errorCode = response.getInt("errorcode");
                    String errorMsg = response.getString("errormessage");
                    // An errorcode of 1 is the only success case; any other value shows the
                    // server's errormessage. A missing key jumps to the catch block with no toast.
                    if (1 == errorCode) {
                        String uid = response.getString("uid");
                        String openId = response.getString("openid");
                        // The server's username replaces the typed email, so saveUserInfo and
                        // showDialog use the account name that was actually created.
                        mUserName = response.getString("username");
                        // Order matters: saveUserInfo must run after mUserName is replaced and
                        // before the dialog, whose button leaves the screen.
                        saveUserInfo(uid, openId);
                        showDialog();
                        sendBroadcast();
                    } else {
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Logger.e("dev register onFailure " + errorResponse);
                LoadingDialog.dismissDialog();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "注册超时", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("dev register onFailure " + responseString);
                LoadingDialog.dismissDialog();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "注册超时", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendBroadcast() {
        BroadCastSender.sendAccountAvatarAction(getActivity());
    }

    /**
     * Writes the account into preferences and into the local account table, using the server
     * username and the trimmed password that was sent.
     */
    private void saveUserInfo(String uid, String openId){
        AccountPrefs.setLoginUserName(mUserName);
        AccountPrefs.setLoginPassWord(mPwd);
        AccountPrefs.setLoginUid(uid);
        AccountPrefs.setOpenId(openId);
        AcounTable.getInstance(getActivity()).insertAccount(new AccountBean(mUserName, mPwd));
    }

    private void showDialog() {
        // The dialog's button is the only path from a successful registration to the guide screen;
        // it also finishes the host activity, so going back does not return to the form.
        NotifyDialog.showDialog(getFragmentManager(),
                "注册成功",
                String.format("您的中国知网用户名：%s", mUserName),
                "确定",
                new NotifyDialog.Listener(){
                    @Override
                    public void onClick(){
                        Log.e("dev", getTag() + " 注册成功");
                        ActivityLauncher.startGuideActivity(getActivity());
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name pairs with onPageEnd in onPause, so the statistics service records the
        // time spent on this screen.
        StatService.onPageStart(getActivity(), "EmailRegisterFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "EmailRegisterFragment");
    }

    /**
     * When a field gains focus while it has text, hides its markers and shows its clean button so
     * that old results don't linger during editing; an empty field is left unchanged.
     */
    private void onFocusIn(int id){
        switch (id){
            case R.id.et_register_email_email_retister_fragment:
                if(!TextUtils.isEmpty(mEmailEdit.getText())){
                    mEmailCleanView.setVisibility(View.VISIBLE);
                    mEmailErrorView.setVisibility(View.GONE);
                    mEmailOKView.setVisibility(View.GONE);
                    // Clears the alert only when it holds this field's message, so an email error
                    // stays visible while the user edits the password, and the other way round.
                    if(mAlertText.getVisibility() == View.VISIBLE && mAlertText.getText().toString().contains("邮箱"))
                        mAlertText.setVisibility(View.GONE);
                }
                break;

            case R.id.et_pwd_email_register_fragment:
                if(!TextUtils.isEmpty(mPwdEdit.getText())){
                    mPwdCleanView.setVisibility(View.VISIBLE);
                    mPwdErrorView.setVisibility(View.GONE);
                    mPwdOKView.setVisibility(View.GONE);
                    if(mAlertText.getVisibility() == View.VISIBLE && mAlertText.getText().toString().contains("密码"))
                        mAlertText.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Validates the field that just lost focus: an empty value hides both markers, a valid value
     * shows OK, and an invalid one shows the error marker and writes the field's message into the
     * shared alert.
     */
    private void onFocusOut(int id){
        switch (id){
            case R.id.et_register_email_email_retister_fragment:
                // The clean button always hides on blur; onFocusIn or the next text change shows
                // it again.
                mEmailCleanView.setVisibility(View.GONE);
                if(XString.isEmpty(mEmailEdit.getText().toString())){
                    mEmailErrorView.setVisibility(View.GONE);
                    mEmailOKView.setVisibility(View.GONE);
                }
                else{
                    if(RegularUtil.isEmail(mEmailEdit.getText().toString())){
                        mEmailErrorView.setVisibility(View.GONE);
                        mEmailOKView.setVisibility(View.VISIBLE);
                    }
                    else{
                        mEmailErrorView.setVisibility(View.VISIBLE);
                        mEmailOKView.setVisibility(View.GONE);
                        mAlertText.setVisibility(View.VISIBLE);
                        mAlertText.setText("邮箱格式有误，请重新输入!");
                    }
                }
                break;

            case R.id.et_pwd_email_register_fragment:
                mPwdCleanView.setVisibility(View.GONE);
                if(XString.isEmpty(mPwdEdit.getText().toString())){
                    mPwdErrorView.setVisibility(View.GONE);
                    mPwdOKView.setVisibility(View.GONE);
                }
                else{
                    if(RegularUtil.isLegalPassWord(mPwdEdit.getText().toString())){
                        mPwdErrorView.setVisibility(View.GONE);
                        mPwdOKView.setVisibility(View.VISIBLE);
                    }
                    else{
                        mPwdErrorView.setVisibility(View.VISIBLE);
                        mPwdOKView.setVisibility(View.GONE);
                        mAlertText.setVisibility(View.VISIBLE);
                        mAlertText.setText("密码格式有误，请重新输入!");
                    }
                }
                break;
        }
    }

    class EditTextWatcher implements TextWatcher{

        private View mCleanView;

        public EditTextWatcher(View view){
            mCleanView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: a tap on the clean button sets the text to "", and this branch then hides
            // that same button.
            if(TextUtils.isEmpty(s))
                mCleanView.setVisibility(View.GONE);
            else
                mCleanView.setVisibility(View.VISIBLE);
        }
    }

    class MFoucusListener implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Dispatches on the view id, so only the two input ids handled in onFocusIn/onFocusOut
            // have any effect.
            if(hasFocus)
                onFocusIn(v.getId());
            else
                onFocusOut(v.getId());
        }
    }
}
