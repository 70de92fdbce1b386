/*
 * Binds the views of a password-reset-by-phone layout to FindPwdByPhoneActivity and routes their
 * events to it, then reverses the binding on unbind. The constructor finds each view by id under
 * the source view, stores the cast result in a target field and attaches listeners. It keeps its
 * own reference to every view that has a listener. All clicks call target.onClick, focus changes
 * call pwdFoucusChange and edits to the new-password field call onTextChanged. Unbinding clears
 * the target first, so only the first call succeeds.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindPwdByPhoneActivity_ViewBinding implements Unbinder {
    private FindPwdByPhoneActivity target;

    /**
     * These references let unbind detach listeners after the target has been released; back, no
     * and yes have no target field and are reachable only through here.
     */
    private View codeView;
    /**
     * The exact watcher object must be kept, since removeTextChangedListener matches the instance
     * that was registered.
     */
    private TextWatcher passwordWatcher;
    private View passwordView;
    private View cleanPwdView;
    private View lookPwdView;
    private View submitView;
    private View backView;
    private View noView;
    private View yesView;

    public FindPwdByPhoneActivity_ViewBinding(FindPwdByPhoneActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this lookup throw, with the quoted field
        // name in the message.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_pwd_by_phone, "field 'mSwitcher'", ViewAnimator.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_find_pwd_by_phone, "field 'mNameText'", TextView.class);
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_find_pwd_by_phone, "field 'mPhoneText'", TextView.class);
        // The view is looked up once and used both as mCodeText and as a click source.
        View codeText = Utils.findRequiredView(source, R.id.tv_code_find_pwd_by_phone, "field 'mCodeText' and method 'onViewClick'");
        target.mCodeText = Utils.castView(codeText, R.id.tv_code_find_pwd_by_phone, "field 'mCodeText'", TextView.class);
        codeView = codeText;
        // Repeat clicks that arrive while a previous debounced click is still being handled are
        // ignored before doClick runs.
        codeText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_find_pwd_by_phone, "field 'mCodeEdit'", EditText.class);
        View passwordEdit = Utils.findRequiredView(source, R.id.et_new_pwd_by_phone, "field 'mPasswordEdit', method 'pwdFoucusChange', and method 'onTextChanged'");
        target.mPasswordEdit = Utils.castView(passwordEdit, R.id.et_new_pwd_by_phone, "field 'mPasswordEdit'", EditText.class);
        passwordView = passwordEdit;
        // The focus callback passes on only whether the password field gained or lost focus.
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.pwdFoucusChange(p1);
            }
        });
        // Every text change hands the field's full current text to the activity; the other two
        // callbacks do nothing.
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
        View cleanPwdIcon = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_by_phone, "field 'mPwdCleanView' and method 'onViewClick'");
        target.mPwdCleanView = Utils.castView(cleanPwdIcon, R.id.iv_clean_new_pwd_by_phone, "field 'mPwdCleanView'", ImageView.class);
        cleanPwdView = cleanPwdIcon;
        cleanPwdIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View lookPwdIcon = Utils.findRequiredView(source, R.id.iv_look_new_pwd_by_phone, "field 'mLookPwdView' and method 'onViewClick'");
        target.mLookPwdView = Utils.castView(lookPwdIcon, R.id.iv_look_new_pwd_by_phone, "field 'mLookPwdView'", ImageView.class);
        lookPwdView = lookPwdIcon;
        lookPwdIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike the email screen, the submit button is also exposed as a target field
        // (mSubmitBtn) as well as a click source.
        View submitBtn = Utils.findRequiredView(source, R.id.btn_submit_find_pwd_by_phone, "field 'mSubmitBtn' and method 'onViewClick'");
        target.mSubmitBtn = Utils.castView(submitBtn, R.id.btn_submit_find_pwd_by_phone, "field 'mSubmitBtn'", Button.class);
        submitView = submitBtn;
        submitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back, no and yes only receive click listeners, so the activity can tell them apart only
        // by the view passed to onClick.
        View backIcon = Utils.findRequiredView(source, R.id.iv_back_find_pwd_by_phone, "method 'onViewClick'");
        backView = backIcon;
        backIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View noBtn = Utils.findRequiredView(source, R.id.btn_no_find_pwd_by_phone, "method 'onViewClick'");
        noView = noBtn;
        noBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View yesBtn = Utils.findRequiredView(source, R.id.btn_yes_find_pwd_by_phone, "method 'onViewClick'");
        yesView = yesBtn;
        yesBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and nulling target before the cleanup makes a second unbind throw
        // IllegalStateException right away instead of failing on already-nulled views.
        FindPwdByPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.mSwitcher = null;
        target.mNameText = null;
        target.mPhoneText = null;
        target.mCodeText = null;
        target.mCodeEdit = null;
        target.mPasswordEdit = null;
        target.mPwdCleanView = null;
        target.mLookPwdView = null;
        target.mSubmitBtn = null;

        // Each anonymous listener holds target, so it is cleared from its view before the
        // reference here is dropped.
        codeView.setOnClickListener(null);
        codeView = null;
        // The watcher is removed while passwordWatcher still holds it; nulling it first would
        // leave the original watcher attached.
        passwordView.setOnFocusChangeListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordView = null;
        cleanPwdView.setOnClickListener(null);
        cleanPwdView = null;
        lookPwdView.setOnClickListener(null);
        lookPwdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        noView.setOnClickListener(null);
        noView = null;
        yesView.setOnClickListener(null);
        yesView = null;
    }
}
