/*
 * Lets the user type a verification code and checks it locally with the VerifyCodeView's verify
 * method, without a network call. A match returns RESULT_OK to the caller and finishes the screen.
 * The back icon returns RESULT_CANCELED instead. The clear icon is shown only while the code field
 * has focus and holds text; focus changes and text changes each recompute that same condition.
 */
package com.drarorel.client.activity.pwd;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.core.account.view.VerifyCodeView;
import com.lanvarix.utils.library.ToastUtils;

public class CheckCodeActivity extends BaseActivity {

    @BindView(R.id.et_code_modify_pwd)
    EditText mCodeEdit;

    @BindView(R.id.iv_clean_code_modify_pwd)
    ImageView mCleanCodeView;

    @BindView(R.id.vtv_code_modify_pwd)
    VerifyCodeView mCodeText;

    @BindView(R.id.btn_submit_modify_pwd)
    Button mSubmitBtn;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_check_code;
    }

    @Override
    public void init() {
    }

    @OnClick({R.id.iv_back_modify_pwd, R.id.btn_submit_modify_pwd})
    public void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.iv_back_modify_pwd:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_submit_modify_pwd:
                checkCode();
                break;
        }
    }

    @OnClick({R.id.iv_clean_code_modify_pwd})
    public void cleanAction(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_code_modify_pwd:
                mCodeEdit.setText("");
                break;
        }
    }

    @OnFocusChange(R.id.et_code_modify_pwd)
    public void codeFoucusChange(View view, boolean focused) {
        // Focus changes alone can change visibility here, for example when focus returns to a
        // field that already holds text; the text callback covers typing and clearing while the
        // field is focused.
        mCleanCodeView.setVisibility(focused && mCodeEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.et_code_modify_pwd)
    public void codeTextChanged(CharSequence c, int start, int before, int count) {
        mCleanCodeView.setVisibility(c.length() > 0 && mCodeEdit.hasFocus() ? View.VISIBLE : View.GONE);
    }

    private void checkCode() {
        // The empty check runs first, so verify is only reached with non-empty text and an empty
        // field gets its own message.
        if (XString.isEmpty(mCodeEdit.getText().toString())) {
            ToastUtils.failure(this, "请输入验证码");
        } else {
            if (!mCodeText.verify(mCodeEdit.getText().toString())) {
                ToastUtils.failure(this, "验证码有误");
            } else {
                // RESULT_OK is set only after verify returns true; every other outcome leaves the
                // screen open for another try.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

}
