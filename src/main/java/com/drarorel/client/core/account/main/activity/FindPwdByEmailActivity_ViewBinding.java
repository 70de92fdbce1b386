/*
 * Binds the views of a password-reset-by-email layout to FindPwdByEmailActivity and sends their
 * events back to it, then undoes all of it on unbind. The constructor looks up each view by id
 * under the source view, casts it, stores it in the target's fields and attaches listeners. Each
 * view that gets a listener is also kept in this object, so unbind can detach it later. Clicks go
 * to target.onClick, focus changes go to pwdFoucusChange and text edits go to onTextChanged. A
 * second unbind call throws.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindPwdByEmailActivity_ViewBinding implements Unbinder {
    private FindPwdByEmailActivity target;

    /**
     * Views that carry listeners are kept here apart from the target's fields. Back, no, yes and
     * submit have no target field, so this object is the only place that can reach them in unbind.
     */
    private View codeView;
    private View passwordView;
    /**
     * The watcher instance is stored because removeTextChangedListener can only remove the exact
     * object that was added.
     */
    private TextWatcher passwordWatcher;
    private View cleanPwdView;
    private View lookPwdView;
    private View backView;
    private View noView;
    private View yesView;
    private View submitView;

    public FindPwdByEmailActivity_ViewBinding(FindPwdByEmailActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is not found under
        // source or the view has another type.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_pwd_by_email, "field 'mSwitcher'", ViewAnimator.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_find_pwd_by_email, "field 'mNameText'", TextView.class);
        target.mEmailInfoText = Utils.findRequiredViewAsType(source, R.id.tv_email_info_find_pwd_by_email, "field 'mEmailInfoText'", TextView.class);
        // One lookup serves both the field and the click listener, so the description string names
        // both uses.
        View codeText = Utils.findRequiredView(source, R.id.tv_code_find_pwd_by_email, "field 'mCodeText' and method 'onClick'");
        target.mCodeText = Utils.castView(codeText, R.id.tv_code_find_pwd_by_email, "field 'mCodeText'", TextView.class);
        codeView = codeText;
        // The debouncing listener drops a repeat click that arrives while an earlier debounced
        // click is still being handled, then calls doClick.
        codeText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_find_pwd_by_email, "field 'mCodeEdit'", EditText.class);
        View passwordEdit = Utils.findRequiredView(source, R.id.et_new_pwd_by_email, "field 'mPasswordEdit', method 'pwdFoucusChange', and method 'onTextChanged'");
        target.mPasswordEdit = Utils.castView(passwordEdit, R.id.et_new_pwd_by_email, "field 'mPasswordEdit'", EditText.class);
        passwordView = passwordEdit;
        // Only the hasFocus flag is forwarded; the view argument is dropped.
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.pwdFoucusChange(p1);
            }
        });
        // Only onTextChanged does any work, passing the field's whole current text;
        // beforeTextChanged and afterTextChanged are empty.
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                target.onTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) passwordEdit).addTextChangedListener(passwordWatcher);
        View cleanPwdIcon = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_by_email, "field 'mPwdCleanView' and method 'onClick'");
        target.mPwdCleanView = Utils.castView(cleanPwdIcon, R.id.iv_clean_new_pwd_by_email, "field 'mPwdCleanView'", ImageView.class);
        cleanPwdView = cleanPwdIcon;
        cleanPwdIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View lookPwdIcon = Utils.findRequiredView(source, R.id.iv_look_new_pwd_by_email, "field 'mLookPwdView' and method 'onClick'");
        target.mLookPwdView = Utils.castView(lookPwdIcon, R.id.iv_look_new_pwd_by_email, "field 'mLookPwdView'", ImageView.class);
        lookPwdView = lookPwdIcon;
        lookPwdIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back, no, yes and submit are bound only for clicks, so the activity gets no field for
        // them and tells them apart inside onClick by the view passed in.
        View backIcon = Utils.findRequiredView(source, R.id.iv_back_find_pwd_by_email, "method 'onClick'");
        backView = backIcon;
        backIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View noBtn = Utils.findRequiredView(source, R.id.btn_no_find_pwd_by_email, "method 'onClick'");
        noView = noBtn;
        noBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View yesBtn = Utils.findRequiredView(source, R.id.btn_yes_find_pwd_by_email, "method 'onClick'");
        yesView = yesBtn;
        yesBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View submitBtn = Utils.findRequiredView(source, R.id.btn_submit_find_pwd_by_email, "method 'onClick'");
        submitView = submitBtn;
        submitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and nulled before any other cleanup, so a repeated call fails at the
        // null check and does not throw a NullPointerException partway through.
        FindPwdByEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mNameText = null;
        target.mEmailInfoText = null;
        target.mCodeText = null;
        target.mCodeEdit = null;
        target.mPasswordEdit = null;
        target.mPwdCleanView = null;
        target.mLookPwdView = null;

        // Each listener captures target, so clearing them stops the views from keeping the
        // activity reachable after unbind.
        codeView.setOnClickListener(null);
        codeView = null;
        // The watcher is removed before passwordWatcher is nulled, because removal needs that same
        // instance.
        passwordView.setOnFocusChangeListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordView = null;
        cleanPwdView.setOnClickListener(null);
        cleanPwdView = null;
        lookPwdView.setOnClickListener(null);
        lookPwdView = null;
        backView.setOnClickListener(null);
        backView = null;
        noView.setOnClickListener(null);
        noView = null;
        yesView.setOnClickListener(null);
        yesView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
