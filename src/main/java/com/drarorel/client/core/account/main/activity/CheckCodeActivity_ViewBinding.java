/*
 * Binds CheckCodeActivity's code input, clear icon, VerifyCodeView and submit button into the
 * activity's fields. It attaches a focus listener and a text watcher to the code input, and both
 * forward to the activity. The clear, submit and back views forward clicks to onClick through
 * debounced listeners. unbind removes each listener, including the stored watcher, and clears the
 * fields; it may run only once.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.core.account.view.VerifyCodeView;

public class CheckCodeActivity_ViewBinding implements Unbinder {
    private CheckCodeActivity target;

    private View codeEditView;
    /**
     * Kept so that unbind can pass the same instance to removeTextChangedListener, since removal
     * needs the watcher that was added.
     */
    private TextWatcher codeEditTextWatcher;
    private View cleanCodeView;
    private View submitView;
    private View backView;

    public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_code_modify_pwd, "field 'mCodeEdit', method 'codeFoucusChange', and method 'codeTextChanged'");
        target.mCodeEdit = Utils.castView(view, R.id.et_code_modify_pwd, "field 'mCodeEdit'", EditText.class);
        codeEditView = view;
        // Focus changes are passed straight through with the hasFocus flag and are not debounced.
        codeEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.codeFoucusChange(v, hasFocus);
            }
        });
        // Only onTextChanged is forwarded; the before and after callbacks stay empty, so the
        // activity sees each edit once, as start, before and count. The view is cast to TextView
        // when the watcher is added because addTextChangedListener is declared there, and it was
        // already checked to be an EditText.
        codeEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.codeTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(codeEditTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clean_code_modify_pwd, "field 'mCleanCodeView' and method 'cleanAction'");
        target.mCleanCodeView = Utils.castView(view, R.id.iv_clean_code_modify_pwd, "field 'mCleanCodeView'", ImageView.class);
        cleanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mCodeText is only stored as a field and gets no listener.
        target.mCodeText = Utils.findRequiredViewAsType(source, R.id.vtv_code_modify_pwd, "field 'mCodeText'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn' and method 'onClickAction'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view is not a field, so this binding keeps the only reference that unbind uses.
        view = Utils.findRequiredView(source, R.id.iv_back_modify_pwd, "method 'onClickAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CheckCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mCodeEdit = null;
        target.mCleanCodeView = null;
        target.mCodeText = null;
        target.mSubmitBtn = null;

        // The focus listener and the watcher are both removed before codeEditView is nulled,
        // because the watcher removal goes through that view cast to TextView.
        codeEditView.setOnFocusChangeListener(null);
        ((TextView) codeEditView).removeTextChangedListener(codeEditTextWatcher);
        codeEditTextWatcher = null;
        codeEditView = null;
        cleanCodeView.setOnClickListener(null);
        cleanCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
