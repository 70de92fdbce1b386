/*
 * Connects a FindPwdByPhoneActivity to the views of its layout. The constructor looks up each
 * required view under the source root and stores the typed ones in the target's fields. It then
 * attaches listeners that forward clicks, focus changes and text edits to the target's
 * onViewClick, pwdFoucusChange and onTextChanged methods. Every view that gets a listener is also
 * kept in a private field, so unbind can detach exactly those listeners later. The constructor
 * runs on the UI thread. unbind works once, and a second call throws.
 */
package com.drarorel.client.activity.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * T is bounded by FindPwdByPhoneActivity so the constructor and unbind can write the activity's
 * view fields and call its handler methods directly.
 */
public class FindPwdByPhoneActivity_ViewBinding<T extends FindPwdByPhoneActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind checks it as its guard and sets it to null at
     * the end.
     */
    protected T target;

    /**
     * These fields hold only the views that received listeners. The switcher, name, phone and
     * code-input views get no listener, so they are not kept here.
     */
    private View view2131690002;
    private View view2131690003;
    /**
     * The watcher object is kept because removeTextChangedListener must be given the same instance
     * that was added.
     */
    private TextWatcher view2131690003TextWatcher;
    private View view2131690004;
    private View view2131690005;
    private View view2131690006;
    private View view2131689995;
    private View view2131689999;
    private View view2131690000;

    @UiThread
    public FindPwdByPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // If the view is absent from source or has another type, the lookup throws and names the
        // field from the description string. A layout that drops this id therefore fails at bind
        // time rather than later with a null.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_pwd_by_phone, "field 'mSwitcher'", ViewAnimator.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_find_pwd_by_phone, "field 'mNameText'", TextView.class);
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_find_pwd_by_phone, "field 'mPhoneText'", TextView.class);
        View view;
        // The untyped view is fetched first because it is needed both for castView, which
        // type-checks it for the field, and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_code_find_pwd_by_phone, "field 'mCodeText' and method 'onViewClick'");
        target.mCodeText = Utils.castView(view, R.id.tv_code_find_pwd_by_phone, "field 'mCodeText'", TextView.class);
        view2131690002 = view;
        // A debouncing listener ignores further clicks until a reset posted to the main thread has
        // run. A rapid double tap on this or any other debounced view therefore calls onViewClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click binding in this class forwards the clicked view to the same
                // onViewClick, which has to tell the views apart by id.
                target.onViewClick(p0);
            }
        });
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_find_pwd_by_phone, "field 'mCodeEdit'", EditText.class);
        // The password field gets both a focus listener and a text watcher, so unbind must remove
        // both.
        view = Utils.findRequiredView(source, R.id.et_new_pwd_by_phone, "field 'mPasswordEdit', method 'pwdFoucusChange', and method 'onTextChanged'");
        target.mPasswordEdit = Utils.castView(view, R.id.et_new_pwd_by_phone, "field 'mPasswordEdit'", EditText.class);
        view2131690003 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the focus flag is forwarded; the view argument is dropped.
                target.pwdFoucusChange(hasFocus);
            }
        });
        // Only onTextChanged forwards anything. It passes the field's whole current text, not just
        // the changed range. The other two callbacks do nothing.
        view2131690003TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131690003TextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_by_phone, "field 'mPwdCleanView' and method 'onViewClick'");
        target.mPwdCleanView = Utils.castView(view, R.id.iv_clean_new_pwd_by_phone, "field 'mPwdCleanView'", ImageView.class);
        view2131690004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_look_new_pwd_by_phone, "field 'mLookPwdView' and method 'onViewClick'");
        target.mLookPwdView = Utils.castView(view, R.id.iv_look_new_pwd_by_phone, "field 'mLookPwdView'", ImageView.class);
        view2131690005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_find_pwd_by_phone, "field 'mSubmitBtn' and method 'onViewClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_find_pwd_by_phone, "field 'mSubmitBtn'", Button.class);
        view2131690006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back, no and yes views are bound for clicks only and have no field on the target.
        view = Utils.findRequiredView(source, R.id.iv_back_find_pwd_by_phone, "method 'onViewClick'");
        view2131689995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no_find_pwd_by_phone, "method 'onViewClick'");
        view2131689999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yes_find_pwd_by_phone, "method 'onViewClick'");
        view2131690000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local first lets the null check and the field clearing below work
        // on one reference.
        T target = this.target;
        // A second unbind, or one after the target was cleared, fails here instead of hitting null
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target's view fields are cleared before the listeners are detached. Listeners are
        // removed through this object's own view fields, not the target's.
        target.mSwitcher = null;
        target.mNameText = null;
        target.mPhoneText = null;
        target.mCodeText = null;
        target.mCodeEdit = null;
        target.mPasswordEdit = null;
        target.mPwdCleanView = null;
        target.mLookPwdView = null;
        target.mSubmitBtn = null;

        // Each anonymous listener captures target, so it is removed from its view to drop that
        // reference to the activity.
        view2131690002.setOnClickListener(null);
        view2131690002 = null;
        // The password view loses its focus listener and then its watcher, which is removed with
        // the stored instance before both references are dropped.
        view2131690003.setOnFocusChangeListener(null);
        ((TextView) view2131690003).removeTextChangedListener(view2131690003TextWatcher);
        view2131690003TextWatcher = null;
        view2131690003 = null;
        view2131690004.setOnClickListener(null);
        view2131690004 = null;
        view2131690005.setOnClickListener(null);
        view2131690005 = null;
        view2131690006.setOnClickListener(null);
        view2131690006 = null;
        view2131689995.setOnClickListener(null);
        view2131689995 = null;
        view2131689999.setOnClickListener(null);
        view2131689999 = null;
        view2131690000.setOnClickListener(null);
        view2131690000 = null;

        // Cleared last, so any later unbind call trips the guard at the top.
        this.target = null;
    }
}
