/*
 * Attaches FindUserNameActivity to its layout. Four view fields are filled, each text change in
 * the email field is passed to the activity's onTextChanged, and four controls report debounced
 * clicks to its onClick(View). unbind tears this down by nulling the activity's fields, removing
 * the email watcher and clearing the click listeners. It may be called only once.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindUserNameActivity_ViewBinding implements Unbinder {
    private FindUserNameActivity target;

    /**
     * The exact watcher added to the email field. unbind passes this instance to
     * removeTextChangedListener, so it must stay set until then.
     */
    private TextWatcher emailWatcher;
    private View emailEditView;
    private View submitView;
    private View backView;
    private View openEmailView;
    private View loginView;

    public FindUserNameActivity_ViewBinding(FindUserNameActivity target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_user_name, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves both the mEmailEdit field and the watcher, and the uncast View is kept
        // in emailEditView for unbind.
        View emailEdit = Utils.findRequiredView(source, R.id.et_email_find_user_name, "field 'mEmailEdit' and method 'onTextChanged'");
        target.mEmailEdit = Utils.castView(emailEdit, R.id.et_email_find_user_name, "field 'mEmailEdit'", EditText.class);
        emailEditView = emailEdit;
        emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Forwards the field's whole current text on each change, so the activity sees the
            // complete value after every keystroke. For example, pasting an address delivers the
            // full pasted string at once.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                target.onTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) emailEdit).addTextChangedListener(emailWatcher);
        target.mEmailText = Utils.findRequiredViewAsType(source, R.id.tv_email_find_username, "field 'mEmailText'", TextView.class);
        View submitBtn = Utils.findRequiredView(source, R.id.btn_submit_find_user_name, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(submitBtn, R.id.btn_submit_find_user_name, "field 'mSubmitBtn'", Button.class);
        submitView = submitBtn;
        // Clicks on the submit button, back icon, open-email button and login button all land in
        // the same onClick(View), separated only by the view argument.
        submitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View backIcon = Utils.findRequiredView(source, R.id.iv_back_find_user_name, "method 'onClick'");
        backView = backIcon;
        backIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View openEmailBtn = Utils.findRequiredView(source, R.id.btn_open_email_find_user_name, "method 'onClick'");
        openEmailView = openEmailBtn;
        openEmailBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View loginBtn = Utils.findRequiredView(source, R.id.btn_login_find_user_name, "method 'onClick'");
        loginView = loginBtn;
        loginBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override public void unbind() {
        FindUserNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null up front is what makes a repeated unbind throw rather than run
        // twice.
        this.target = null;

        target.mSwitcher = null;
        target.mEmailEdit = null;
        target.mEmailText = null;
        target.mSubmitBtn = null;

        ((TextView) emailEditView).removeTextChangedListener(emailWatcher);
        // The watcher is removed before this field is nulled, because removal matches by instance.
        emailWatcher = null;
        emailEditView = null;
        // Click listeners capture the activity, so clearing them lets the activity be released
        // even if these views outlive it.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        openEmailView.setOnClickListener(null);
        openEmailView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
