/*
 * Checks a code the user types against the verify view on the screen and reports the outcome to
 * the caller as RESULT_OK or RESULT_CANCELED. The focus listener and the text watcher apply the
 * same rule to helpView: it shows only while the field has focus and holds text. Clicking helpView
 * clears the field.
 */
package com.drarorel.client.core.account.main.activity;

import app.binding.VerifyCodeBinding3;
import app.text4.TextFormatter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

/**
 * @Class 验证码认证界面
 */

public class CheckCodeActivity extends BaseActivity implements View.OnClickListener {

    private VerifyCodeBinding3 binding;

    @Override
    public void init() {
        // Covers focus changes, and the watcher below covers edits, so the clear view stays
        // correct either way.
        binding.codeField.setOnFocusChangeListener((v, hasFocus) -> {
            updateClearVisibility(v, hasFocus);
        });
        binding.codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.helpView.setVisibility((s.length() > 0 && binding.codeField.hasFocus()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_code);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first two cases use literal view ids rather than R constants. One submits the
            // code and the other cancels.
            case 2131364565:
                submitCode();
                break;
            case 2131368981:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.help_view:
                binding.codeField.setText("");
                break;
        }
    }

    private void submitCode() {
        // Blank input and a failed verify each show a message and leave the screen open. Only a
        // match returns RESULT_OK.
        if (TextFormatter.isBlank(binding.codeField.getText().toString())) {
            a_2.e(this, "请输入验证码");
            return;
        }
        if (!binding.verifyView.verify(binding.codeField.getText().toString())) {
            a_2.e(this, "验证码有误");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Same rule as the text watcher, evaluated when focus changes.
     */
    private void updateClearVisibility(View view, boolean hasFocus) {
        binding.helpView.setVisibility((hasFocus && binding.codeField.getText().length() > 0) ? View.VISIBLE : View.GONE);
    }
}
